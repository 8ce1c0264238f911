/*
 * Drives a three-step progress indicator built from views found inside a given container: three
 * step icons joined by a left and a right connector line. setMode picks one drawable for each of
 * the five parts from the mode and applies it. show and hide toggle the container's visibility and
 * record the state in a flag. With a null container every view reference stays null, and every
 * later call then skips the views.
 */
package com.quarirex.telsatix.connectedjobsite.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.quarirex.telsatix.connectedjobsite.R;

public class Indica123 {
  // the enumerated values
  public static final int MODE_INITIAL        = 0;
  public static final int MODE_STEP_ONE       = 1;
  public static final int MODE_STEP_TWO       = 2;
  public static final int MODE_STEP_THREE     = 3;
  public static final int MODE_STEPS_COMPLETE = 4;

  private static final String TAG = "{Indica123}";

  // the view's name in XML           the view's data type
  private LinearLayout     mllContainer_indica123;
  private AppCompatImageView mCIvOne;
  private AppCompatImageView mCIvTwo;
  private AppCompatImageView mCIvThree;
  private ImageView        mIvLineLeft;
  private ImageView        mIvLineRight;

  private int              mMode =    MODE_INITIAL;
  /**
   * Starts true whatever the layout's real visibility is. It stays unchanged when the container is
   * null, because show and hide then do nothing.
   */
  private boolean          mIsVisible = true;

  public Indica123(View container) {
    if( container == null )
      return;
    mllContainer_indica123 = container.findViewById(R.id. ll_container_indica123);
    mCIvOne                = container.findViewById(R.id. iv_123_one);
    mCIvTwo                = container.findViewById(R.id. iv_123_two);
    mCIvThree              = container.findViewById(R.id. iv_123_three);
    mIvLineLeft            = container.findViewById(R.id. iv_123_lineLeft);
    mIvLineRight           = container.findViewById(R.id. iv_123_lineRight);
  }

  public void setMode(int mode) {
    mMode           = mode;

    // These defaults are the MODE_INITIAL look: numbered circles and solid orange lines. Any mode
    // outside the cases, for example 7, also gets this look while still being stored in mMode.
    int      icOne  = R.drawable. indica123_circle1_svg;
    int      icTwo  = R.drawable. indica123_circle2_svg;
    int      icThree= R.drawable. indica123_circle3_svg;
    int      icLineL= R.drawable. indica123_solid_orange;
    int      icLineR= R.drawable. indica123_solid_orange;

    switch( mode ) {
      case    MODE_STEP_ONE: {
        icOne   =  R.drawable. indica123_square1_svg;
        icLineL =  R.drawable. indica123_gradient;
      break;  }
      case    MODE_STEP_TWO: {
        icOne   =  R.drawable. indica123_check_svg;
        icTwo   =  R.drawable. indica123_square2_svg;
        icLineL =  R.drawable. indica123_solid_black;
        icLineR =  R.drawable. indica123_gradient;
      break;  }
      // STEP_THREE and STEPS_COMPLETE draw the same images, so the indicator looks the same in
      // both; only getMode tells them apart.
      case    MODE_STEP_THREE:
      case    MODE_STEPS_COMPLETE: {
        icOne   =  R.drawable. indica123_check_svg;
        icTwo   =  R.drawable. indica123_check_svg;
        icThree =  R.drawable. indica123_square3_svg;
        icLineL =  R.drawable. indica123_solid_black;
        icLineR =  R.drawable. indica123_solid_black;
      break;  }
    }

    if( mCIvOne != null )
      mCIvOne.setImageResource( icOne );
    if( mCIvTwo != null )
      mCIvTwo.setImageResource( icTwo );
    if( mCIvThree != null )
      mCIvThree.setImageResource( icThree );

    if( mIvLineLeft != null )
      mIvLineLeft.setImageResource( icLineL );
    if( mIvLineRight != null )
      mIvLineRight.setImageResource( icLineR );
  }

  public int getMode() { return mMode; }

  public void show() { if( this.mllContainer_indica123 != null ) { mllContainer_indica123.setVisibility(View.VISIBLE); mIsVisible = true;  } }
  public void hide() { if( this.mllContainer_indica123 != null ) { mllContainer_indica123.setVisibility(View.GONE);    mIsVisible = false; } }
  public boolean isVisible() { return mIsVisible; }

} //...bottom of class Indica123
