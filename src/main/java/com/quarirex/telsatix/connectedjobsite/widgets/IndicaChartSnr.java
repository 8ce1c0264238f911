/*
 * Draws a scrolling line chart of SNR samples covering the last 30 seconds, with second markers
 * along the bottom. setNextValue clamps each sample and shifts it into a fixed 64-slot history
 * together with its arrival time. onDraw places each slot by its age, so the line drifts left as
 * time passes. onSizeChanged computes the plotting area and gradient that onDraw reads. While the
 * view is attached, a background thread posts a redraw about three times a second.
 */
package com.quarirex.telsatix.connectedjobsite.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

///////////////////////////////////
//
//  IndicaChartSnr - Time-series chart of Signal-To-Noise vs time
//
///////////////////////////////////

public class IndicaChartSnr extends View {

  private static final int    COLOR_GDARK = -14544640;
  private static final int    COLOR_GRAPH = -82665;
  private static final int    COLOR_TEXT  = -3092272;
  private static final int    DEFAULT_SNR_MAXIMUM = 100;
  private static final int    DESIRED_INDICA_MINIMUM_HEIGHT = 200;
  private static final int    DESIRED_INDICA_MINIMUM_WIDTH  = 800;
  private static final int    HISTO_SIZE = 64;
  private static final float  MAXIMUM_HISTORY_AGE = 30000f; // milliseconds shown across the chart width
  private static final String TAG = "{IndicaChartSnr}";

  private volatile Thread mAnimationThread;
  private float          mDrawableHeight;
  private float          mDrawableWidth;
  private float          mGraphThick;
  private float          mGraphY_bottom;
  private float          mGraphY_top;
  private float          mLayoutHeight;
  private float          mLayoutWidth;
  private LinearGradient mLinearGradient;
  private float          mPadBottom;
  private float          mPadLeft;
  private float          mPadRight;
  private float          mPadTop;
  private float          mTextHeightMarkers;
  private volatile boolean mAnimationEnabled = false;
  private Paint          mPaintGraph;
  private Paint          mPaintText;
  private Path           mGraphPath;
  private int[]          mHistoSnr;
  private long[]         mHistoTimestamp;
  private long           mStartTime;
  private int            mSnrMaximum;

  // The (Context, AttributeSet) constructor is needed when the view is inflated from an XML layout.
  public IndicaChartSnr(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPaintGraph = new Paint();
    mPaintGraph.setAntiAlias( true );
    mPaintGraph.setColor( COLOR_GRAPH );
    mPaintText = new Paint();
    mPaintText.setAntiAlias( true );
    mPaintText.setColor( COLOR_TEXT );
    mGraphPath = new Path();
    mHistoSnr = new int [ HISTO_SIZE ];
    mHistoTimestamp = new long[ HISTO_SIZE ];
    mStartTime = System.currentTimeMillis();
    // Seeding every slot with a time 60 s old puts the initial zero samples beyond the left edge.
    // onDraw then draws only the newest slot, clamped to the left edge, which gives a flat zero
    // line across the chart.
    long timeStampZero = mStartTime - (long)(MAXIMUM_HISTORY_AGE*2);
    for( int i=0; i < HISTO_SIZE; i++ ) {
      mHistoSnr[i] = 0;
      mHistoTimestamp[i] = timeStampZero;
    }
    mSnrMaximum = DEFAULT_SNR_MAXIMUM;
  }


  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    Log.d(TAG,"onSizeChanged() " +w+ ", " +h+ "  : " +oldw+ ", " +oldh);

    // Account for padding and border
    int layoutWidth =  getWidth();
    int layoutHeight = getHeight();
    int padTop =       getPaddingTop();
    int padLeft =      getPaddingLeft();
    int padRight =     getPaddingRight();
    int padBottom =    getPaddingBottom();

    int drawW = layoutWidth  - padLeft - padRight;
    int drawH = layoutHeight - padTop  - padBottom;

