/*
 * Decides at start-up where the user goes, and shows a short splash screen when it does not
 * forward at once. On a repeat launch (the app is already marked splashed) it goes straight to the
 * main screen when the user is logged in or has accepted the legal terms, and closes without a
 * layout. Otherwise it shows the splash layout, records the splashed flag and, after a 1.5 s
 * delay, opens either the main screen or the legal consent screen. Token-completion events that
 * reach onTriggered open the main screen on success or offer a retry dialog on failure.
 */
package com.quarirex.telsatix.connectedjobsite;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

public class ActivitySplash extends ActivityContainer {

    private static final String TAG = "{ActivitySplash}";
    Handler         mHandler;
    Runnable        mRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gaSetScreenName("Splash");

        // Stays false on every path except one: a splashed, logged-out start where the legal terms
        // are not yet accepted. Only that case falls through and shows the splash again.
        boolean finishSplash = false;
        if( ApplicationCJS.getInstance().isAppSplashed() ) {
            Log.i(TAG, "onCreate()- App *IS* splashed.");

            if( ApplicationCJS.getInstance().getAppLoggedIn() ) {
                Log.i(TAG, "onCreate()- App *IS* logged-in.");
                Intent intent = new Intent(ActivitySplash.this, ActivityMain.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Log.i(TAG, "onCreate()- App is *NOT* logged-in.");
                if( !ActivityLegalConsent.isLegalAllAccepted() ) {
                    Log.i(TAG, "onCreate()- App is *NOT* logged-in, AND Legal is *NOT* Accepted, yet.");
                    finishSplash = true;
                } else {
                    Log.i(TAG, "onCreate()- App is *NOT* logged-in, AND Legal is *ACCEPTED*.");
                    Intent intent = new Intent(ActivitySplash.this, ActivityMain.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }

            // Both forwarding paths return before setContentView, so the splash layout is never
            // shown and this activity calls finish() here.
            if( !finishSplash ) {
                finish();
                return;
            }
        }

        // Stores the inverse of finishSplash. A first launch sets the flag true; the logged-out,
        // legal-pending case sets it false, so the next launch takes the full splash path again
        // instead of forwarding.
        ApplicationCJS.getInstance().setAppSplashed(!finishSplash);
        setContentView(R.layout.activity_splash);

        PackageManager manager = this.getPackageManager();
        try {
            PackageInfo info =
                    manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }

        // Captured so the anonymous Runnable can build its intents against this activity.
        final Context ctx = this;

        // A Handler made with no arguments posts to the looper of the thread running onCreate, so
        // the runnable runs on the UI thread.
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent;
                // Legal acceptance is read again when the delay expires, so the choice reflects
                // the state 1.5 s after onCreate rather than at creation.
                if (ActivityLegalConsent.isLegalAllAccepted()) {
                    intent = new Intent(ctx, ActivityMain.class);
                } else {
                    intent = new Intent(ctx, ActivityLegalConsent.class);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                mSpinningWait.dismiss();
                finish();
            }
        };
        // After a 1500 ms delay the runnable, not onCreate, finishes this activity on the splash
        // path.
        mHandler.postDelayed(mRunnable, 1500);

        // The inherited title bar is cleared and then hidden, so the splash layout shows without
        // it.
        this.mTitleBar.clear();
        this.mTitleBar.hide();
    }

    @Override
    public void onTriggered(CJSEventWrapper event) {

        super.onTriggered(event);

        // Only token-completion events are handled here; all others go only to the base class call
        // above. The spinner is dismissed before either outcome.
        if (event.eventType.equals(CJSEvent.ON_AWS_TOKEN_COMPLETE)) {
            mSpinningWait.dismiss();
            if (event.isSuccess) {

                Intent intent = new Intent(this, ActivityMain.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                // On failure a dialog offers Retry, which shows the spinner again with the loading
                // message and requests a new token, and Cancel, which only closes the dialog.
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setTitle("Get AWS Token Failed")
                        .setMessage("Failed to get aws token. Please connect to a wifi that has internet access and try again")
                        .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int i) {
                                mSpinningWait.setMessageText(getString(R.string.load_aws_msg));
                                mSpinningWait.show();
                                RetrofitHandler.getInstance().GetAWsToken();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int i) {
                            }
                        });
                AlertDialog adl = adb.create();
                adl.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        gaSendEvent("Screen started");
    }
}
