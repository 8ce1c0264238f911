/*
 * Draws a horizontal level bar of 50 thin ticks, lighting ticks from the left in proportion to the
 * value against a maximum and placing a white marker cell at the exact fractional position. The
 * value appears above in large text, with 0 and the maximum plus a plus sign beneath.
 * onSizeChanged records view size, padding and two text heights, and onDraw derives all tick and
 * marker geometry from them on each frame. The setters store the value, maximum and N/A flag and
 * then invalidate. onMeasure enforces a 360-pixel minimum content width and a minimum height tied
 * to that width.
 */
package com.quarirex.telsatix.connectedjobsite.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;

public class IndicaRate
    extends
        View
{
    private static final String
        TAG =
            "{IndicaRate}";

    private static final int
        DESIRED_INDICA_MINIMUM_SIZE =
            360;

    private static final int
        COLOR_ACTIVE =
            0xFFFEBD17,
        COLOR_NEUTRAL =
            0xFF808080,
        COLOR_INDICATOR =
            0xFFFEFEFE,
        COLOR_TEXT =
            0xFFEEEEEE;

    /**
     * Number of tick cells across the content width; the position mapping uses COUNT_MARKS - 1
     * steps so the maximum lands on the last cell.
     */
    private static final int
        COUNT_MARKS =
            50;

    /**
     * The value may exceed the maximum; onDraw caps the bar position but prints the raw value.
     */
    private int
        mDisplayValue =
            120,
        mDisplayValueMaximum =
            300;

    private float
        mLayoutWidth,
        mLayoutHeight;

    /**
     * Tick geometry, recomputed at the start of each onDraw: a third-width rectangle centred in
     * its cell.
     */
    private float
        mScaleX0,
        mScaleY0,
        mScaleWidth,
        mScaleHeight;

    /**
     * Marker geometry: one full cell wide, spanning the band between the large text and the small
     * text.
     */
    private float
        mMarkerX0,
        mMarkerY0,
        mMarkerWidth,
        mMarkerHeight;

    /**
     * Set in onSizeChanged as fixed fractions of the screen height from ApplicationCJS, so they do
     * not follow the view's own size.
     */
    private float
        mTextHeight,
        mTextHeightLarge;

    private Paint
        mPaintTickActive =
            new Paint(),
        mPaintTickNeutral,
        mPaintMarker,
        mPaintText;

    private boolean
        mDisplayValue_NA;

    private float
        mPadLeft,
        mPadTop,
        mPadRight,
        mPadBottom;

    private float
        mDrawableWidth,
        mDrawableHeight;

    public IndicaRate(
        final Context context,
        final AttributeSet attrs)
    {
        super(context, attrs);

        mPaintTickActive.setAntiAlias(true);

        mPaintTickActive.setColor(COLOR_ACTIVE);

        mPaintTickNeutral =
            new Paint();

        mPaintTickNeutral.setAntiAlias(true);

        mPaintTickNeutral.setColor(COLOR_NEUTRAL);

        mPaintMarker =
            new Paint();

        mPaintMarker.setAntiAlias(true);

        mPaintMarker.setColor(COLOR_INDICATOR);

        mPaintText =
            new Paint();

        mPaintText.setAntiAlias(true);

        mPaintText.setColor(COLOR_TEXT);

        mDisplayValue_NA =
            false;
    }

    /**
     * Values below 2 are ignored, so the divisor in onDraw stays at least 2; the view is
     * invalidated either way.
     */
    public void setDisplayValueMaximum(int value)
    {
        if (value >= 2)
        {
            mDisplayValueMaximum =
                value;
        }

        invalidate();
    }

    public void setDisplayValue_NA(boolean value)
    {
        mDisplayValue_NA =
            value;

        invalidate();
    }

    /**
     * Only negative input is changed, to 0; values above the maximum are kept so the large text
     * shows them while onDraw caps the bar.
     */
    public void setDisplayValue(int value)
    {
        if (value < 0)
        {
            mDisplayValue =
                0;
        }
        else if (value > mDisplayValueMaximum)
        {
            mDisplayValue =
                value;
        }
        else
        {
            mDisplayValue =
                value;
        }

        invalidate();
    }

    @Override
    public void onSizeChanged(
        int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        Log.d(
            TAG,
            "onSizeChanged() " + w + ", " + h + "  : " + oldw + ", " + oldh);

        final int
            width =
                getWidth(),
            height =
                getHeight(),
            paddingTop =
                getPaddingTop(),
            paddingLeft =
                getPaddingLeft(),
            paddingRight =
                getPaddingRight(),
            paddingBottom =
                getPaddingBottom(),
            contentWidth =
                width - paddingLeft - paddingRight,
            contentHeight =
                height - paddingTop - paddingBottom;

        Log.d(
            TAG,
            "onSizeChanged()- " +
                width +
                "," +
                height +
                "; pad:" +
                paddingLeft +
                "," +
                paddingTop +
                "," +
                paddingRight +
                "," +
                paddingBottom +
                "; s:" +
                contentWidth +
                " x " +
                contentHeight);

        // Whole view size and each padding are kept so onDraw can place the labels at the padded
        // edges.
        mLayoutWidth =
            width;
        mLayoutHeight =
            height;

        mPadLeft =
            paddingLeft;
        mPadTop =
            paddingTop;
        mPadRight =
            paddingRight;
        mPadBottom =
            paddingBottom;

        mDrawableWidth =
            contentWidth;
        mDrawableHeight =
            contentHeight;

        mTextHeightLarge =
            ApplicationCJS.getInstance().getScreenHeight() * 0.04605263f;
        mTextHeight =
            ApplicationCJS.getInstance().getScreenHeight() * 0.027960526f;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        Log.d(TAG, "onDraw()");

        //
        // layout

        // Scale and marker sizing/positioning
        mMarkerWidth =
            mDrawableWidth / (float) COUNT_MARKS;

        // Each cell is the drawable width / 50 and the tick a third of that: a 360-pixel content
        // width gives 7.2-pixel cells and ticks of about 2.4 pixels.
        mScaleWidth =
            (mMarkerWidth) * 0.333f;
        // The marker fills the height left after both text bands; the tick is a quarter of the
        // small text height shorter, but never below 10 pixels.
        mScaleHeight =
            (mDrawableHeight - mTextHeightLarge - mTextHeight);
        mMarkerHeight =
            mScaleHeight;
        mScaleHeight -=
            (mTextHeight * 0.25f);

        if (mScaleHeight < 10)
        {
            mScaleHeight =
                10;
        }

        mMarkerY0 =
            mPadTop + mTextHeightLarge;
        mScaleY0 =
            mMarkerY0;

        // Centres the tick vertically within the marker's span.
        mScaleY0 +=
            ((mMarkerHeight - mScaleHeight) * 0.5f);

        mMarkerX0 =
            mPadLeft;
        // Centres each tick horizontally in its cell: half a cell minus half a tick from the
        // cell's left edge.
        mScaleX0 =
            mMarkerX0 + (mMarkerWidth * 0.5f) - (mScaleWidth * 0.5f);

        //
        // draw scale

        final float
            perc =
                (mDisplayValue * (float) (COUNT_MARKS - 1)) /
                    (float) (mDisplayValueMaximum);

        // perc is the value in cell steps, value * 49 / maximum, so 120 of 300 gives 19.6; the
        // marker uses lim unrounded and slides between cells, its left edge here 141.12 pixels
        // past the left padding with 7.2-pixel cells.
        float
            lim =
                Math.min(perc, (float) (COUNT_MARKS - 1));

        // N/A puts lim at 0, so the marker sits on the first cell and only tick 0 stays lit.
        if (mDisplayValue_NA)
        {
            lim =
                0.0f;
        }

        // Ticks up to round(lim) are lit, so lim 19.6 lights ticks 0 to 20; tick 0 is lit even at
        // value 0.
        for (int i = 0; i < COUNT_MARKS; i++)
        {
            final float
                x =
                    mScaleX0 + (i * mMarkerWidth);

            canvas.drawRect(
                x,
                mScaleY0,
                x + mScaleWidth,
                mScaleY0 + mScaleHeight,
                (i <= (int) (lim + 0.5f))
                    ? mPaintTickActive
                    : mPaintTickNeutral);
        }

        //
        // draw marker

        canvas.drawRect(
            mMarkerX0 + (mMarkerWidth * lim),
            mMarkerY0,
            mMarkerX0 + (mMarkerWidth * lim) + mMarkerWidth,
            mMarkerY0 + mMarkerHeight,
            mPaintMarker);

        //
        // draw text

        mPaintText.setTextSize(mTextHeight);

        // mPaintText serves both text sizes, so size, boldness and alignment are set again before
        // each group of labels.
        mPaintText.setFakeBoldText(false);

        mPaintText.setTextAlign(Paint.Align.LEFT);

        // Scale labels sit on the bottom padding edge, 0 left-aligned at the left padding and the
        // maximum right-aligned at the right padding.
        canvas.drawText(
            "0",
            mPadLeft,
            mLayoutHeight - mPadBottom,
            mPaintText);

        mPaintText.setTextAlign(Paint.Align.RIGHT);

        canvas.drawText(
            "" + mDisplayValueMaximum + "+",
            mLayoutWidth - mPadRight,
            mLayoutHeight - mPadBottom,
            mPaintText);

        mPaintText.setTextSize(mTextHeightLarge);

        mPaintText.setFakeBoldText(true);

        mPaintText.setTextAlign(Paint.Align.LEFT);

        // The large value is printed unrounded and uncapped, its baseline 0.8 of the large text
        // height below the top padding.
        canvas.drawText(
            mDisplayValue_NA
                ? "N/A"
                : "" + mDisplayValue,
            mPadLeft,
            mPadTop + (mTextHeightLarge * 0.8f),
            mPaintText);
    }

    /**
     * As with the width, the height is only raised, and the specs' modes are not consulted.
     */
    @Override
    protected void onMeasure(
        int widthMeasureSpec,
        int heightMeasureSpec)
    {
        // Measure Width

        int
            widthSize =
                MeasureSpec.getSize(widthMeasureSpec);

        Log.d(
            TAG,
            "onMeasure()- MeasureSpec.getSize(widthMeasureSpec) = " +
                widthSize);

        // Measure Height

        int
            heightSize =
                MeasureSpec.getSize(heightMeasureSpec);

        Log.d(
            TAG,
            "onMeasure()- MeasureSpec.getSize(heightMeasureSpec) = " +
                heightSize);

        // Calc

        final int
            paddingLeftRight =
                getPaddingLeft() + getPaddingRight(),
            paddingTopBottom =
                getPaddingTop() + getPaddingBottom();

        final int
            desiredWidth =
                paddingLeftRight + DESIRED_INDICA_MINIMUM_SIZE;

        if ((widthSize) < (desiredWidth))
        {
            widthSize =
                desiredWidth;
        }

        // height is at least 1/6 of the content width, rounded
        final int
            desiredHeight =
                (widthSize - paddingLeftRight + 3) / 6 + paddingTopBottom;

        // Example: content width 360 gives (360 + 3) / 6 = 60; the + 3 rounds up remainders of 3
        // and more.
        if ((heightSize) < (desiredHeight))
        {
            heightSize =
                desiredHeight;
        }

        Log.d(
            TAG,
            "onMeasure()- Desired-width = " + widthSize);
        Log.d(
            TAG,
            "onMeasure()- Desired-height = " + heightSize);

        // MUST CALL THIS
        setMeasuredDimension(
            widthSize,
            heightSize);
    }
}
