/*
 * Runs the consent screen, where the user ticks the EULA and privacy-policy checkboxes and then
 * presses the agree button. Each tick is saved in PreferenceStore right away. Each checkbox tap
 * flips a flag, writes it to the store and redraws through updateUI_notTheWebview, which keeps the
 * agree button greyed until both boxes are ticked. The EULA link shows a local asset in a WebView
 * inside the layout through viewDoc, while the privacy link opens an external viewer. Back first
 * closes a shown document through hideDoc; when the screen was opened for a document through the
 * url extra, back finishes the activity. isLegalAllAccepted lets other code check all three stored
 * acceptances without an instance.
 */
package com.quarirex.telsatix.connectedjobsite;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quarirex.telsatix.connectedjobsite.core.SimpleUpdateListener;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ExWebViewClient;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;

public class ActivityLegalConsent extends ActivityContainer {

    private static final String TAG = "{AcyLegalContent}";


    /**
     * Asset addresses for the documents; onCreate matches the url extra against them, and viewDoc
     * matches its argument to pick which event to send.
     */
    public static final String URL_EULA = "file:///android_asset/eula.htm";
    public static final String URL_PRIV = "file:///android_asset/privacyPolicy.htm";
    private static final String URL_BAD = "file:///android-asset/bad.htm";

    /**
     * Key of the string extra that onCreate reads to open a document directly instead of the
     * checkbox view.
     */
    public static final String PARAM_URL = "url";

    private PreferenceStore mPrefStoreInstance;
    /**
     * Each checkbox flag mirrors its stored acceptance: onResume reloads it from the store, and a
     * tap flips it and writes it back.
     */
    private boolean mIsCheckedEula;
    private AppCompatImageView mIvsCheckboxEula;
    private boolean mIsCheckedPrivacy;
    private AppCompatImageView mIvsCheckboxPrivacy;
    private TextView mBtnIagree;

