/*
 * Gives app screens a shared base: initializeBase copies the hosting ActivityContainer's title
 * bar, menu drawer, spinner, dialog, dispatcher, Wi-Fi and error handlers, reporter and service
 * connector into protected fields, so subclasses must call it before touching any of them. Later
 * helpers reuse those shared objects to show dialogs, set up the title bar, show a loading screen
 * and send analytics through the container. Each resume and stop sends a screen event, and
 * onDestroy takes the fragment off CJSEventBus to pair with a subclass's own addListener. A basic
 * message whose OK press finds an expired-token text posts a LOGOUT event on the bus.
 */
package com.quarirex.telsatix.connectedjobsite;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.crashlytics.android.answers.Answers;
import com.google.android.gms.analytics.Tracker;
import com.quarirex.telsatix.connectedjobsite.core.AwsErrorHandler;
import com.quarirex.telsatix.connectedjobsite.core.CommandDispatcher;
import com.quarirex.telsatix.connectedjobsite.core.FontManager;
import com.quarirex.telsatix.connectedjobsite.core.MeshErrorHandler;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.widgets.MenuDrawer;
import com.quarirex.telsatix.connectedjobsite.widgets.SpinningWait;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;
import com.quarirex.telsatix.connectedjobsite.widgets.TmpDialog;

public class FragmBaseFragment extends Fragment implements CJSEventListener{

    /**
     * Log tag for the debug messages below.
     */
    private final static String TAG = "BaseFrag";
    protected MenuDrawer mFMenuDrawer;
    protected FontManager mFontMgr;
    protected SpinningWait mFSpinningWait;
    protected TmpDialog mFTmpDialog;
    protected TitleBar mFTitleBar;
    protected CommandDispatcher mFCommandDispatcher;
    protected AwsErrorHandler mAwsErrorHandler;
    protected MeshErrorHandler mMeshErrorHandler;
    protected Answers mFabricReporter;
    protected AppServiceConnector mServiceConnector;
    protected Tracker mTracker;
    protected WifiHandler mWifiHandler;
    /**
     * The cast throws ClassCastException if the host is not an ActivityContainer, and
     * getActivity() is null before attach, so call this from onCreateView or later. Only the
     * FontManager is built per fragment; the other fields point at the container's objects, so
     * changes to the title bar or dialog affect the whole activity.
     */
    protected void initializeBase(){

        ActivityContainer containerHome = ((ActivityContainer) getActivity());
        mFTitleBar = containerHome.mTitleBar;
        mFMenuDrawer = containerHome.mMenuDrawer;
        mFSpinningWait = containerHome.mSpinningWait;
        mFTmpDialog = containerHome.mTmpDialog;
        mFCommandDispatcher = containerHome.mCommandDispatcher;
        mWifiHandler = containerHome.mWifihandler;
        mFontMgr  = new FontManager(containerHome.getAssets());
        mAwsErrorHandler = containerHome.mAwsErrorHandler;
        mMeshErrorHandler = containerHome.mMeshErrorHandler;
        mFabricReporter = containerHome.mFabricReporter;
        mServiceConnector = containerHome.mServiceConnector;

    }

