/*
 * Draws a ten-segment strength bar for a value from -1 to 10, and sizes itself in its own
 * onMeasure. setValue stores the value and asks for a redraw. onDraw then derives the outline
 * stroke width from the view width, picks colours for the current value from the two 11-entry
 * tables, and calls drawShape once per segment. The first mValueIndicated segments are filled and
 * the rest are outlined. Both Paint objects are shared across draws and recoloured on every
 * onDraw, so drawShape relies on onDraw having set them first.
 */
package com.quarirex.telsatix.connectedjobsite.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class IndicaStrength extends View {

    private static final String TAG = "{IndicaStrength}";
    @SuppressWarnings("unused")
    private static final int INDICA_WIDTH = 160;
    @SuppressWarnings("unused")
    private static final int INDICA_HEIGHT = 20;

    private final int COLOR_0_1    = 0xFFFF0C00;
    private final int COLOR_2_3_4  = 0xFFFE7617;
    private final int COLOR_5_6    = 0xFFFEBD17;
    private final int COLOR_7_8    = 0xFFD0DB44;
    private final int COLOR_9_10   = 0xFF44DB5E;
    /**
     * Indexed directly by the value 0 to 10, so it needs exactly 11 entries; the fill colour for
     * the whole bar moves from red at low values to green at 9 and 10.
     */
    private final int mColors[] = {
            COLOR_0_1,
            COLOR_0_1, COLOR_2_3_4, COLOR_2_3_4, COLOR_2_3_4, COLOR_5_6,
            COLOR_5_6, COLOR_7_8, COLOR_7_8, COLOR_9_10, COLOR_9_10
    };

    private final int COLOR_INACTIVE_0    = 0xFFFF0C00;
    private final int COLOR_INACTIVE_1_10 = 0xFF808080;
    /**
     * Outline colour for unfilled segments, indexed like mColors: at value 0 the empty outlines
     * are red, and at any value from 1 to 10 they are grey.
     */
    private final int mColorsInactive[] = {
            COLOR_INACTIVE_0,
            COLOR_INACTIVE_1_10, COLOR_INACTIVE_1_10, COLOR_INACTIVE_1_10, COLOR_INACTIVE_1_10, COLOR_INACTIVE_1_10,
            COLOR_INACTIVE_1_10, COLOR_INACTIVE_1_10, COLOR_INACTIVE_1_10, COLOR_INACTIVE_1_10, COLOR_INACTIVE_1_10
    };

    /**
     * Recomputed on each draw from the view width and read by drawShape to inset outlined
     * segments.
     */
    private int mStrokeWidth;

    private int mValueIndicated = 0;
    private Paint mPaintInactive;
    private Paint mPaintActive;

    public IndicaStrength(Context c, AttributeSet attrs) {
        super(c, attrs);

        mPaintInactive = new Paint();
        mPaintInactive.setAntiAlias(true);
        mPaintInactive.setStyle(Paint.Style.STROKE);
        mPaintInactive.setStrokeWidth(3);

        mPaintActive = new Paint();
        mPaintActive.setAntiAlias(true);
        mPaintActive.setStyle(Paint.Style.FILL);
    }

    /**
     * Values outside -1..10 are ignored and the previous value stays, which keeps the colour-table
     * lookups in onDraw within bounds.
     */
    public void setValue(int iValue) {
        if ((-1 <= iValue) && (iValue <= 10)) {
            mValueIndicated = iValue;
            invalidate();
            requestLayout();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        {



            // One pixel of stroke per 160 pixels of width, by integer division: a 320-pixel view
            // gets 2, and a 100-pixel view gets 0, which is raised to 1 below.
            mStrokeWidth = this.getWidth() / INDICA_WIDTH;
            if (mStrokeWidth < 1) {
                mStrokeWidth = 1;
            }
            mPaintInactive.setStrokeWidth(mStrokeWidth);

        }

        {
            // A value of -1 has no table entry, so both paints go grey; since no index is below
            // -1, every segment is then drawn as a grey outline.
            if (mValueIndicated < 0) {
                mPaintInactive.setColor(COLOR_INACTIVE_1_10);
                mPaintActive.setColor(COLOR_INACTIVE_1_10);
            } else {
                mPaintInactive.setColor(mColorsInactive[mValueIndicated]);
                mPaintActive.setColor(mColors[mValueIndicated]);
            }
        }

        for (int i = 0; i<10; ++i) {
            // Segment i is filled when i is below the value: with 3, segments 0, 1 and 2 are
            // filled and 3 to 9 are outlined; with 10 all ten are filled.
            drawShape(canvas, i < mValueIndicated , i);
        }
    }

    // Each segment is a slanted parallelogram; outlined segments are inset by half the stroke width.
    private void drawShape(Canvas canvas, boolean bFilled, int iIndex) {

        final int viewWIDTH     = getWidth();
        final int viewHEIGHT    = getHeight();
        int insetTOP            = getPaddingTop();
        final int insetLEFT     = getPaddingLeft();
        final int insetRIGHT    = getPaddingRight();
        final int insetBOTTOM   = getPaddingBottom();

        // Each segment starts at a tenth of the usable width and is a thirteenth wide, which
        // leaves gaps between segments; the top edge is shifted right by a fiftieth of the width
        // to slant it. With 160 usable pixels and no padding, segment 2 spans 32 to 44 at the
        // bottom and 35 to 47 at the top.
        int maxWIDTH  = viewWIDTH - insetLEFT - insetRIGHT;
        int left      = (maxWIDTH * iIndex) / 10 + insetLEFT;
        int right     = left + maxWIDTH / 13;
        int bottom    = viewHEIGHT - insetBOTTOM;
        int angle     = maxWIDTH / 50;


        // Pulling the outline in by half the stroke keeps the stroke, which is centred on the
        // path, inside the area a filled segment would cover; with stroke 1 the integer half is 0
        // and nothing moves.
        if (!bFilled) {
            left    += mStrokeWidth / 2;
            right   -= mStrokeWidth / 2;
            bottom  -= mStrokeWidth / 2;
            insetTOP+= mStrokeWidth / 2;
        }

        Path path = new Path();

        path.moveTo(left,           bottom);
        path.lineTo(left + angle,   insetTOP);
        path.lineTo(right + angle,  insetTOP);
        path.lineTo(right,          bottom);
        path.lineTo(left,           bottom);

        if (bFilled) {
            canvas.drawPath(path, mPaintActive);
        } else {
            // Repeating the first edge carries the path past the starting corner, so that corner
            // is stroked as a joined corner like the other three.
            path.lineTo(left + angle,   insetTOP);
            canvas.drawPath(path, mPaintInactive);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default size used when the parent gives no exact size.
        final int KDefaultWidth = 160;
        final int KDefaultHeight = 20;

        int desiredWidth  = KDefaultWidth;
        int desiredHeight = KDefaultHeight;

        int width  = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        Log.d(TAG, "onMeasure()- MeasureSpec.getSize(widthMeasureSpec) = " + width);
        Log.d(TAG, "onMeasure()- MeasureSpec.getSize(heightMeasureSpec) = " + height);

        int finalWidth;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // EXACTLY takes the parent's size, and AT_MOST caps the default by it, so a 100-pixel
        // limit gives 100 and a 400-pixel limit gives 160. UNSPECIFIED (mode 0) and any other mode
        // take the default. Height follows the same rules with a default of 20.
        if (MeasureSpec.EXACTLY == widthMode) {
            finalWidth = width;
            Log.d(TAG, "onMeasure()- getMode(width)==MeasureSpec.EXACTLY -- width = " + finalWidth);
        } else if (MeasureSpec.AT_MOST == widthMode) {
            finalWidth = Math.min(desiredWidth, width);
            Log.d(TAG, "onMeasure()- getMode(width)==MeasureSpec.AT_MOST -- width = " + finalWidth);
        } else if (0 == widthMode) {
            finalWidth = desiredWidth;
            Log.d(TAG, "onMeasure()- getMode(width)==MeasureSpec.UNSPECIFIED -- width = " + finalWidth);
        } else {
            finalWidth = desiredWidth;
            Log.d(TAG, "onMeasure()- getMode(width)==MeasureSpec.*ELSE* -- width = " + finalWidth);
        }

        int finalHeight;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (MeasureSpec.EXACTLY == heightMode) {
            finalHeight = height;
            Log.d(TAG, "onMeasure()- getMode(height)==MeasureSpec.EXACTLY -- height = " + finalHeight);
        } else if (MeasureSpec.AT_MOST == heightMode) {
            finalHeight = Math.min(desiredHeight, height);
            Log.d(TAG, "onMeasure()- getMode(height)==MeasureSpec.AT_MOST -- height = " + finalHeight);
        } else if (0 == heightMode) {
            finalHeight = desiredHeight;
            Log.d(TAG, "onMeasure()- getMode(height)==MeasureSpec.UNSPECIFIED -- height = " + finalHeight);
        } else {
            finalHeight = desiredHeight;
            Log.d(TAG, "onMeasure()- getMode(height)==MeasureSpec.*ELSE* -- height = " + finalHeight);
        }

        setMeasuredDimension(finalWidth, finalHeight);
    }

}
