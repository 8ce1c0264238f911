/*
 * Draws a score indicator: an outlined oval across the top of the view, with a vertical stroke
 * that hangs from the oval's lower edge at the horizontal centre, both coloured by the current
 * score. setPerfScore stores the score and invalidates the view so that onDraw repaints it. The
 * score also sets the stroke's width in pixels. Below 9 the stroke is drawn as dashes built by
 * getPath; otherwise it is one solid line.
 */
package com.quarirex.telsatix.connectedjobsite.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class VerticalPathLink extends View {

    /**
     * Length of each dash in pixels; onDraw passes the same value as the gap, so dashes and gaps
     * are equal.
     */
    private static final int dashLength = 10;
    /**
     * The score drawn before setPerfScore is first called.
     */
    private int mPerfScore = 7;

    public VerticalPathLink(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override protected void onDraw(Canvas canvas) {
        float width    = getWidth();
        Paint paint    = new Paint();
        int colorBasedOnScore = getColorBasedOnScore(mPerfScore);
        paint.setColor(colorBasedOnScore);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(mPerfScore);
        paint.setAntiAlias(true);
        // Example: a view 100 px wide gets a 100×65 oval, and the stroke starts at y = 65.
        float height = width*.65f; // oval height is 65% of the view width
        RectF oval = new RectF(0, 0, width, height);
        Paint ovalPaint = new Paint();
        ovalPaint.setColor(colorBasedOnScore);
        ovalPaint.setStyle(Paint.Style.STROKE);
        ovalPaint.setStrokeWidth(3f);
        canvas.drawOval(oval, ovalPaint);
        if (mPerfScore < 9) {
            canvas.drawPath(getPath(getWidth() / 2, height, height * 3, dashLength), paint);
        } else {
            canvas.drawLine(getWidth() / 2, height, getWidth() / 2, height * 3, paint);
        }
    }

    /**
     * Builds separate segments, each dashLength long, with a moveTo over every gap; num =
     * floor(length / (dashLength + spaceSize)). Example: startY 65, length 195 and space 10 give
     * num 9, so the dashes run 65–75, 85–95, … 225–235. A length shorter than one dash plus one
     * gap yields only the first moveTo and draws nothing.
     */
    private Path getPath(float startX, float startY, float length, int spaceSize) {
        Path path = new Path();
        path.moveTo(startX, startY);

        int num = (int)(length / (dashLength + spaceSize));

        for (int i = 0; i < num; i++) {
            path.lineTo(startX, startY + dashLength);
            startY += dashLength + spaceSize;
            path.moveTo(startX, startY);
        }
        return path;
    }

    private Paint setLineStyle(Paint paint, int score) {
        if (score < 9) {
            paint.setPathEffect(new DashPathEffect(new float[]{10, 15}, 0));
        } else {
            paint.setPathEffect(null);
        }
        paint.setStrokeWidth(score);
        return paint;
    }

    private PathDashPathEffect createSafeDashedPathEffect(
            final int dashLength, final int emptyLength, final int thickness, final int dashWidth)
    {
        Path p = new Path();

        p.moveTo(0, dashWidth/2);
        p.lineTo(dashLength, dashWidth/2);
        p.lineTo(dashLength, -dashWidth/2);
        p.lineTo(0, -dashWidth/2);

        return new PathDashPathEffect(
                p,
                dashLength + emptyLength,
                thickness,
                PathDashPathEffect.Style.ROTATE);
    }

    /**
     * Invalidating makes the new colour, width and dashing appear on the next frame.
     */
    public void setPerfScore (int score) {
        mPerfScore = score;
        invalidate();

    }

    /**
     * Maps a score to an ARGB colour: -1 is fully transparent, 0–1 red, 2–4 orange, 5–6 amber, 7–8
     * yellow-green and 9–10 green. Any value outside -1 to 10 returns pure green.
     */
    private int getColorBasedOnScore(int scoreComponent){
        switch (scoreComponent) {
            case -1: return 0x00000000;
            case 0: case 1: return 0xFFFF0000;
            case 2: case 3: case 4 : return 0xFFFE7617;
            case 5: case 6: return 0xFFFEBD17;
            case 7: case 8: return 0xFFD0DB44;
            case 9: case 10: return 0xFF44DB5E;
            default: return 0xFF00FF00;
        }
    }
}
