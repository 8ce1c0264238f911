/*
 * Drives the login screen: it builds the form, wires the focus highlighting and the
 * forgot-password and sign-up links, shows the build version, and checks in the background whether
 * a newer app version should be offered or forced. Pressing login on Lollipop or later first
 * starts an internet check through mWifiHandler. Its result comes back as an INTERNET_PING_EVENT
 * to onTriggered, which then calls login(). The login result returns as an AWS_LOGIN event to the
 * same listener, which navigates or shows an error. Dependencies are injected in onAttach, so they
 * are in place before onCreateView runs.
 */
package com.quarirex.telsatix.connectedjobsite;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.crashlytics.android.answers.LoginEvent;
import com.quarirex.telsatix.connectedjobsite.analytics.FabricTrackingEvent;
import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;
import com.quarirex.telsatix.connectedjobsite.core.PlayStoreVersionChecker;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.data.RestResult;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.LoginHandler;

import dagger.android.support.AndroidSupportInjection;

import telsatix.connectedjobsite.androidsdk.model.ConfigAppVersionResponse;
import telsatix.connectedjobsite.androidsdk.model.ConfigAppVersionResponseData;

import java.util.concurrent.Executors;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmLogin extends FragmBaseFragment {

    private static final String TAG = "{FragmLogin}";
    private TextView mLoginEmail,mLoginPass;
    private TextView mVersionTxt;

    /**
     * Set by FragmLogin_MembersInjector during onAttach; login() still checks it for null before
     * use.
     */
    @Inject
    LoginHandler mLoginHandler;
    @Inject
    AppExecutor mExecutor;
    @Inject
    CJSSessionManager mSessionMgr;
    /**
     * Containers around the two input fields; their backgrounds are swapped to show which field
     * has focus.
     */
    private LinearLayout mll_etLoginEmail;
    private LinearLayout mll_etLoginPassword;

    public FragmLogin() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are filled before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState){
        // Called first, ahead of every use of the inherited mF... members below.
        super.initializeBase();

        // Both the internet-check result and the login result reach this fragment through
        // onTriggered after this registration.
        CJSEventBus.getInstance().addListener(this);
        this.mFSpinningWait.dismiss();
        gaSetScreenName("Login");

        View outView = inflater.inflate(R.layout.fragment_login, container, false);
        mLoginEmail = outView.findViewById(R.id.loginEmail);
        mLoginPass = outView.findViewById(R.id.loginPassword);
        mll_etLoginEmail = outView.findViewById(R.id.ll_et_loginEmail);
        mll_etLoginPassword = outView.findViewById(R.id.ll_et_loginPassword);
        // Logs an analytics event carrying whatever email is typed (possibly empty), then opens
        // the password-reset page in a browser.
        outView.findViewById(R.id.forgotPassLink).setOnClickListener(v->{
            FabricTrackingEvent event = new FabricTrackingEvent("Forgot Password");
            event.putCustomAttribute("Account", mLoginEmail.getText().toString());
            mFabricReporter.logCustom(event);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.toolmaker.example/en-us/my-account/forgot-password"));
            startActivity(browserIntent);
        });

        // Each focus change first resets both boxes to idle and then highlights the field that
        // gained focus, so at most one box is highlighted and losing focus leaves both idle.
        mLoginEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                removeFocusIndications();
                if (b){
                    mll_etLoginEmail.setBackgroundResource(R.drawable.bkg_box_edit_text_focused_clear_bg);
                }
            }
        });
        mLoginPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                removeFocusIndications();
                if (b){
                    mll_etLoginPassword.setBackgroundResource(R.drawable.bkg_box_edit_text_focused_clear_bg);
                }
            }
        });

        mVersionTxt = outView.findViewById(R.id.appVersionTxt);

        // Sign-up is handed to the activity's command dispatcher, not started from here.
        outView.findViewById(R.id.signupLink).setOnClickListener(v->{
            this.mFCommandDispatcher.switchto(R.id.id_app_command_create_telsatix_account);
        });
        // Must come after mVersionTxt is looked up above, because it writes into that view.
        configureVersionText();
        Log.d(TAG, "inflated: " + (outView == null ? "NULL" : "not-null"));
        // On Lollipop and later, login is deferred: the spinner stays up while
        // isConnectedToInternet(500) runs, and onTriggered dismisses it and calls login() only if
        // the check succeeds. Older versions log in at once.
        outView.findViewById(R.id.btn_login).setOnClickListener(v->{

            // check  internet connection and then display error msg if not connected.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mFSpinningWait.setMessageText("Checking for internet connection...");
                mFSpinningWait.show();
                mWifiHandler.isConnectedToInternet(500);

            } else {
                login();
            }


        });

        return outView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The login screen runs without a title bar, so it is cleared and hidden here.
        this.mFTitleBar.clear();
        this.mFTitleBar.enableImageLogo(false);
        this.mFTitleBar.hide();

        getAppVersion();
    }

    /**
     * Reads the installed versionName and asks mLoginHandler.GetLatestAppVersion whether it is
     * current, on the networkIO executor. The package manager and package name are read on the
     * calling thread, before the task runs, while getActivity() is still attached.
     */
    private void getAppVersion() {

        PackageManager manager = getActivity().getPackageManager();
        String pkgName = getActivity().getPackageName();
        mExecutor.networkIO().execute(() -> {
                    try {
                        PackageInfo info = manager.getPackageInfo(pkgName, 0);
                        String version = info.versionName;
                        mLoginHandler.GetLatestAppVersion(version, new Callback<ConfigAppVersionResponse>() {
                            @Override
                            public void onResponse(Call<ConfigAppVersionResponse> call, Response<ConfigAppVersionResponse> response) {
                                // A null body skips the whole check, so no prompt is shown.
                                ConfigAppVersionResponse respData = response.body();
                                if(respData != null){
                                    String latestVersion;
                                    ConfigAppVersionResponseData data = respData.getData();
                                    String latestAppVersion = data.getMobileClientVersion();

                                    latestVersion = latestAppVersion.substring(0, latestAppVersion.lastIndexOf("."));
                                    Log.d(TAG, "Latest app version is " + latestVersion);

                                    // check last update day
                                    int daysPassed = CJSUtil.getDaysPassed(PreferenceStore.getInstance().getLastUpdatePrompt());
                                    if(data.getUpToDate() == false){

                                        // A forced upgrade always navigates to the update screen,
                                        // whatever the 7-day throttle says. Navigation is posted
                                        // to the UI thread because the callback thread is not
                                        // guaranteed to be the main thread, and the login screen
                                        // may already be gone.
                                        if(data.getForceUpgrade()){
                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Bundle b = new Bundle();
                                                    // Always true inside this branch; the update screen
                                                    // reads it to tell a forced upgrade from an optional
                                                    // one.
                                                    b.putBoolean("ForceUpdate",data.getForceUpgrade());
                                                    mFCommandDispatcher.switchto(R.id.id_app_command_update_app,b);
                                                }
                                            });
                                        }else if (daysPassed >= 7 && isAdded()) {
                                            showUpdateDialog(version, latestVersion);
                                        }
                                    }

                                }

                            }

                            @Override
                            public void onFailure(Call<ConfigAppVersionResponse> call, Throwable t) {
                                Log.d(TAG, "Failed to get app version");
                            }
                        });
                    } catch (Exception e) {
                        Log.d(TAG, "Error while getting app version");
                        e.printStackTrace();
                    }
                }
        );
    }

    /**
     * Reuses the shared mFTmpDialog, so clear() comes first to drop settings left by other uses.
     * "NOT NOW" stores today's date, which restarts the 7-day wait checked in getAppVersion.
     * "UPDATE" opens the store listing.
     */
    private void showUpdateDialog(String version, String LatestVersion) {
        mFTmpDialog.clear();
        mFTmpDialog.setCenterText(true);
        mFTmpDialog.setTitle("APP UPDATE AVAILABLE");
        // Fills the app_update_msg format arguments with the installed version and the shortened
        // latest version.
        this.mFTmpDialog.setMessage(getString(R.string.app_update_msg, version, LatestVersion));
        this.mFTmpDialog.setStrOk("UPDATE");
        this.mFTmpDialog.setStrCancel("NOT NOW");
        mFTmpDialog.setMsgTxtColor(getResources().getColor(R.color.darkest_gray));
        this.mFTmpDialog.setCancelColor(getResources().getColor(R.color.white));
        this.mFTmpDialog.setCancelBgColor(getResources().getColor(R.color.black));
        mFTmpDialog.setDialogCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records when the user declined, so the dialog is held back on the next visits.
                PreferenceStore.getInstance().setLastUpdateTime(CJSUtil.getCurrentDate());
                mFTmpDialog.dismiss();
            }
        });


        this.mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFTmpDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.telsatix.connectedjobsite"));
                startActivity(intent);
            }
        });
        this.mFTmpDialog.show();

    }

    /**
     * Builds a label such as "App version: 3.2.0-(Build 41)dev". The "dev" suffix is added only
     * when the package name contains ".debug", ".dev" or ".quarirex"; otherwise the label ends at
     * the build number. Any failure is only logged, and the text view keeps its layout value.
     */
    private void configureVersionText() {

        PackageManager manager = getActivity().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    getActivity().getPackageName(), 0 );
            String version = info.versionName;
            String packageName = info.packageName;
            String buildReference = "";
            if(packageName.contains(".debug") ||  packageName.contains(".dev") || packageName.contains(".quarirex"))
                buildReference = "dev";

            mVersionTxt.setText("App version: " + version + "-(Build " + info.versionCode + ")" + buildReference);

        }catch(Exception ex){

            String exception = ex.getMessage();
            Log.d(TAG, exception);
        }
    }

    /**
     * Fetches the store version on a new single-thread executor. If it differs from the given
     * version, ignoring case, it opens the store page from the main thread.
     */
    private void getGooglePlayVersion(String version, String packageName) {
        Executors.newSingleThreadExecutor().execute(() -> {
            String newVersion = new PlayStoreVersionChecker().getVersion(packageName);
            if (!newVersion.equalsIgnoreCase(version)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.telsatix.connectedjobsite")));
                    }
                });

            }
            Log.d(TAG, "play store version");

        });
    }

    /**
     * Puts both input containers back to the idle background; the focus listeners call it before
     * highlighting one field.
     */
    private void removeFocusIndications() {

        mll_etLoginEmail.setBackgroundResource(R.drawable.bkg_box_edit_text_idle_clear_bg);
        mll_etLoginPassword.setBackgroundResource(R.drawable.bkg_box_edit_text_idle_clear_bg);
    }


    /**
     * Trigger login to aws
     */
    private void login() {
        // The spinner shown here is dismissed only when the AWS_LOGIN event arrives in
        // onTriggered.
        mFSpinningWait.setMessageText("Logging in please wait....");
        mFSpinningWait.show();
        if(mLoginHandler != null){
            mLoginHandler.Login(mLoginEmail.getText().toString(), mLoginPass.getText().toString());
        }else{
            showBasicMessage("Failed to obtain login handler");
        }

        // Sent whether or not a login handler was present.
        gaSendEvent("Log in started.");
    }

    /**
     * Receives event-bus events, which may arrive off the main thread. It returns early when
     * detached and otherwise runs all handling on the UI thread. Event types other than the two
     * below are ignored.
     */
    @Override
    public void onTriggered(CJSEventWrapper event) {

        if(this.getActivity() == null){
            return;
        }

        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                switch (event.eventType){
                    case AWS_LOGIN:
                        Log.d(TAG, ">>>>>>>>>>>>>aws login complete--- dismiss");
                        mFSpinningWait.dismiss();
                        LoginEvent loginEvent = new LoginEvent();
                        loginEvent.putMethod("AlphaNumeric");
                        loginEvent.putCustomAttribute("Account",  mLoginEmail.getText().toString());
                        if(event.isSuccess){
                            // The app-wide logged-in flag is set before any navigation, so the
                            // next screen sees the user as logged in.
                            ApplicationCJS.getInstance().setAppLoggedIn(true);
                            FragmentActivity act = getActivity();
                            loginEvent.putSuccess(true);

                            mFabricReporter.logLogin(loginEvent);

                            // Inside ActivityMain, any dialog still showing (such as the update
                            // prompt) is closed before switching to the main fragment. From
                            // ActivitySplash, ActivityMain is started instead. Any other host gets
                            // no navigation.
                            if(act instanceof  ActivityMain){
                                if(mFTmpDialog.isVisible()){
                                    mFTmpDialog.dismiss();
                                }
                                mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
                                gaSendEvent("Login success.");
                            }else if ( act instanceof ActivitySplash){
                                // this came from startup activity and so we need to launch main app
                                Intent linkToDashboard = new Intent(getActivity(), ActivityMain.class);
                                startActivity(linkToDashboard);
                            }
                        }else{
                            loginEvent.putCustomAttribute("Error",  event.message);
                            loginEvent.putSuccess(false);
                            mFabricReporter.logLogin(loginEvent);
                            Log.d(TAG, "login failed : " + event.message);
                            // The user-facing text is derived by mAwsErrorHandler from a
                            // RestResult built from the failed event, not shown raw.
                            String errMsg = mAwsErrorHandler.GetErrorMessage(new RestResult(event));
                            showBasicMessage(errMsg);
                            gaSendEvent("Login failed. " + event.message);
                        }
                        break;

                    // The result of the connectivity check started by the login button: it logs in
                    // on success, otherwise it shows the no-internet message.
                    case INTERNET_PING_EVENT:
                        mFSpinningWait.dismiss();
                        if (event.isSuccess)
                            login();
                        else{
                            showBasicMessage(getString(R.string.login_no_internet_msg));
                        }

                }
            }
        });
    }
}
