/*
 * Shows and hides a full-screen wait overlay whose views live in the activity's layout: a
 * darkening layer, a container holding a spinning image, and an optional text line. setMessageText
 * stores text that the next show displays, and clear removes it so later calls show no text. show
 * makes the layers visible, blocks touches and starts an endless rotation. dismiss stops the
 * rotation and hides both layers.
 */
package com.quarirex.telsatix.connectedjobsite.widgets;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirex.telsatix.connectedjobsite.R;


public class SpinningWait {

    private static final String TAG = "{SpinningWait}";

    private Activity mAc = null;
    private String mMessageText = null;

    public SpinningWait(Activity ac) {
        mAc = ac;
    }

    public void clear() {
        mMessageText = null;
    }

    public void dismiss() {
        Log.d(TAG, "dismiss()");
        if (null == mAc) {
            return;
        }

        // Each missing view ends the call quietly, leaving the overlay as it was.
        LinearLayout llContainerDarkener = mAc.findViewById(R.id.llContainer_darkener);
        if (null == llContainerDarkener) {
            return;
        }

        FrameLayout llContainer = mAc.findViewById(R.id.llContainer_spinningWait);
        if (null == llContainer) {
            return;
        }

        ImageView imageView = mAc.findViewById(R.id.iv_spinningWait);
        if (null != imageView) {
            imageView.clearAnimation();
        }
        llContainerDarkener.setVisibility(View.GONE);
        llContainer.setVisibility(View.GONE);
    }

    public void setMessageText(String strMessageText) {
        mMessageText = strMessageText;
    }

    public void show() {
        Log.d(TAG, "show()");
        if (null == mAc) {
            return;
        }

        LinearLayout llContainerDarkener = mAc.findViewById(R.id.llContainer_darkener);
        if (null == llContainerDarkener) {
            return;
        }
        FrameLayout llContainer = mAc.findViewById(R.id.llContainer_spinningWait);
        if (null == llContainer) {
            return;
        }
        LinearLayout llContainerTextMessage = mAc.findViewById(R.id.ll_spinningWait_container_text);
        if (null == llContainerTextMessage) {
            return;
        }

        // The overlay becomes visible before the image lookup, so a missing image leaves a visible
        // overlay that neither spins nor blocks touches.
        llContainerDarkener.setVisibility(View.VISIBLE);
        llContainer.setVisibility(View.VISIBLE);
        if (null != mMessageText) {
            llContainerTextMessage.setVisibility(View.VISIBLE);
            TextView tv = mAc.findViewById(R.id.tv_spinningWait_text);
            if (null != tv) {
                tv.setText(mMessageText);
            }
        } else {
            llContainerTextMessage.setVisibility(View.GONE);
        }

        ImageView imageView = mAc.findViewById(R.id.iv_spinningWait);
        if (null == imageView) {
            return;
        }

        // Swallow touches so the content underneath the darkener is blocked.
        llContainerDarkener.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.d(TAG, "Darkener-layer (on-touch'ed)");
                return true;
            }
        });





        // Turns a full circle about the image's centre, since both pivots are half of the image's
        // own size.
        RotateAnimation rotationAnimation = new RotateAnimation(
                0
                , 360
                , Animation.RELATIVE_TO_SELF
                , 0.5f
                , Animation.RELATIVE_TO_SELF
                , 0.5f
        );

        // One turn every 667 ms, repeated forever; the linear interpolator keeps the speed
        // constant instead of easing at the ends of each turn.
        rotationAnimation.setRepeatCount(RotateAnimation.INFINITE);

        rotationAnimation.setDuration(667);


        rotationAnimation.setInterpolator(new LinearInterpolator());

        // Clearing first restarts the spin from 0 degrees when show is called while the overlay is
        // already showing.
        imageView.clearAnimation();
        imageView.startAnimation(rotationAnimation);

    }

}
