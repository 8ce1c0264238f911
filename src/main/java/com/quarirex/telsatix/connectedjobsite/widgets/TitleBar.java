/*
 * Wraps the title bar views that an activity's layout already holds: the constructor looks each
 * view up once by id and gives each clickable view a listener that forwards to a callback field.
 * Because each handler reads its field at click time, callbacks can be set, swapped or nulled at
 * any point after construction. The enable methods switch views between VISIBLE and GONE, and
 * enabling a button also enlarges its touch area through setupTouchDelegate. clear() returns the
 * bar to a blank state between screens. If the context is null or the container is not found,
 * every view field stays null, and the methods that null-check do nothing.
 */
package com.quarirex.telsatix.connectedjobsite.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;

public class TitleBar {

    /**
     * Log tag for the menu fallback message and the touch-delegate traces.
     */
    private static final String TAG="{TitleBar}";

    /**
     * Root view of the bar. If this is null, the constructor looked up nothing else, so every
     * other view field is null too.
     */
    private ViewGroup mVgContainer;
    private TextView mTvText;
    private View mVwMenu;
    private ImageView mHamburgerIcon;
    private ImageView mYellowLogo;
    private ImageView mIvWifiLogoWhite;
    private LinearLayout mllBtnBack;
    private LinearLayout mllBtnCloseXLeft;
    private LinearLayout mllBtnCloseXRight;
    private LinearLayout mllBtnSearch;
    private LinearLayout mllBtnSave;
    private View mVwLogoDisplacementForCentering;
    /**
     * Callback slots. The view listeners dereference these on each click rather than capturing
     * them, so a null slot makes that click a no-op.
     */
    private TitleBarBtnClickListener mIClickMenu;
    private TitleBarBtnClickListener mIClickLogo;
    private TitleBarBtnClickListener mIClickBack;
    private TitleBarBtnClickListener mIClickSearch;
    private TitleBarBtnClickListener mIClickSave;
    private TitleBarBtnClickListener mIClick_closeX_left;
    private TitleBarBtnClickListener mIClick_closeX_right;

    public void setOnClickBtnCloseXleft(TitleBarBtnClickListener closeX){
        this.mIClick_closeX_left = closeX;
    }

    public void setOnClickBtnCloseXright(TitleBarBtnClickListener closeX){
        this.mIClick_closeX_right = closeX;
    }

    public void setOnClickBtnSearch(TitleBarBtnClickListener searchClick) {
        this.mIClickSearch = searchClick;
    }

    public void setOnClickBtnSave(TitleBarBtnClickListener saveClick) {
        this.mIClickSave = saveClick;
    }

    public void setOnClickBtnBack(TitleBarBtnClickListener backClick) {
        this.mIClickBack = backClick;
    }

    public void setOnClickBtnMenu(TitleBarBtnClickListener backClick) {
        this.mIClickMenu = backClick;
    }

    public void setOnClickLogoMenu( TitleBarBtnClickListener callback){
        this.mIClickLogo = callback;
    }

    /**
     * Loads the drawable through the container's resources into the white wifi logo view. This
     * needs both views to have been found by the constructor, because neither is null-checked
     * here.
     */
    public void setLogoIcon(int resId){
        mIvWifiLogoWhite.setImageDrawable(mVgContainer.getResources().getDrawable(resId));
    }

    /**
     * The context must be an Activity whose content view already contains titleBar_container,
     * because the cast and findViewById rely on it. A null context returns at once and leaves
     * every field null.
     */
    public TitleBar(Context context) {

        if(context == null)
            return;

        mVgContainer = ((Activity) context).findViewById(R.id.titleBar_container);

        if (mVgContainer != null) {
            mVwMenu = mVgContainer.findViewById(R.id.titleBar_menu);
            mTvText = mVgContainer.findViewById(R.id.titleBar_text);
            mHamburgerIcon = mVgContainer.findViewById(R.id.titleBar_hamburger);
            mYellowLogo = mVgContainer.findViewById(R.id.titleBar_Telsatix_yellow_logo);
            mIvWifiLogoWhite = mVgContainer.findViewById(R.id.titleBar_wifi_logo_white);
            mllBtnBack = mVgContainer.findViewById(R.id.titleBar_btnBack);

            mllBtnCloseXLeft = mVgContainer.findViewById(R.id.titleBar_close_X_left);

            mllBtnCloseXRight = mVgContainer.findViewById(R.id.titleBar_close_X_right);

            mllBtnSearch = mVgContainer.findViewById(R.id.titleBar_search);
            mllBtnSave = mVgContainer.findViewById(R.id.titleBar_save);
            mVwLogoDisplacementForCentering = mVgContainer.findViewById(R.id.titleBar_LogoDisplacementForCentering);

            if (mVwMenu != null) {
                mVwMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click on a menu view that is not visible is ignored.
                        if (view.getVisibility() != View.VISIBLE)
                            return;
                        if (mIClickMenu != null) {
                            mIClickMenu.onClick();
                        }
                        else
                            Log.d(TAG,"MENU---NO-CALLBACK-DEFINED");
                    }
                });

