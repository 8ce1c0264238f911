/*
 * Hosts the main app flow. onCreate runs dependency injection, ties the session manager to the
 * lifecycle, registers a Wi-Fi state receiver and picks the tutorial or login screen through
 * mCommandDispatcher from the onboarding flag. Events arrive in onTriggered and are handled on the
 * UI thread, where they start access-point discovery, show or dismiss the spinning wait, report
 * sign-up and logout through mFabricReporter, and switch screens. The receiver is registered in
 * onCreate and onRestart and removed in onStop. Location permission is checked on every resume on
 * Android O and later. Back goes to the base class first, then to the previous fragment, except on
 * the update screen.
 */
package com.quarirex.telsatix.connectedjobsite;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.data.RestResult;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.network.NetworkStateChangeReceiver;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.SyncManager;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ActivityMainViewModel;
import com.quarirex.telsatix.connectedjobsite.views.UpdateAppVersionFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.AddWifiAPFragment;
import com.quarirex.telsatix.connectedjobsite.webservices.ServiceTask;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class ActivityMain extends ActivityContainer implements HasSupportFragmentInjector{

    private static final String TAG = "ActivityMain";
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; any
     * other code goes to the base class.
     */
    private static final int LocationPermRequestCode = 123;

    private NetworkStateChangeReceiver mNetworkReceiver;

    private Snackbar snackbar;
    /**
     * Obtained in onCreate from the injected factory, so it cannot be created before injection has
     * run.
     */
    ActivityMainViewModel mViewModel;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    SyncManager syncManager;

    @Inject
    CJSSessionManager sessionMgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that sessionMgr and viewModelFactory are set before they are
        // used further down.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // sessionMgr receives this activity's lifecycle events from here on.
        getLifecycle().addObserver(sessionMgr);
        mNetworkReceiver = new NetworkStateChangeReceiver();
        // This is registered in onCreate, unregistered in onStop and registered again in
        // onRestart.
        registerNetworkReceiver();

        PreferenceStore prefStore = PreferenceStore.getInstance();
        // First launch shows the tutorial; once onboarding is marked complete, the login screen is
        // shown instead.
        if (!prefStore.isOnboardingCompleted())
            mCommandDispatcher.switchto(R.id.id_app_command_cjs_tutorial);
        else
            mCommandDispatcher.switchto(R.id.id_app_command_fragm_login);

         // A background task of type AWS_GET_NETWORKS is queued on every creation, whichever first
         // screen was chosen.
         mServiceConnector.submitBackgroundTask(new ServiceTask<>("test",ServiceTask.Type.AWS_GET_NETWORKS));

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ActivityMainViewModel.class);

        gaSetScreenName("Main");
    }

    /**
     * Back goes back; the delete key is published as a DELETE_KEY_PRESSED event.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Keys other than back and delete return false without calling the base class.
        boolean handled = false;
        switch ( keyCode ) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                handled = true;
                break;
            case KeyEvent.KEYCODE_DEL:
                // Delete is not handled here but published on the event bus for whichever listener
                // handles it.
                CJSEventWrapper evt = new CJSEventWrapper();
                evt.eventType       = CJSEvent.DELETE_KEY_PRESSED;
                CJSEventBus.getInstance().reportEvent( evt );
                handled = true;
                break;
        }
        return handled;
    }

    private void checkForLocPermissions() {
        // Below Android O nothing is requested. Otherwise, if fine location is not granted, fine
        // and coarse location and INTERNET are requested together under code 123.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.INTERNET},
                        LocationPermRequestCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case LocationPermRequestCode: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "Location permission is granted");
                } else {
                    // Denial only shows a toast; the next onResume asks again through
                    // checkForLocPermissions.
                    showToastMsg("Location permission is needed for the operation of the app. " +
                            "Please go to settings and enable Location permission for our app before continue.");
                }
                return;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        gaSendEvent("Screen started");
        // Runs on every resume, so a denied permission is asked for again each time the screen
        // returns.
        checkForLocPermissions();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        registerNetworkReceiver();
    }

    private void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // The receiver hears both network-state and Wi-Fi on/off changes.
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(mNetworkReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        // Unregistering a receiver that is not registered throws. The exception is logged and
        // ignored.
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        super.onStop();
    }

    /**
     * Start looking for access points on the network
     */
    private void startApDiscovery() {
        // Queues a MONITOR_MESH_NETWORK task with an empty label; both START_MESH_MONITOR and
        // SYNC_REQUEST use it.
        ServiceTask<String> jobTask = new ServiceTask<>("", ServiceTask.Type.MONITOR_MESH_NETWORK);
        mServiceConnector.submitBackgroundTask(jobTask);
    }

    @Override
    public void onTriggered(final CJSEventWrapper event ) {
        // Every branch runs inside runOnUiThread because the branches work with dialogs, messages
        // and fragments.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch( event.eventType ) {
                    case START_MESH_MONITOR:
                        startApDiscovery();
                        break;
                    // The spinner is dismissed and the sign-up event records the outcome. On
                    // failure, mPayload is cast to String as the input label, so a failing event
                    // must carry a String or null.
                    case AWS_ACCOUNT_CREATED_VIEW_UPDATE: {
                        mSpinningWait.dismiss();

                        SignUpEvent signUpEvt = new SignUpEvent();
                        signUpEvt.putMethod("Account Registration");
                        signUpEvt.putSuccess(event.isSuccess);

                        if (event.isSuccess) {
                            mCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
                        } else {
                            RestResult result = new RestResult(event);
                            result.InputLabel = (String) event.mPayload;
                            String errorMsg = mAwsErrorHandler.GetErrorMessage(result);
                            signUpEvt.putCustomAttribute("Error", errorMsg);
                            showBasicMessage(errorMsg);
                        }
                        // Sign-up is logged for both success and failure, with the error message
                        // attached only on failure.
                        mFabricReporter.logSignUp(signUpEvt);
                        break;
                    }

                    case SYNC_REQUEST:
                        Log.d(TAG, ">>>>>>>>>>>>>>>>>act  main sync request started....");
                        // The spinner set here stays until SYNC_COMPLETED or
                        // DW1924_MESH_CRAWL_COMPLETE dismisses it.
                        mSpinningWait.setMessageText(getString(R.string.syncing_msg));
                        mSpinningWait.show();
                        //start mesh discovery
                        startApDiscovery();
                        break;

                    case SYNC_COMPLETED:
                        Log.d(TAG, ">>>>>>>>>>>>>>>>>act  main sync complete .. dismiss");
                        mSpinningWait.dismiss();
                        // Only a failure whose payload is an ApiClientException reaches the user;
                        // other failures are only logged.
                        if (!event.isSuccess) {
                            if (event.mPayload instanceof ApiClientException) {
                                showBasicMessage(mAwsErrorHandler.GetAWSErrorMessage((ApiClientException)event.mPayload));
                            } else {
                                Log.d(TAG, "Unable to sync " + event.message);
                            }
                        }
                        break;
                    case AWS_REQUEST_NEW_TOKEN_FAILED:
                        showBasicMessage(event.message);
                        gaSendEvent( "Refresh Token Failed" );
                        break;

                    case DW1924_MESH_CRAWL_COMPLETE:
                        mSpinningWait.dismiss();
                        break;

                    case LOGOUT_VIEW_ACTION:
                        //track logout
                        CustomEvent logoutEvt = new CustomEvent("Logout");
                        // The account id is read before the logout command switches screens.
                        logoutEvt.putCustomAttribute("Account", sessionMgr.getCurrentAccountId());
                        mFabricReporter.logCustom(logoutEvt);
                        mCommandDispatcher.switchto(R.id.id_app_command_logout);
                        break;
                    default:
                        break;

                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, " request code: " + requestCode);
        // parseActivityResult returns null for results that are not from the scanner, which leads
        // to the toast. A non-null result assumes the content container holds an
        // AddWifiAPFragment.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            AddWifiAPFragment fragment = (AddWifiAPFragment) getSupportFragmentManager().findFragmentById(R.id.llContainer_content);
            fragment.handleScanResult(result);
        } else {
            showToastMsg("Scan failed. Please try again.");
        }

    }

    /**
     * An indefinite snackbar stays until it is dismissed, and the snackbar field keeps a reference
     * to the last one shown.
     */
    private void showSnackbar(String error_msg) {
        snackbar = Snackbar.make(findViewById(android.R.id.content),
                error_msg,
                Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
    }

    @Override
    public void onBackPressed() {
        // The base class gets the first chance to consume back; only if it declines does fragment
        // navigation apply.
        if(onBackPressed_returnTrueIfConsumed())
            return;
        FragmBaseFragment currentFrag = (FragmBaseFragment) getSupportFragmentManager().findFragmentById(R.id.llContainer_content);
        // On the forced update screen back is swallowed, so the user cannot leave it.
        if(currentFrag instanceof UpdateAppVersionFragment) {
            return; //do nothing, cant press back in forcing user to update.
        }
        mCommandDispatcher.SwitchToPreviousFrag();
    }

    /**
     * Lets fragments show the spinning wait with their own message; the caller or a later event
     * must dismiss it.
     */
    public void showLoadingMessage(String message){
        mSpinningWait.setMessageText(message);
        mSpinningWait.show();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Hands fragments the injected dispatcher so each can be injected through this activity.
        return fragmentDispatchingAndroidInjector;
    }
}
