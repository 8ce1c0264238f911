/*
 * Drives a dialog overlay that lives inside the host Activity's own layout rather than in a
 * separate window. The constructor looks up the title, subtitle, message, image, button, darkener
 * and container views by id, and the chained setters only record text, colours, an image resource
 * and flags. show() copies that stored state into the views, picks one- or two-button styling,
 * makes the darkener and container visible and wires the click and touch listeners. dismiss()
 * hides both layers, detaches the button listeners and resets only a few flags. Texts, callbacks
 * and most colours are reset only by clear(), so a reused instance should be cleared before it is
 * configured for the next dialog.
 */
package com.quarirex.telsatix.connectedjobsite.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.quarirex.telsatix.connectedjobsite.R;

public class TmpDialog {

    private final static String TAG = "{TmpDialog}";

    /**
     * Caller callbacks, run only after the dialog has already been dismissed; when one is null,
     * its button simply closes the dialog.
     */
    private View.OnClickListener mDialogOkListener;
    private View.OnClickListener mDialogCancelListener;
    private String mStrTitle;
    private String mStrMessage;
    private String mStrOk;
    private String mStrCancel;
    /**
     * mRidImageSprite 0 hides the image. For mColorButtonOK, 0 selects the default yellow
     * drawable, the R.color.red resource id selects the red drawable, and any other value is
     * applied directly as a colour int.
     */
    private int    mRidImageSprite, mColorButtonOK, mTextColorButtonOk;
    /**
     * mIsVisible is set only at the end of show() and cleared by dismiss(), so it does not notice
     * views hidden by other code.
     */
    private boolean mIsModal,       mIsVisible, mSingleBtnMode;
    private Activity mAc;
    private View     mVwBtnOK, mVwBtnCancel, mVwBtnX, mVwImgSprite, mVwTitle, mTitleRow;
    private View     mVwMessage, mVwDialogContainer, mVwDialogDarkener, mVwTopSpacer;
    /**
     * Shared by the Cancel button and the X button, so both close the dialog and fire the same
     * cancel callback.
     */
    public View.OnClickListener mBtnCancelListener;
    private View mVwSubtitle;
    private String mStrSubtitle;
    /**
     * The value -9 means unset here and in mCancelBtnBgColor; only another value is applied in
     * show().
     */
    private int mMsgTxtColor;
    private int mCancelBtnColor;
    private int mCancelBtnBgColor;
    private boolean mCenterText;