                // The menu starts hidden. Other buttons keep whatever visibility the layout gives
                // them until an enable method or clear() runs.
                enableBtnMenu(false);
            }
            if (mHamburgerIcon != null) {
                mHamburgerIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The hamburger icon forwards to the callback from setOnClickLogoMenu, not
                        // to the menu callback.
                        if (mIClickLogo!= null) {
                            mIClickLogo.onClick();
                        }
                    }
                });
            }
            if (mllBtnBack!= null) {
                mllBtnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mIClickBack != null) {
                            mIClickBack.onClick();
                        }
                    }
                });
            }

            if (mllBtnCloseXLeft!= null) {
                mllBtnCloseXLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mIClick_closeX_left != null) {
                            mIClick_closeX_left.onClick();
                        }
                    }
                });
            }

            if (mllBtnCloseXRight!= null) {
                mllBtnCloseXRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mIClick_closeX_right != null) {
                            mIClick_closeX_right.onClick();
                        }
                    }
                });
            }

            if (mllBtnSearch != null) {
                mllBtnSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mIClickSearch != null) {
                            mIClickSearch.onClick();
                        }
                    }
                });
            }

            if (mllBtnSave != null) {
                mllBtnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mIClickSave != null) {
                            mIClickSave.onClick();
                        }
                    }
                });
            }
        }
    }

    /**
     * GONE, unlike INVISIBLE, also removes the bar's space from the layout.
     */
    public void show(){
        if (mVgContainer != null)
            mVgContainer.setVisibility(View.VISIBLE);
    }

    public void hide(){
        if (mVgContainer != null)
            mVgContainer.setVisibility(View.GONE);
    }

    /**
     * Hides every button and image, recenters the text, empties it, and nulls the back, close,
     * save and search callbacks. The menu and logo callbacks stay as they were.
     */
    public void clear(){

        //hide buttons
        enableBtnMenu(false);
        enableBtnBack(false);

        enableBtnCloseXLeft(false);

        enableBtnCloseXRight(false);
        enableBtnSave(false);
        enableBtnSearch(false);

        //disable images and alignments
        enableImageLogo(false);
        enableImageLogoCentered(false);
        enableImageWifiLogoWhite(false);
        setTextLeftJustify(false);
        enableHamburgerMenu(false);
        // Nulling these means that re-enabling a button on a new screen cannot fire the previous
        // screen's handler until a new callback is set.
        setOnClickBtnBack(null);

        setOnClickBtnCloseXleft(null);

        setOnClickBtnCloseXright(null);
        setOnClickBtnSave(null);
        setOnClickBtnSearch(null);



        //reset area text
        setText("");
    }

    public void setText(String text) {
        if (mTvText != null)
            mTvText.setText(text);
    }

    /**
     * Each enable call reinstalls the enlarged touch area. A parent holds a single delegate, so
     * when several buttons share a parent, only the most recently enabled one keeps the larger
     * area.
     */
    public void enableBtnBack(boolean enable) {
        if (mllBtnBack != null) {
            if (enable) {
                mllBtnBack.setVisibility(View.VISIBLE);
                setupTouchDelegate(mllBtnBack);
            } else
                mllBtnBack.setVisibility(View.GONE);
        }
    }

    public void enableBtnCloseXLeft(boolean enable) {
        if (mllBtnCloseXLeft != null) {
            if (enable) {
                mllBtnCloseXLeft.setVisibility(View.VISIBLE);
                setupTouchDelegate(mllBtnCloseXLeft);
            } else
                mllBtnCloseXLeft.setVisibility(View.GONE);
        }
    }

    public void enableBtnCloseXRight(boolean enable) {
        if (mllBtnCloseXRight != null) {
            if (enable) {
                mllBtnCloseXRight.setVisibility(View.VISIBLE);
                setupTouchDelegate(mllBtnCloseXRight);
            } else
                mllBtnCloseXRight.setVisibility(View.GONE);
        }
    }

    public void enableBtnSearch(boolean enable) {
        if (mllBtnSearch != null) {
            if (enable) {
                mllBtnSearch.setVisibility(View.VISIBLE);
                setupTouchDelegate(mllBtnSearch);
            } else
                mllBtnSearch.setVisibility(View.GONE);
        }
    }

    public void enableBtnSave(boolean enable) {
        if (mllBtnSave != null) {
            if (enable) {
                mllBtnSave.setVisibility(View.VISIBLE);
                setupTouchDelegate(mllBtnSave);
            } else
                mllBtnSave.setVisibility(View.GONE);
        }
    }

    /**
     * Only toggles visibility. This logo has no click handler and gets no touch delegate.
     */
    public void enableImageLogo(boolean enable){
        if(mYellowLogo != null)
            mYellowLogo.setVisibility(enable?View.VISIBLE :View.GONE);
    }

    public void enableBtnMenu(boolean enable) {
        if (mVwMenu != null) {
            if (enable) {
                mVwMenu.setVisibility(View.VISIBLE);
                setupTouchDelegate(mVwMenu);
            } else
                mVwMenu.setVisibility(View.GONE);
        }
    }

    /**
     * The hamburger has a click handler but, unlike the buttons, gets no enlarged touch area when
     * shown.
     */
    public void enableHamburgerMenu(boolean enable) {
        if (mHamburgerIcon != null)
        {
            if(enable)
                mHamburgerIcon.setVisibility(View.VISIBLE);
            else
                mHamburgerIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the view found by titleBar_LogoDisplacementForCentering or removes it. When GONE, it
     * takes no space in the layout.
     */
    public void enableImageLogoCentered(boolean enable){
        if(mVwLogoDisplacementForCentering != null)
            mVwLogoDisplacementForCentering.setVisibility(enable?View.VISIBLE :View.GONE);
    }

    public void enableImageWifiLogoWhite(boolean enable){
        if(mIvWifiLogoWhite != null)
            mIvWifiLogoWhite.setVisibility(enable?View.VISIBLE :View.GONE);
    }

    /**
     * Passing false restores horizontal centering, which is the state clear() leaves.
     */
    public void setTextLeftJustify(boolean leftJustified){
        if(mTvText != null)
            mTvText.setGravity(leftJustified? Gravity.LEFT:Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Gives the parent a TouchDelegate whose area is the view's hit rect grown on each side by a
     * screen-based margin. Nothing happens if the view or its parent is null.
     */
    private void setupTouchDelegate(final View vw) {
        if (vw == null)
            return;

        final View parent = (View) vw.getParent();
        if (parent == null)
            return;

        // Deferred with post, so the hit rect is read later on the UI thread rather than in the
        // same call that changed visibility.
        parent.post(new Runnable() {
            @Override
            public void run() {

                // Set Touch to more area
                final Rect rect = new Rect();
                // getHitRect gives the rect in the parent's coordinates, which is what
                // TouchDelegate expects.
                vw.getHitRect(rect);

                Log.d(TAG, "@setupTouchDelegate()- getHitRect(): " + rect.left + "," + rect.top + "; " + rect.right + ", " + rect.bottom);

                // Screen size comes from the application singleton and sets both the margin and
                // the clamping bounds.
                final int screenWidth = ApplicationCJS.getInstance().getScreenWidth();
                final int screenHeight = ApplicationCJS.getInstance().getScreenHeight();

                // enlarge by the smaller of 1/13 of the screen width and 1/20 of the screen height
                final int deltaW = screenWidth/(13);
                final int deltaH = screenHeight/(20);
                // Example: a 1080x1920 screen gives deltaW=83 and deltaH=96, so delta=83. A hit
                // rect of (10,20,110,120) becomes (-73,-63,193,203), then clamps to (0,0,193,203).
                final int delta = deltaH<deltaW?deltaH:deltaW;

                Log.d(TAG,"@setupTouchDelegate()- ["+screenWidth+"x"+screenHeight+"]==> delta:"+delta);

                // Left
                rect.left-=delta;
                // The sides are clamped to the range 0 to the screen width and 0 to the screen
                // height. This uses screen bounds even though the rect is in parent coordinates.
                if(rect.left<0)
                    rect.left=0;

                // Top
                rect.top-=delta;
                if(rect.top<0)
                    rect.top=0;

                // Right
                rect.right+=delta;
                if(rect.right>screenWidth)
                    rect.right=screenWidth;

                //Bottom
                rect.bottom+=delta;
                if(rect.bottom>screenHeight)
                    rect.bottom=screenHeight;

                // Apply the enlarged hit area
                if( View.class.isInstance(parent) ) {
                    // Replaces any delegate this parent already had, including one set for a
                    // sibling button.
                    parent.setTouchDelegate( new TouchDelegate(rect, vw) );
                    Log.d(TAG,"@setupTouchDelegate()- ==> "+ rect.left +","+rect.top +"; "+rect.right+", "+rect.bottom);
                }
            }
            ;
        });
    };

    /**
     * The callback takes no arguments, so callers tell buttons apart only by which setter
     * registered the callback.
     */
    public interface TitleBarBtnClickListener {
        void onClick();
    }
}