    /**
     * Any exception, such as mFSpinningWait still null because initializeBase was not called, is
     * logged and swallowed so callers never fail here.
     */
    public void dismissSpinner(){
        try{
            mFSpinningWait.setMessageText("");
            mFSpinningWait.dismiss();
        }catch(Exception e){
            Log.d(TAG,e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with "Screen Stopped" in onStop, giving one start and one stop event per visible
        // period.
        gaSendEvent("Screen Started");
    }

    @Override
    public void onStop() {
        super.onStop();
        gaSendEvent("Screen Stopped");
    }

    @Override
    public void onTriggered(CJSEventWrapper wrapper) {
        Log.d(TAG,"Base fragm on triggered called");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters on every destroy, whether or not the subclass registered.
        CJSEventBus.getInstance().removeListener(this);
    }

    public void showBasicMessage(final String msg){
        // getString below needs an attached fragment, so a detached fragment silently shows
        // nothing.
        if(!isAdded()){
            return;
        }
        mFTmpDialog.clear();
        // The listener captures msg, so the expiry check runs on OK press against the text shown,
        // after the dialog is closed.
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFTmpDialog.dismiss();
                // An expired-token message turns the OK press into a LOGOUT event for every
                // listener on the bus, instead of only closing the dialog.
                if(hasTokenExpired(msg )){
                   CJSEventWrapper event = new CJSEventWrapper();
                   event.eventType = CJSEvent.LOGOUT;
                   CJSEventBus.getInstance().reportEvent(event);
                }
            }
        });
        mFTmpDialog.setCenterText(true);
        mFTmpDialog.setMessage(msg);
        mFTmpDialog.setStrOk(getString(R.string.ok_label));
        mFTmpDialog.setSingleBtnMode(true);
        mFTmpDialog.show();

    }
    /**
     * Single-button dialog with the caller's title and a fixed offline message; OK only dismisses
     * it.
     */
    public void showApOfflineMessage(String title){
        mFTmpDialog.clear();
        mFTmpDialog.setTitle(title);
        mFTmpDialog.setStrOk(getString(R.string.ok_label));
        mFTmpDialog.setMessage(getString(R.string.delete_ap_msg_offline));
        mFTmpDialog.setSingleBtnMode(true);
        mFTmpDialog.setCenterText(true);
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFTmpDialog.dismiss();
            }
        });
        mFTmpDialog.show();
    }
    /**
     * Expiry is decided entirely by CJSUtil's text check on the message.
     */
    private boolean hasTokenExpired(String msg) {
        return CJSUtil.IsExpiredTokenMsg(msg);

    }


    /**
     * Clears the shared title bar first, then shows the given text with a back button wired to
     * backListener.
     */
    public void setBasicTitleWithText(String text, TitleBar.TitleBarBtnClickListener backListener){
        mFTitleBar.clear();
        mFTitleBar.setText(text);
        mFTitleBar.enableBtnBack(true);
        mFTitleBar.setOnClickBtnBack(backListener);
    }

    /**
     * Logo-only bar; the hamburger menu is turned off explicitly.
     */
    public void setShowLogoOnly(){
        mFTitleBar.clear();
        mFTitleBar.enableImageLogo(true);
        mFTitleBar.enableImageWifiLogoWhite(true);
        mFTitleBar.enableHamburgerMenu(false);
    }

     public void showToast(String message){
        // Uses the host activity as the Toast context, so this needs the fragment attached.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * rid is a resource id passed on to the container; a null or wrong-type activity is logged
     * instead of thrown.
     */
    protected void showLoadingImage(int rid) {
        try {
            ((ActivityContainer) getActivity()).setLoadingScreen(rid);
        } catch (Exception e) {
            Log.d(TAG,"Failed to set loading screen."+e.getMessage());
        }
    }

    protected void hideLoadingImage() {
        try {
            ((ActivityContainer) getActivity()).clearLoadingScreen();
        } catch (Exception e) {
            Log.d(TAG,"Failed to clear loading screen."+e.getMessage());
        }
    }

    /**
     * getActivity() is null while detached, so the analytics helpers skip the call rather than
     * throw.
     */
    public void gaSetScreenName(String name){
        ActivityContainer containerActivity = ((ActivityContainer) getActivity());
        if(containerActivity != null){
            containerActivity.gaSetScreenName(name);
        }
    }

    public void gaSetCategoryName(String name){
        ActivityContainer containerActivity = ((ActivityContainer) getActivity());
        if(containerActivity != null){
            containerActivity.gaSetCategoryName(name);
        }
    }

    public void gaSendEvent(String message){
        ActivityContainer containerActivity = ((ActivityContainer) getActivity());
        if(containerActivity != null){
            containerActivity.gaSendEvent(message);
        }
    }
}