    Log.d(TAG,"onSizeChanged()- " +layoutWidth+ "," +layoutHeight+ "; pad:" +padLeft+ "," +padTop+ "," +padRight+ "," +padBottom+ "; s:" +drawW+ " x " +drawH );

    mLayoutWidth =   layoutWidth;
    mLayoutHeight =  layoutHeight;
    mPadLeft  =      padLeft;
    mPadTop   =      padTop;
    mPadRight =      padRight;
    mPadBottom =     padBottom;

    mDrawableWidth   = drawW;
    mDrawableHeight  = drawH;

    // The marker text is 13.33% of the drawable height, and the graph bottom sits 1.3 text heights
    // above the bottom padding. For a height of 300 with no padding, the text is about 40, the
    // bottom is about 248, the stroke is 14.88 thick and the top moves down to 14.88, so a
    // full-scale stroke stays inside the view.
    mTextHeightMarkers  = drawH * 0.1333f;

    mGraphY_top    = padTop;
    mGraphY_bottom = layoutHeight - padBottom - (mTextHeightMarkers * 1.3f);
    mGraphThick    = (mGraphY_bottom - mGraphY_top) * 0.06f;
    mGraphY_top    = padTop + mGraphThick;
    mLinearGradient = new LinearGradient( mPadLeft, mGraphY_top, mLayoutWidth-mPadRight, mGraphY_bottom, COLOR_GDARK, COLOR_GRAPH, Shader.TileMode.CLAMP );
  }

  public void setSnrMaximum( int maximum ) {
    this.mSnrMaximum = maximum;
    invalidate();
  }

  ////////////////////////////////////
  //
  //  indicaChartSnr.setNextValue( mActiveBadge.snr );
  //
  ////////////////////////////////////
  public void setNextValue( int snr ) {
    // Clamping keeps every stored value within 0..mSnrMaximum. With the default maximum of 100, a
    // reading of 130 is stored as 100.
    if( snr < 0 )
      snr = 0;
    else if( snr > mSnrMaximum )
      snr = mSnrMaximum;

    // Shifting by one drops the oldest sample from slot 0 and keeps the arrays ordered from oldest
    // to newest.
    for( int j=0; j < (HISTO_SIZE-1); j++ ) {
      mHistoSnr[j] = mHistoSnr[j+1];
      mHistoTimestamp[j] = mHistoTimestamp[j+1];
    }
    mHistoSnr[HISTO_SIZE-1] = snr;
    mHistoTimestamp[HISTO_SIZE-1] = System.currentTimeMillis();

    invalidate();
  }

  /**
   * Called when our window has been created and is about to be first displayed.
   */
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    Log.d(TAG,"onAttachedToWindow() * * * * * * ********** SETUP ANIMATION * * * * *");
    // Each attach creates a new thread. A thread left over from an earlier attach sees that it is
    // no longer mAnimationThread and exits. On detach the cleared flag stops the thread within one
    // 333 ms sleep.
    mAnimationThread =  new Thread(
      new Runnable() {
        public void run() {
          while (mAnimationEnabled && mAnimationThread == Thread.currentThread()) {
            try {
              Thread.sleep( 333L );
            } catch (InterruptedException e) {
              mAnimationEnabled = false; //terminate via exception
            }

            if( mAnimationEnabled && mAnimationThread == Thread.currentThread() ) {
              postInvalidate();
            }
          }
        }}
    );
    mAnimationEnabled = true; //to start
    mAnimationThread.start();
  }

  /**
   * Called when our window has been hidden or destroyed
   */
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    mAnimationEnabled = false;
    Log.d(TAG,"onDetachedFromWindow() * * * * * * ********** DESTROY ANIMATION * * * * *");
  }

  @Override
  public void onDraw( Canvas canvas ) {
    super.onDraw(canvas);

    mGraphPath.reset();

    float rightX = mLayoutWidth - mPadRight;
    float bottomY= mGraphY_bottom;
    long millis = System.currentTimeMillis();
    int lapsedNow;
    // speedX is pixels per millisecond of age. With an 800 px width it is about 0.0267, so a
    // sample 15 s old lands 400 px left of the right edge.
    float speedX = (mDrawableWidth) * ( 1f / MAXIMUM_HISTORY_AGE );
    float screenX,screenY;
    for( int i=HISTO_SIZE-1; 0<=i; i-- ) {
      lapsedNow = (int)( millis - mHistoTimestamp[i] ); // milliseconds in the past
      screenX = rightX - ( lapsedNow * speedX );
      // Height scales linearly. With a top of 14.88, a bottom of 248 and a maximum of 100, an SNR
      // of 50 sits at y ≈ 131.4.
      screenY = bottomY - ( mHistoSnr[i] * ( mGraphY_bottom-mGraphY_top ) / mSnrMaximum );
      // The newest sample is always drawn: the path starts at the right edge at its height, and
      // its x is clamped to the left edge. Older samples that fall left of the padding are skipped
      // rather than clipped.
      if( (HISTO_SIZE-1) == i ) {
        mGraphPath.moveTo( rightX, screenY );
        if( screenX < mPadLeft  )
          screenX = mPadLeft;
      }
      if( screenX < mPadLeft )  continue;
      mGraphPath.lineTo( screenX, screenY );
    }
    mPaintGraph.setStyle( Paint.Style.STROKE );
    mPaintGraph.setStrokeWidth( mGraphThick );
    mPaintGraph.setStrokeCap(Paint.Cap.BUTT); //square the ends
    mPaintGraph.setShader( mLinearGradient );
    canvas.drawPath( mGraphPath, mPaintGraph );

    mPaintText.setTextSize( mTextHeightMarkers );  // set() size before measure()
    mPaintText.setFakeBoldText( false );
    mPaintText.setTextAlign( Paint.Align.CENTER );
    float textY = mLayoutHeight - mPadBottom; // y of the baseline
    int lapsed;
    // Markers fall every 5 s of time since construction, and lapsed is how long ago the latest
    // multiple of 5 s was. At 12.3 s, lapsed is 2300 ms, and the labels 10, 5 and 0 are drawn at
    // ages of 2.3, 7.3 and 12.3 s. The loop stops at the left edge or below zero.
    int elapsed = (int) (System.currentTimeMillis() - mStartTime);
    int secondsLapsed = elapsed / 5000;
    lapsed = elapsed - (5000 * secondsLapsed );
    int seconds = 5 * secondsLapsed;
    while( true ) {
      screenX = rightX - ( mDrawableWidth * lapsed * ( 1f / MAXIMUM_HISTORY_AGE ) );
      if( mPadLeft    >=  screenX )  break;
      canvas.drawText( ""+seconds, screenX, textY, mPaintText );
      seconds -=5;
      if( 0 > seconds ) break;
      lapsed += 5000;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Takes the spec sizes whatever the measure mode is and raises each to at least 800 by 200. An
    // UNSPECIFIED spec of size 0 therefore gives exactly 800 by 200.
    int             widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int             heightSize = MeasureSpec.getSize(heightMeasureSpec);

    Log.d(TAG,"onMeasure()- MeasureSpec.getSize(widthMeasureSpec) = "+widthSize);
    Log.d(TAG,"onMeasure()- MeasureSpec.getSize(heightMeasureSpec) = "+heightSize);

    int width = widthSize;
    int height = heightSize;
    if( height < DESIRED_INDICA_MINIMUM_HEIGHT ) height = DESIRED_INDICA_MINIMUM_HEIGHT;
    if( width  < DESIRED_INDICA_MINIMUM_WIDTH  ) width  = DESIRED_INDICA_MINIMUM_WIDTH;

    Log.d(TAG,"onMeasure()- Desired-width = "  +width );
    Log.d(TAG,"onMeasure()- Desired-height = " +height );

    //MUST CALL THIS
    setMeasuredDimension(width, height);
  }

}