    private LinearLayout mllHtmlLegal;
    private WebView     mWebView;
    /**
     * True while the document view is shown; onBackPressed uses it to choose between hiding the
     * document and the normal back handling.
     */
    private boolean     mIsDisplayingWebView;
    /**
     * Set only when the screen was opened with a non-empty url extra; hideDoc then finishes the
     * activity instead of returning to the checkboxes.
     */
    private String      mURLfromIntentParameter;
    private ExWebViewClient mExWebViewClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_consent);

        mPrefStoreInstance = PreferenceStore.getInstance();

        mllHtmlLegal = findViewById(R.id.llContainer_HtmlLegal);
        // The document container starts hidden and only viewDoc makes it visible.
        mllHtmlLegal.setVisibility(View.GONE);

        mIsDisplayingWebView     = false;
        mURLfromIntentParameter  = null;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // An unknown value still opens a document view, because it is replaced by URL_BAD
                // rather than ignored.
                String requestedUrl = extras.getString(PARAM_URL);
                // A missing or empty value leaves mURLfromIntentParameter null, so the checkbox
                // view shows and back behaves normally.
                if (requestedUrl != null  &&  requestedUrl.length() != 0) {
                    if (URL_EULA.equals(requestedUrl)) {
                        mURLfromIntentParameter = requestedUrl;
                        btnEula();
                    } else if (URL_PRIV.equals(requestedUrl)) {
                        mURLfromIntentParameter = requestedUrl;
                        // This branch starts an external viewer, not the WebView, so
                        // mIsDisplayingWebView stays false and back on this screen takes the
                        // normal path.
                        btnPrivacyPolicy();
                    } else {
                        mURLfromIntentParameter = URL_BAD;
                        viewDoc(URL_BAD);
                    }
                }
            }
        }

        TextView buttonEula = findViewById(R.id.tv_btn_eula);
        if (buttonEula != null) {
            // Wraps the layout's own label text in u tags so it renders underlined like a link.
            buttonEula.setText(
                    Html.fromHtml( "<u>" + buttonEula.getText().toString() + "</u>" ));
            buttonEula.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) { btnEula(); }
            });
        }

        TextView btnPrivacy = findViewById(R.id.tv_btn_privacy_policy);
        if (btnPrivacy != null) {
            btnPrivacy.setText(
                    Html.fromHtml( "<u>" + btnPrivacy.getText().toString() + "</u>" ));
            btnPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) { btnPrivacyPolicy(); }
            });
        }

        // Both checkbox views are null-checked before their listeners are set, but
        // updateUI_notTheWebview uses them unchecked, so the layout must provide them.
        mIvsCheckboxEula = findViewById(R.id.ivs_btn_checkbox_eula);

        mIvsCheckboxPrivacy = findViewById(R.id.ivs_btn_checkbox_privacy);
        if (mIvsCheckboxPrivacy != null) {
            mIvsCheckboxPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) { btnCheckboxPrivacyPolicy(); }
            });
        }

        if (mIvsCheckboxEula != null) {
            mIvsCheckboxEula.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) { btnCheckboxEula(); }
            });
        }

        // The agree button stays clickable even when drawn greyed out; btnIagree itself ignores
        // taps until both boxes are ticked.
        mBtnIagree = findViewById(R.id.btn_i_agree);
        mBtnIagree.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { btnIagree(); }
        });

        gaSetScreenName( "LegalConsent" );
    }

    /* ------------------------------------------------------
    True only when the agreement, the privacy policy and the EULA
    have all been accepted.
    ------------------------------------------------------ */
    public static boolean isLegalAllAccepted()  {
        // A static method cannot use mPrefStoreInstance, so it fetches the singleton on each call;
        // a null store counts as not accepted.
        PreferenceStore prefStoreInstance;
        prefStoreInstance = PreferenceStore.getInstance();
        if (prefStoreInstance == null)
            return false;

        boolean isAFullyAcceptedAgreement = prefStoreInstance.isAcceptedAgreed()  &&
                                            prefStoreInstance.isAcceptedPrivacyPolicy()  &&
                                            prefStoreInstance.isAcceptedEula();

        return isAFullyAcceptedAgreement;
    }

    @Override
    public void onResume(){
        super.onResume();
        gaSendEvent( "Screen started" );
    
        // Reloaded on every resume, so the checkboxes match the store after returning from another
        // screen such as the external privacy viewer.
        mIsCheckedEula = mPrefStoreInstance.isAcceptedEula();
        mIsCheckedPrivacy = mPrefStoreInstance.isAcceptedPrivacyPolicy();
        updateUI_notTheWebview();
    }

    /**
     * Redraws only the consent controls and hides the title bar each time. Example: privacy ticked
     * and EULA not gives a selected privacy image, an unselected EULA image and grey text
     * 0xFF808080 on the grey background.
     */
    private void updateUI_notTheWebview() {
        mTitleBar.clear();
        mTitleBar.hide();

        if (mIsCheckedPrivacy )
            mIvsCheckboxPrivacy.setImageResource( R.drawable.checkbox_terms_use_selected_svg);
        else
            mIvsCheckboxPrivacy.setImageResource( R.drawable.checkbox_terms_use_unselected_svg);


        if (mIsCheckedEula )
            mIvsCheckboxEula.setImageResource( R.drawable.checkbox_terms_use_selected_svg);
        else
            mIvsCheckboxEula.setImageResource( R.drawable.checkbox_terms_use_unselected_svg);

        // Only when both flags are true does the button get black text and the yellow selector
        // background.
        if (mIsCheckedPrivacy  &&  mIsCheckedEula ) {
            mBtnIagree.setTextColor( Color.BLACK );
            mBtnIagree.setBackgroundResource( R.drawable.bkg_btn_rounded_orangey_yellow_selector );
        }
        else {
            mBtnIagree.setTextColor( 0xFF808080 );
            mBtnIagree.setBackgroundResource( R.drawable.bkg_btn_rounded_gray );
        }
    }

    private void btnEula()  {
        Log.d(TAG, "btnEula() *****");
        viewDoc(URL_EULA);
    }

    private void btnPrivacyPolicy()  {
        Log.d(TAG, "btnPrivacyPolicy() *****");

        // Unlike the EULA, the privacy policy goes to whatever app handles ACTION_VIEW for this
        // address, so no WebView or back state changes here.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/#/tac/privacy")));
    }

    private void btnCheckboxEula()  {
        Log.d(TAG, "btnCheckboxEula() *****");

        // Unticking also stores false, which makes isLegalAllAccepted return false again even
        // after an earlier agree.
        mIsCheckedEula = ! mIsCheckedEula;
        mPrefStoreInstance.setAcceptedEula( mIsCheckedEula );
        updateUI_notTheWebview();

        // The event is sent only when the box becomes ticked, not when it is cleared.
        if (mIsCheckedEula)
            gaSendEvent( "Accepted EULA" );
    }

    private void btnCheckboxPrivacyPolicy()  {
        Log.d(TAG, "btnCheckboxPrivacyPolicy() *****");

        // Same toggle and immediate save as the EULA box, using the privacy flag.
        mIsCheckedPrivacy = ! mIsCheckedPrivacy;
        mPrefStoreInstance.setAcceptedPrivacyPolicy( mIsCheckedPrivacy );
        updateUI_notTheWebview();

        if (mIsCheckedPrivacy)
            gaSendEvent( "Accepted Privacy-Policy" );
    }

    private void viewDoc( final String theURL ) {
        // An empty URL, a missing container or a missing WebView returns before any state changes,
        // so mIsDisplayingWebView stays false and back still works normally.
        if (theURL == null  ||  theURL.length() == 0)
            return;
        if (mllHtmlLegal == null)
            return;

        mWebView = findViewById(R.id.webView_content);
        if (mWebView == null)
            return;

        // The flag is set before loading so back hides the document; the spinner stays until the
        // page-finished listener below dismisses it.
        mIsDisplayingWebView = true;
        mSpinningWait.show();

        mllHtmlLegal.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.VISIBLE);

        // A new client is made on every call, so only the latest listener dismisses the spinner.
        mExWebViewClient = new ExWebViewClient();
        mExWebViewClient.setPageFinishedListener(new SimpleUpdateListener() {
            @Override public void onUpdate() {
                mSpinningWait.dismiss();
            }
        });
        mExWebViewClient.launchExternals_enable(true);

        mWebView.setWebViewClient(mExWebViewClient);

        WebSettings ws = mWebView.getSettings();
        // JavaScript is turned off for these pages.
        ws.setJavaScriptEnabled(false);

        // Clearing the history before the load keeps the previous document out of the WebView's
        // back and forward list.
        mWebView.clearHistory();
        mWebView.loadUrl( theURL );

        // The title-bar back button goes through processBackButton to onBackPressed, the same path
        // as the hardware back key, so both reach hideDoc.
        mTitleBar.setOnClickBtnBack(new TitleBar.TitleBarBtnClickListener() {
            @Override public void onClick() {
                processBackButton();
            }
        });
        mTitleBar.enableImageLogoCentered( false );
        mTitleBar.enableBtnBack( true );
        
        // URL_BAD matches neither branch, so opening it sends no event.
        if( theURL.equals( URL_EULA ) )
            gaSendEvent( "View EULA" );
        else if( theURL.equals( URL_PRIV ) )
            gaSendEvent( "View Privacy-Policy" );
    }

    private void hideDoc() {
        // Opened directly through the extra, so closing the document leaves the screen instead of
        // returning to the checkboxes.
        if (mURLfromIntentParameter != null)  {
            finish();
            return;
        }

        // The flag is cleared before the null checks, so back does not stay in the document branch
        // even when the views are missing.
        mIsDisplayingWebView = false;
        if (mllHtmlLegal == null)
            return;

        mWebView = findViewById(R.id.webView_content);
        if (mWebView == null)
            return;

        mWebView.setVisibility(View.INVISIBLE);
        mllHtmlLegal.setVisibility(View.GONE);

        // Restores the title bar that viewDoc changed and drops its back listener.
        mTitleBar.enableBtnBack( false );
        mTitleBar.setOnClickBtnBack(null);
        mTitleBar.enableImageLogoCentered( true );
    }

    private void btnIagree()  {
        if ( ! mIsCheckedEula  ||   ! mIsCheckedPrivacy) {
            return;
        }

        // The checkbox taps have already stored the EULA and privacy acceptances, so after this
        // line isLegalAllAccepted returns true.
        mPrefStoreInstance.setAcceptedAGREED( true );

        // And switch to main app
        Intent intent = new Intent(this, ActivityMain.class);
        // CLEAR_TOP removes any activities above an existing ActivityMain in the task, and finish
        // removes this screen, so back cannot return to consent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        mSpinningWait.dismiss();
        finish();
    }

    @Override
    public void onBackPressed() {
        // While a document is shown, back only closes it; otherwise the base class handles it.
        if( mIsDisplayingWebView )
            hideDoc();
        else
            super.onBackPressed();
    }

    private void processBackButton() {
        onBackPressed();
    }
}
