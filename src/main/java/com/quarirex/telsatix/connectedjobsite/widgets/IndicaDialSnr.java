/*
 * Draws a circular SNR gauge: a 280-degree arc filled with a colour gradient from zero up to the
 * current value over a grey remainder, a white needle at the value, the rounded value and average
 * in the middle, and end labels below. onMeasure sets a width of at least 360 pixels plus padding
 * and caps the height. onSizeChanged derives every radius, rectangle, gradient and text size from
 * the smaller content side. onDraw uses only those cached fields plus the values pushed through
 * the setters, and each setter calls invalidate so the next frame shows the change. All angle math
 * goes through inputValueToAngularPosition, which maps 0..mDisplayMaximum onto 40..320 degrees so
 * the arcs, gradient and needle line up.
 */
package com.quarirex.telsatix.connectedjobsite.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.quarirex.telsatix.connectedjobsite.core.FontManager;

public class IndicaDialSnr
    extends
        View
{
    private static final String
        TAG =
            "{IndicaDialSnr}";

    /**
     * Minimum content width, in pixels, that onMeasure requests before adding horizontal padding.
     */
    private static final int
        DESIRED_INDICA_MINIMUM_SIZE =
            360;
    private static final float
        DISPLACEMENT_ANGLE =
            80.0f;

    /**
     * Gradient stops in order from the zero end of the arc to the maximum end; the last colour is
     * repeated so the final stop band is flat, COLOR_XXX paints the unfilled outer arc and
     * COLOR_INN the inner track.
     */
    private static final int
        COLOR_0_1 =
            0xFFFF0C00,
        COLOR_2_3 =
            0xFFFE7617,
        COLOR_4_5 =
            0xFFFEBD17,
        COLOR_6_7 =
            0xFFD0DB44,
        COLOR_8_9 =
            0xFF44DB5E,
        COLOR_XXX =
            0xFF363636,
        COLOR_INN =
            0xFF1B1B1B;

    private FontManager
        mFontManager =
            null;

    /**
     * Side of the largest square that fits the content area; every radius, stroke width and text
     * size is a fraction of it.
     */
    private float
        mSize;

    private float
        mCenterX;
    private float
        mCenterY;

    /**
     * Outer arc radius is 0.45 of mSize; with mSize 300 it is 135, and the 15-pixel stroke (0.05
     * of mSize) reaches 142.5, inside the 150 half-side.
     */
    private float
        mRadiusMajor;
    /**
     * Inner track radius sits two inner strokes inside the outer radius: 135 - 2 * 12 = 111 for
     * mSize 300.
     */
    private float
        mRadiusMinor;
    private float
        mThickMajor;
    private float
        mThickMinor;

    /**
     * Drives the arc and needle and is kept within 0..mDisplayMaximum by setDisplayValue, while
     * mDisplayValNumber is the printed value and is not capped at the maximum.
     */
    private float
        mDisplayValAnalog =
            36.0f;
    private float
        mDisplayValNumber =
            36.0f;
    /**
     * Value that fills the whole arc and appears in the right-hand label; it is also the divisor
     * in inputValueToAngularPosition.
     */
    private float
        mDisplayMaximum =
            40.0f;
    private float
        mDisplayAverage =
            15.0f;

    /**
     * Bounds of the outer and inner arcs, rebuilt in onSizeChanged; onDraw reads them directly, so
     * it relies on a size pass having run.
     */
    private RectF
        mRectMajor;
    private RectF
        mRectMinor;

    /**
     * When true, onDraw draws no filled arc, puts the needle at zero and prints N/A and dashes
     * instead of numbers.
     */
    private boolean
        mDisplayValue_NA;

    /**
     * Its stops sit at 40/360 through 320/360 in 56-degree steps (280 / 5), the same span
     * inputValueToAngularPosition produces; because onDraw draws with it inside the same 90-degree
     * rotation as the arcs, stops and arc turn together, and since it depends only on geometry a
     * new maximum does not require rebuilding it.
     */
    private SweepGradient
        mSweepGradient;
    private Path
        mMarkerPath;
    private Paint
        mPaintCircularPathMajor,
        mPaintCircularPathMinor,
        mPaintCircularPathNon,
        mPaintMarker,
        mPaintTextLargeBold,
        mPaintTextBold,
        mPaintTextNormal,
        mPaintTextSmallBold;
    private float
        mSizeTextLargeBold;

    /**
     * Creates every paint once with its colour, alignment and typeface; stroke widths and text
     * sizes are left for onSizeChanged and onDraw because they depend on the view's size.
     */
    public IndicaDialSnr(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        // Built from the context's assets to supply the typeface set on all four text paints
        // below.
        mFontManager =
            new FontManager(context.getAssets());

        mPaintCircularPathMajor =
            new Paint();
        mPaintCircularPathMajor.setAntiAlias(true);

        mPaintCircularPathMinor =
            new Paint();

        mPaintCircularPathMinor.setAntiAlias(true);

        mPaintCircularPathMinor.setColor(COLOR_INN);

        mPaintCircularPathNon =
            new Paint();

        mPaintCircularPathNon.setAntiAlias(true);

        mPaintCircularPathNon.setColor(COLOR_XXX);

        mPaintMarker =
            new Paint();

        mPaintMarker.setAntiAlias(true);

        mPaintMarker.setColor(0xFFFFFFFF);

        mPaintMarker.setStyle(Paint.Style.FILL);

        mMarkerPath =
            new Path();

        mPaintTextLargeBold =
            new Paint();

        mPaintTextLargeBold.setAntiAlias(true);

        mPaintTextLargeBold.setColor(0xFFF8F8F8);

        mPaintTextLargeBold.setFakeBoldText(true);

        mPaintTextLargeBold.setTextAlign(Paint.Align.CENTER);

        mPaintTextLargeBold.setTypeface(
            mFontManager.GetRobotoCondensedBoldTypeFace());

        mPaintTextBold =
            new Paint();

        mPaintTextBold.setAntiAlias(true);

        mPaintTextBold.setColor(0xFFF8F8F8);

        mPaintTextBold.setFakeBoldText(true);

        mPaintTextBold.setTextAlign(Paint.Align.CENTER);

        mPaintTextBold.setTypeface(
            mFontManager.GetRobotoCondensedBoldTypeFace());

        mPaintTextNormal =
            new Paint();

        mPaintTextNormal.setAntiAlias(true);

        mPaintTextNormal.setColor(0xFFD0D0D0);

        mPaintTextNormal.setFakeBoldText(false);

        mPaintTextNormal.setTextAlign(Paint.Align.CENTER);

        mPaintTextNormal.setTypeface(
            mFontManager.GetRobotoCondensedBoldTypeFace());

        mPaintTextSmallBold =
            new Paint();

        mPaintTextSmallBold.setAntiAlias(true);

        mPaintTextSmallBold.setColor(0xFFF8F8F8);

        mPaintTextSmallBold.setFakeBoldText(true);

        mPaintTextSmallBold.setTextAlign(Paint.Align.CENTER);

        mPaintTextSmallBold.setTypeface(
            mFontManager.GetRobotoCondensedBoldTypeFace());

        mDisplayValue_NA =
            false;
    }

    /**
     * Negative input shows 0 everywhere; input above the maximum pins the arc and needle at the
     * maximum but keeps the raw number for the text, so with maximum 40 a value of 52 draws a full
     * arc labelled 52.
     */
    public void setDisplayValue(float value)
    {
        if (value < 0)
        {
            mDisplayValAnalog =
                0;
            mDisplayValNumber =
                0;
        }
        else if (value > mDisplayMaximum)
        {
            mDisplayValAnalog =
                mDisplayMaximum;
            mDisplayValNumber =
                value;
        }
        else
        {
            mDisplayValAnalog =
                value;
            mDisplayValNumber =
                value;
        }

        invalidate();
    }

    public void setDisplayAverage(float value)
    {
        mDisplayAverage =
            value;

        invalidate();
    }

    /**
     * The stored analog value is not re-clamped here; inputValueToAngularPosition clamps at draw
     * time, so a value above a lowered maximum still draws a full arc.
     */
    public void setDisplayMaximum(float value)
    {
        mDisplayMaximum =
            value;

        invalidate();
    }

    public void setDisplayValue_NA(boolean value)
    {
        mDisplayValue_NA =
            value;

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

        if ((contentHeight) < (contentWidth))
        {
            mSize =
                contentHeight;
        }
        else
        {
            mSize =
                contentWidth;
        }

        // Centre of the content area rather than of the whole view: paddingLeft + contentWidth /
        // 2, and likewise vertically, so uneven padding shifts the dial.
        mCenterX =
            (paddingLeft * 2 + (contentWidth)) * 0.5f;

        mCenterY =
            (paddingTop * 2 + (contentHeight)) * 0.5f;

        mRadiusMajor =
            mSize * 0.45f;
        mThickMajor =
            mSize * 0.05f;

        mThickMinor =
            mSize * 0.04f;
        mRadiusMinor =
            mRadiusMajor - mThickMinor * 2;

        mRectMajor =
            new RectF(
                mCenterX - mRadiusMajor,
                mCenterY - mRadiusMajor,
                mCenterX + mRadiusMajor,
                mCenterY + mRadiusMajor);

        mRectMinor =
            new RectF(
                mCenterX - mRadiusMinor,
                mCenterY - mRadiusMinor,
                mCenterX + mRadiusMinor,
                mCenterY + mRadiusMinor);

        // colors
        final int[]
            colors = {
                COLOR_0_1,
                COLOR_2_3,
                COLOR_4_5,
                COLOR_6_7,
                COLOR_8_9,
                COLOR_8_9,
            };

        // relative position
        final float[]
            positions = {
                0.11111111F,
                0.26666668F,
                0.42222223F,
                0.5777778F,
                0.73333335F,
                0.8888889F,
            };

        // Sweep gradient
        mSweepGradient =
            new SweepGradient(mCenterX, mCenterY, colors, positions);

        // Large number text is a quarter of mSize; onDraw also uses this height to space the
        // value, average and label lines around the centre.
        mSizeTextLargeBold =
            mSize * 0.25f;

        mPaintTextLargeBold.setTextSize(mSizeTextLargeBold);

        mPaintTextBold.setTextSize(mSize * 0.09f);

        mPaintTextNormal.setTextSize(mSize * 0.075f);

        mPaintTextSmallBold.setTextSize(mSize * 0.055f);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        Log.d(TAG, "onDraw()");

        // Stroke settings are reapplied on every draw because the widths come from onSizeChanged;
        // setFlags replaces all flags with anti-aliasing alone.
        mPaintCircularPathMinor.setFlags(
            Paint.ANTI_ALIAS_FLAG);

        mPaintCircularPathMinor.setStyle(
            Paint.Style.STROKE);

        mPaintCircularPathMinor.setStrokeWidth(
            mThickMinor);

        mPaintCircularPathMinor.setStrokeCap(Paint.Cap.ROUND);

        // The inner track starts at 130 degrees (lower left, canvas angles run clockwise from the
        // right) and sweeps 280 degrees over the top to 50 degrees, leaving an 80-degree gap
        // centred straight down.
        final float
            sweep = 280.0f,
            start = 90.0f + (180.0f - (sweep / 2.0f));

        canvas.drawArc(
            mRectMinor,
            start,
            sweep,
            false,
            mPaintCircularPathMinor);

        //
        // Major data

        mPaintCircularPathMajor.setFlags(
            Paint.ANTI_ALIAS_FLAG);

        mPaintCircularPathMajor.setStyle(
            Paint.Style.STROKE);

        mPaintCircularPathMajor.setStrokeWidth(
            mThickMajor);

        mPaintCircularPathNon.setFlags(
            Paint.ANTI_ALIAS_FLAG);

        mPaintCircularPathNon.setStyle(
            Paint.Style.STROKE);

        mPaintCircularPathNon.setStrokeWidth(
            mThickMajor);

        // The shader is set on every draw, so clearing it below for N/A lasts only for that frame.
        mPaintCircularPathMajor.setShader(mSweepGradient);

        canvas.save();

        // Turning the canvas by 90 degrees adds that offset to every angle from
        // inputValueToAngularPosition: its 40 becomes 130, the inner track's start, and its 320
        // becomes 50, the track's end.
        canvas.rotate(90.0f, mCenterX, mCenterY);

        // fetch the value
        float
            value =
                mDisplayValAnalog;

        // With N/A the active arc gets zero sweep and no gradient, and the grey remainder covers
        // the whole span.
        if (mDisplayValue_NA)
        {
            // clear shader
            mPaintCircularPathMajor.setShader(null);

            // use 0.0 for arc
            value =
                0.0f;
        }

        // At the maximum the grey remainder would have zero sweep, so it is skipped; drawing it
        // before the active arc puts the active arc's round cap on top of it.
        if (value < mDisplayMaximum)
        {
            mPaintCircularPathNon.setStrokeCap(Paint.Cap.ROUND);

            // draw sweep for non-active portion
            canvas.drawArc(
                mRectMajor,
                inputValueToAngularPosition(value),
                inputValueToAngularPosition(mDisplayMaximum) -
                    inputValueToAngularPosition(value),
                false,
                mPaintCircularPathNon);
        }

        // draw sweep for active portion
        mPaintCircularPathMajor.setStrokeCap(Paint.Cap.ROUND);
        // Example with maximum 40 and value 20: the active arc runs from 40 to 180 degrees, a
        // 140-degree sweep that ends at the top once rotated.
        canvas.drawArc(
            mRectMajor,
            inputValueToAngularPosition(0.0f),
            inputValueToAngularPosition(value) -
                inputValueToAngularPosition(0.0f),
            false,
            mPaintCircularPathMajor);

        // undo the rotation
        canvas.restore();

        //
        // Create marker

        final float
            sizeMarker =
                mSize / 6.0f,
            halfWidth =
                sizeMarker * 0.45f * 0.5f,
            halfHeight =
                sizeMarker * 0.3f;

        // The marker is built pointing down from the centre along +y: a kite with its tip
        // sizeMarker below the centre and its widest point at 0.3 of that length.
        mMarkerPath.reset();
        mMarkerPath.moveTo(mCenterX, mCenterY);
        mMarkerPath.lineTo(mCenterX - halfWidth, mCenterY + halfHeight);
        mMarkerPath.lineTo(mCenterX, mCenterY + sizeMarker);
        mMarkerPath.lineTo(mCenterX + halfWidth, mCenterY + halfHeight);
        mMarkerPath.close();

        // draw marker
        canvas.save();
        // The rotation is clockwise, so the marker's downward direction (90 degrees) plus the
        // value angle gives the same screen angle as the arcs after their 90-degree turn; value 0
        // points at 130 degrees, the arc start.
        canvas.rotate(
            inputValueToAngularPosition(value),
            mCenterX,
            mCenterY);
        // Applied after the rotation, this shift moves along the needle's own axis: with mSize 300
        // the marker starts 106.2 from the centre, inside the 111 inner radius, and its tip
        // reaches 156.2, past the outer arc.
        canvas.translate(0, mRadiusMinor - mThickMinor * 0.4f);
        canvas.drawPath(mMarkerPath, mPaintMarker);
        canvas.restore();

        //
        // Draw text

        // Draw value
        if (!mDisplayValue_NA)
        {
            // Adding 0.5 before the int cast rounds half up for the non-negative values
            // setDisplayValue stores, so 36.5 shows 37; the baseline a quarter text size below
            // centre keeps the digits near the middle.
            canvas.drawText(
                "" + (int) (mDisplayValNumber + 0.5f),
                mCenterX,
                mCenterY + mSizeTextLargeBold * 0.25f,
                mPaintTextLargeBold);
        }
        else
        {
            canvas.drawText(
                "N/A",
                mCenterX,
                mCenterY + mSizeTextLargeBold * 0.25f,
                mPaintTextLargeBold);
        }

        // Draw average
        if (!mDisplayValue_NA)
        {
            // The average gets the same rounding, but setDisplayAverage stores it without any
            // clamping.
            canvas.drawText(
                "AVG. " + (int) (mDisplayAverage + 0.5f),
                mCenterX,
                mCenterY + mSizeTextLargeBold * 0.80f,
                mPaintTextBold);
        }
        else
        {
            canvas.drawText(
                "AVG. --",
                mCenterX,
                mCenterY + mSizeTextLargeBold * 0.80f,
                mPaintTextBold);
        }

        // Draw label
        canvas.drawText(
            "SNR",
            mCenterX,
            mCenterY - mSizeTextLargeBold * 0.75f,
            mPaintTextNormal);

        // Both corner labels sit on the baseline of the outer arc's lowest point; the left one
        // starts two outer strokes left of the arc's bounding box and the right one ends the same
        // distance right of it.
        final float
            y =
                mCenterY + mRadiusMajor,
            x0 =
                mCenterX,
            x =
                mCenterX - mRadiusMajor - mThickMajor * 2f;

        mPaintTextSmallBold.setTextAlign(Paint.Align.LEFT);

        canvas.drawText(
            "No Signal (0)",
            x,
            y,
            mPaintTextSmallBold);

        mPaintTextSmallBold.setTextAlign(Paint.Align.RIGHT);

        // Shows the rounded maximum with a plus sign, for example Excellent (40+).
        canvas.drawText(
            "Excellent (" + (int) (mDisplayMaximum + 0.5f) + "+)",
            x0 + mRadiusMajor + mThickMajor * 2f,
            y,
            mPaintTextSmallBold);

        // mPaintTextSmallBold is shared, so after the two corner labels its alignment goes back to
        // the CENTER set in the constructor.
        mPaintTextSmallBold.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Clamps the value to 0..mDisplayMaximum and maps it linearly onto 40..320 degrees at 280 /
     * mDisplayMaximum degrees per unit; with maximum 40 that is 7 per unit, so 10 maps to 110, in
     * the frame before onDraw's 90-degree turn.
     */
    private float inputValueToAngularPosition(float value)
    {
        if (value < 0.0f)
        {
            value = 0.0f;
        }

        if (value > mDisplayMaximum)
        {
            value = mDisplayMaximum;
        }

        final float
            sweep =
                280.0f,
            start =
                value * (sweep / mDisplayMaximum) +
                    (180.0f - (sweep / 2.0f));

        if (start >= 360.0f)
        {
            return start - 360.0f;
        }

        return start;
    }

    /**
     * Uses the sizes from both specs without looking at their modes: width is raised to at least
     * 360 plus horizontal padding, and height is only lowered, to about six sevenths of the
     * content width plus vertical padding.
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

        // height is at most 6/7 of the content width, rounded
        final int
            desiredHeight =
                ((widthSize - paddingLeftRight) * 6 + 3) / 7 + paddingTopBottom;

        // Example: content width 360 gives (2160 + 3) / 7 = 309, so a 500-pixel height offer with
        // no padding becomes 309; the + 3 rounds up remainders of 4 and more.
        if ((desiredHeight) < (heightSize))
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

        setMeasuredDimension(
            widthSize,
            heightSize);
    }
}
