/*
 * Shows one dot per pager page in a row, with one dot highlighted. setPageCount rebuilds the dots
 * as idle images and must be called before setActivePage, which only recolours the existing
 * children.
 */
package com.quarirex.telsatix.connectedjobsite.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.quarirex.telsatix.connectedjobsite.R;

@ViewPager.DecorView
public class PagerCircleIndicator extends LinearLayout {

    private int mPageCount;
    private int mCurrPage;

    public PagerCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageCount(int pageCount) {

        final int addedPadding = (int) getResources().getDimension(R.dimen.small_padding);

        mPageCount = pageCount;

        removeAllViews();

        for (int i = 0; i < mPageCount; i++) {
            ImageView image = new ImageView(getContext());
            image.setLayoutParams(new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            ));
            image.setImageResource(R.drawable.icon_page_indicator_idle);

            // Spacing goes on the right of every dot except the last, so the row has no trailing
            // gap.
            if (i != mPageCount - 1) {
                image.setPadding(0, 0, addedPadding, 0);
            }
            addView(image);
        }

    }

    public void setActivePage(int desiredPageNumber) {

        mCurrPage = desiredPageNumber;


        // Assumes every child is an ImageView added by setPageCount; a page number outside the
        // range leaves every dot idle.
        for (int i = 0; i < getChildCount(); i++) {
            ImageView image = (ImageView) getChildAt(i);
            if (i == desiredPageNumber) {
                image.setImageResource(R.drawable.icon_page_indicator_active);
            } else {
                image.setImageResource(R.drawable.icon_page_indicator_idle);
            }
        }

        Log.d("CURR_CLEAN_PAGE", "Current clean page is " + mCurrPage);
    }

}