    public TmpDialog(Activity ac) {
        // The wrappers are built before the null check, so they exist even when the early return
        // for a null activity is taken; that return also skips clear(), leaving every field at its
        // Java default.
        mBtnOkListener = new View.OnClickListener() {
            public void onClick(View v) {
                // dismiss() runs before the callback, so a callback that calls show() again is not
                // undone by this dismissal.
                dismiss();
                if (null != mDialogOkListener) {
                    Log.d(TAG, "onCLick -Ok >>Listener!");
                    mDialogOkListener.onClick(v);
                }
            }
        };
        mBtnCancelListener = new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (null != mDialogCancelListener) {
                    Log.d(TAG, "onCLick -Cancel >>Listener!");
                    mDialogCancelListener.onClick(v);
                }
            }
        };
        mAc = ac;
        if (null == mAc) {
            Log.d (TAG, "*ERROR**** Constructor with NULL - Activity ***********");
            return;
        }
        // The views are found in the activity's current content, so that layout must already be
        // set and must contain these ids; any id it lacks leaves its field null.
        mVwBtnCancel = mAc.findViewById(R.id.dialog_tv_btn_cancel);
        mVwBtnOK     = mAc.findViewById(R.id.dialog_tv_btn_ok);
        mVwBtnX      = mAc.findViewById(R.id.dialog_ll_btn_x);
        mVwImgSprite = mAc.findViewById(R.id.dialog_iv_sprite);
        mVwTopSpacer = mAc.findViewById(R.id.dialog_vw_topSpacer);
        mVwTitle     = mAc.findViewById(R.id.dialog_tv_title);
        mVwMessage   = mAc.findViewById(R.id.dialog_tv_message);
        mVwDialogContainer = mAc.findViewById(R.id.llContainer_dialog);
        mVwDialogDarkener  = mAc.findViewById(R.id.llContainer_darkener);
        mVwSubtitle = mAc.findViewById(R.id.dialog_tv_subtitle);
        mTitleRow    = mAc.findViewById(R.id.titleRow);
        clear();
    }

    public android.content.Context getContext () {
        return mAc;
    }
    /**
     * Resets every setting to its default and returns this for chaining. It does not touch the
     * views, so a dialog that is showing stays as it is until the next show().
     */
    public TmpDialog clear() {
        mDialogOkListener      = null;
        mDialogCancelListener  = null;
        mStrTitle              = null;
        mStrMessage            = null;
        mStrOk                 = null;
        mStrCancel             = null;
        mRidImageSprite        = 0;
        mIsModal               = false;
        mIsVisible             = false;
        mSingleBtnMode         = false;
        mColorButtonOK         = 0;
        mTextColorButtonOk     = Color.BLACK;
        mStrSubtitle           = null;
        // Because mCancelBtnColor defaults to black rather than -9, two-button mode always
        // recolours the Cancel text unless -9 is passed explicitly.
        mMsgTxtColor           = -9;
        mCancelBtnColor        = Color.BLACK;
        mCancelBtnBgColor      = -9;
        mCenterText            = false;
        return this;
    }
    /**
     * Each setter only stores its value and returns this; nothing reaches the views until show()
     * runs.
     */
    public TmpDialog setTitle (String s) {
        mStrTitle = s;
        return this;
    }
    public TmpDialog setSubtitle (String s) {
        mStrSubtitle = s;
        return this;
    }
    public TmpDialog setMessage (String s) {
        mStrMessage = s;
        return this;
    }
    public TmpDialog setStrOk (String s) {
        mStrOk = s;
        return this;
    }
    public TmpDialog setStrCancel (String s) {
        mStrCancel = s;
        return this;
    }
    public TmpDialog setRidSprite (int rid) {
        mRidImageSprite = rid;
        return this;
    }
    /**
     * Read when show() installs the darkener's touch listener, so changing it while the dialog is
     * showing has no effect until the next show().
     */
    public TmpDialog setModal (boolean b) {
        mIsModal = b;
        return this;
    }
    public TmpDialog setDialogOkListener (View.OnClickListener listener) {
        mDialogOkListener = listener;
        return this;
    }
    public TmpDialog setDialogCancelListener (View.OnClickListener listener) {
        mDialogCancelListener = listener;
        return this;
    }
    public TmpDialog setSingleBtnMode (boolean b) {
        mSingleBtnMode = b;
        return this;
    }
    public TmpDialog setOkColor (int c) {
        mColorButtonOK = c;
        return this;
    }
    public TmpDialog setOkTextColor (int c) {
        mTextColorButtonOk = c;
        return this;
    }
    public TmpDialog setCenterText (boolean c) {
        mCenterText = c;
        return this;
    }
    public TmpDialog setMsgTxtColor(int msgTxtColor) {
        mMsgTxtColor = msgTxtColor;
        return this;
    }
    public TmpDialog setCancelColor(int c) {
        mCancelBtnColor = c;
        return this;
    }
    public TmpDialog setCancelBgColor(int c) {
        mCancelBtnBgColor = c;
        return this;
    }

    /**
     * Applies all stored state in one pass. Calling it again with new settings redraws the same
     * overlay in place.
     */
    public void show () {
        Log.d(TAG, "show()- " + mStrTitle + " " + mStrMessage + " " + mStrOk + " " + mStrCancel);

        // Alignment is set in both branches, so a centred dialog does not leave the next uncentred
        // one centred.
        if (mCenterText) {
            mVwTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            mVwMessage.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            mVwSubtitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        } else {
            mVwTitle.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT);
            mVwMessage.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT);
            mVwSubtitle.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT);
        }

        // A null title or subtitle leaves the TextView empty, because TextView shows null text as
        // an empty string.
        if (null != mVwTitle) {
            ((android.widget.TextView) mVwTitle).setText(mStrTitle);
            mVwTitle.setVisibility(View.VISIBLE);
        }

        if (null != mVwSubtitle) {
           ((android.widget.TextView) mVwSubtitle).setText(mStrSubtitle);
        }

        if (null != mVwMessage) {
            ((android.widget.TextView) mVwMessage).setText(mStrMessage);
            // A message colour that is set also makes the message bold; an unset one leaves the
            // previous colour and typeface on the view.
            if (mMsgTxtColor != -9) {
                ((android.widget.TextView) mVwMessage).setTextColor(mMsgTxtColor);
                ((android.widget.TextView) mVwMessage).setTypeface(((android.widget.TextView) mVwMessage).getTypeface(), Typeface.BOLD);
            }
        }

        if (null != mVwImgSprite) {
            if (0 == mRidImageSprite) {
                mVwImgSprite.setVisibility(View.GONE);
            } else {
                ((androidx.appcompat.widget.AppCompatImageView) mVwImgSprite).setImageResource (mRidImageSprite);
                mVwImgSprite.setVisibility(View.VISIBLE);
            }
        }

        if (null != mVwBtnOK) {
            // A null label falls back to the literal "OK" here and "CANCEL" below, so labels from
            // an earlier dialog are not carried over.
            if (null != mStrOk) {
                ((android.widget.TextView) mVwBtnOK).setText(mStrOk);
            } else {
                ((android.widget.TextView) mVwBtnOK).setText("OK");
            }
            mVwBtnOK.setOnClickListener(mBtnOkListener);
        }

        if (null != mVwBtnCancel) {
            if (null != mStrCancel) {
                ((android.widget.TextView) mVwBtnCancel).setText(mStrCancel);
            } else {
                ((android.widget.TextView) mVwBtnCancel).setText("CANCEL");
            }
            mVwBtnCancel.setOnClickListener(mBtnCancelListener);
        }

        if (null != mVwBtnX) {
            mVwBtnX.setOnClickListener(mBtnCancelListener);
        }

        ((android.widget.TextView) mVwBtnOK).setTextColor(mTextColorButtonOk);

        // Two-button mode shows the title row, Cancel and X, hides the top spacer and uses the
        // non-rounded OK drawables. Single-button mode hides Cancel and X and uses the rounded OK
        // drawables.
        if (false == mSingleBtnMode) {
            mTitleRow.setVisibility(View.VISIBLE);
            mVwBtnCancel.setVisibility(View.VISIBLE);
            mVwBtnX.setVisibility(View.VISIBLE);
            mVwTopSpacer.setVisibility(View.GONE);
            mVwBtnCancel.setBackgroundResource(R.drawable.bkg_btn_dialog_rounded_white_selector);
            if (mCancelBtnBgColor != -9) {
                ((android.widget.TextView) mVwBtnCancel).setBackgroundColor(mCancelBtnBgColor);
                mVwBtnCancel.setBackgroundResource(R.drawable.bkg_btn_dialog_rounded_black_selector);
            }
            if (mCancelBtnColor != -9) {
                ((android.widget.TextView) mVwBtnCancel).setTextColor(mCancelBtnColor);
            }
            mVwBtnOK.setVisibility(View.VISIBLE);
            // For example, setOkColor(0) gives yellow, setOkColor(R.color.red) gives the red
            // drawable, and any other non-zero value becomes a flat background colour that
            // replaces the drawable.
            if (0 == mColorButtonOK) {
                mVwBtnOK.setBackgroundResource(R.drawable.bkg_btn_dialog_yellow_selector);
            } else if (R.color.red == mColorButtonOK) {
                mVwBtnOK.setBackgroundResource(R.drawable.bkg_btn_dialog_red_selector);
            } else {
                mVwBtnOK.setBackgroundColor(mColorButtonOK);
            }
        } else {
            mVwBtnCancel.setVisibility(View.GONE);
            mVwBtnX.setVisibility(View.GONE);
            // With a null or empty title, the title row and the spacer are both hidden, so the
            // dialog opens directly with the message.
            if (mStrTitle != null && mStrTitle.length() != 0) {
                mVwTopSpacer.setVisibility(View.VISIBLE);
                mTitleRow.setVisibility(View.VISIBLE);
            } else {
                mVwTopSpacer.setVisibility(View.GONE);
                mTitleRow.setVisibility(View.GONE);
            }
            mVwBtnOK.setVisibility(View.VISIBLE);
            if (0 == mColorButtonOK) {
                mVwBtnOK.setBackgroundResource(R.drawable.bkg_btn_dialog_rounded_yellow_selector);
            } else if (R.color.red == mColorButtonOK) {
                mVwBtnOK.setBackgroundResource(R.drawable.bkg_btn_dialog_rounded_red_selector);
            } else {
                mVwBtnOK.setBackgroundColor(mColorButtonOK);
            }
        }

        if (null != mVwDialogDarkener) {
            mVwDialogDarkener.setVisibility(View.VISIBLE);
            // The modal flag is copied at show() time, and the listener uses this copy rather than
            // the field.
            final boolean bModal = mIsModal;
            mVwDialogDarkener.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch (View view, android.view.MotionEvent motionEvent) {
                    Log.d(TAG, "onTouchListener--darkener --- TOUCH");
                    if (false == bModal) {
                        dismiss();
                    }
                    // Returning true consumes every touch, so the views behind the overlay never
                    // receive it, even when the dialog is modal and stays open.
                    return true;
                }
            });
        }

        if (null != mVwDialogContainer) {
            mVwDialogContainer.setVisibility(View.VISIBLE);
            // Consuming touches on the container keeps taps inside the dialog from reaching the
            // darkener, which would otherwise dismiss a non-modal dialog.
            mVwDialogContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch (View view, android.view.MotionEvent motionEvent) {
                    Log.d(TAG, "onTouchListener--CONTAINER --- TOUCH");
                    return true;
                }
            });
        }

        mIsVisible = true;
    }

    /**
     * Can be called whether or not the dialog is showing, because each view is checked for null.
     * Texts, callbacks, colours and the modal flag are kept, so a later show() without clear()
     * reuses them.
     */
    public void dismiss(){
        if (null != mVwBtnX) {
            mVwBtnX.setOnClickListener(null);
        }
        if (null != mVwBtnOK) {
            mVwBtnOK.setOnClickListener(null);
        }

        if (null != mVwBtnCancel) {
            mVwBtnCancel.setOnClickListener(null);
        }

        if (null != mVwDialogContainer) {
            mVwDialogContainer.setOnClickListener(null);
            mVwDialogContainer.setVisibility(View.GONE);
            Log.d(TAG, "dismis()- dialog GONE");
        }

        if (null != mVwDialogDarkener) {
            mVwDialogDarkener.setOnClickListener(null);
            mVwDialogDarkener.setVisibility(View.GONE);
            Log.d(TAG, "dismis()- darkener GONE");
        }
        // Resetting these means single-button mode, centring and the OK text colour must be set
        // again before every show(), while the other settings carry over.
        mSingleBtnMode = false;
        mIsVisible     = false;
        mCenterText    = false;
        mTextColorButtonOk = Color.BLACK;
    }

    /**
     * Is visible.
     *
     * @return the boolean
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * Is modal.
     *
     * @return the boolean
     */
    public boolean isModal() {
        return mIsModal;
    }

    /**
     * Public, so other code can run the same OK path as a tap; it is assigned in the constructor.
     */
    public View.OnClickListener mBtnOkListener;
}
