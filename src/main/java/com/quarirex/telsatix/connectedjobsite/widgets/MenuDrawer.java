/*
 * Slides a side menu in from the left over a darkening layer and slides it back out, using views
 * already present in the given activity's layout. The constructor looks those views up once, so it
 * must run after the activity's content view is set. show and dismiss both go through
 * menuDrawerShowDismiss, which builds a 250 ms horizontal TranslateAnimation in the needed
 * direction. The displayed flag changes only when an animation ends, so isVisible reports the
 * state of the last finished slide.
 */
package com.quarirex.telsatix.connectedjobsite.widgets;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirex.telsatix.connectedjobsite.ActivityContainer;
import com.quarirex.telsatix.connectedjobsite.R;

public class MenuDrawer {

    private static final String TAG = "{MenuDrawer}";

    private final int MENU_SLIDE_DURATION = 250;

    private Activity mAc = null;
    private LinearLayout mllContainerMenu = null;
    private View mVwBkgDark = null;

    private TextView mTvAppVersion = null;

    /**
     * Screen size supplies fallbacks when the menu has not been laid out yet.
     */
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;

    private boolean mIsMenuDrawerDisplayed = false;
    private boolean mIsAnimationInProgress = false;

    private String mStrAppVersion = "";

    public MenuDrawer(Activity ac, int screenWidth, int screenHeight, String strAppVersion) {
        mAc = ac;
        mScreenWidth = screenWidth;
        mScreenHeight = screenHeight;
        mStrAppVersion = strAppVersion;

        // A missing menu or darkener view makes every show and dismiss return early; a missing
        // version text only skips setting the text.
        mTvAppVersion = mAc.findViewById(R.id.tv_menu_app_version);
        mVwBkgDark = mAc.findViewById(R.id.llContainer_menuDarkener);
        mllContainerMenu = mAc.findViewById(R.id.llContainer_menu);
    }

    /**
     * Stays false while the menu is sliding in and true while it slides out, because the flag is
     * set only in the animation end callbacks.
     */
    public boolean isVisible() {
        return mIsMenuDrawerDisplayed;
    }

    public void show() {
        menuDrawerShowDismiss(true);
    }

    public void dismiss() {
        menuDrawerShowDismiss(false);
    }

    private void menuDrawerShowDismiss(boolean show) {
        if (null == mAc) {
            Log.d(TAG, "menuDrawerShowDismiss()- Activity NULL");
            return;
        }

        if ((null == mVwBkgDark) || (null == mllContainerMenu)) {
            Log.d(TAG, "menuDrawerShowDismiss()- layout ID's not found");
            return;
        }

        // The height is only logged; the slide uses the width.
        int fixedHeight = mllContainerMenu.getHeight();
        if (0 == fixedHeight) {
            fixedHeight = mScreenHeight / 2;
            Log.d(TAG, "menuDrawerShowDismiss()- MENU-HEIGHT == (0) (0) (0) (0) (0) (0)");
            Log.d(TAG, "menuDrawerShowDismiss()- MENU-HEIGHT ==> ((" + fixedHeight + "))");
        } else {
            Log.d(TAG, "menuDrawerShowDismiss()- Menu-Height == (" + fixedHeight + ")");
        }
        int fixedWidth = mllContainerMenu.getWidth();
        // A menu that is GONE and has never been laid out reports width 0, so half the screen is
        // used as the slide distance, e.g. 540 on a 1080-pixel screen.
        if (0 == fixedWidth) {
            fixedWidth = mScreenWidth / 2;
        }

        if (show) {
            mIsAnimationInProgress = true;
            // Starts one menu width to the left of its resting place and ends at the laid-out
            // position.
            TranslateAnimation slideAnimation = new TranslateAnimation(0 - fixedWidth, 0, 0, 0);
            slideAnimation.setDuration(MENU_SLIDE_DURATION);
            slideAnimation.setAnimationListener(new TranslateAnimation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation ia) {
                    mIsAnimationInProgress = false;

                    mIsMenuDrawerDisplayed = true;
                }
            });
            mVwBkgDark.setVisibility(View.VISIBLE);
            mllContainerMenu.setVisibility(View.VISIBLE);
            // Any touch on the darkener dismisses the menu and is consumed, so it does not reach
            // the views below.
            mVwBkgDark.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    Log.d(TAG, "Darkener-Layer Touch-EVENT");
                    MenuDrawer.this.menuDrawerShowDismiss(false);
                    return true;
                }
            });

            mllContainerMenu.startAnimation(slideAnimation);

            if (null != mTvAppVersion) {
                mTvAppVersion.setText(mStrAppVersion);
            }
        } else {
            mIsAnimationInProgress = true;
            // The menu stays VISIBLE while it moves off to the left; it and the darkener become
            // GONE only in the end callback.
            TranslateAnimation slideAnimation = new TranslateAnimation(0, 0 - fixedWidth, 0, 0);
            slideAnimation.setDuration(MENU_SLIDE_DURATION);
            slideAnimation.setAnimationListener(new TranslateAnimation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mVwBkgDark.setVisibility(View.GONE);
                    mllContainerMenu.setVisibility(View.GONE);

                    mIsAnimationInProgress = false;
                    mIsMenuDrawerDisplayed = false;

                    ((ActivityContainer) mAc).showTitleBar();
                }
            });
            // Removing the darkener listener stops further touches from starting another dismiss
            // while this one runs.
            mVwBkgDark.setOnTouchListener(null);
            mllContainerMenu.setOnTouchListener(null);

            mllContainerMenu.startAnimation(slideAnimation);
        }

    }
}
