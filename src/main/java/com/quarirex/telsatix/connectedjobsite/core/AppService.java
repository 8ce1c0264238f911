/*
 * Bound Android service that, once created, gets its mesh monitor injected and starts a timer that
 * logs a running count every five seconds. Clients bind, reach the instance through LocalBinder
 * and hand it ServiceTask objects. processTask forwards mesh-monitoring tasks to the injected
 * monitor. Unbinding stops the service, and onDestroy cancels the timer.
 */
package com.quarirex.telsatix.connectedjobsite.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.quarirex.telsatix.connectedjobsite.webservices.MeshMonitor;
import com.quarirex.telsatix.connectedjobsite.webservices.ServiceTask;

import dagger.android.AndroidInjection;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class AppService extends Service {

    private static final String TAG = "{AppService}";
    /**
     * Milliseconds between timer runs; the first run starts with no delay.
     */
    private static final int TIMER_INTERVAL = 5000;     //5 secs
    private static final long TokenExpInSeconds = 60 * 60;   //expires in an hour (60*60 sec)
    private static final long SecsBeforeTokenExp = 600; //10 mins b4 token expires  (600 secs)
    private boolean isSynching = false;
    private Timer mAppTimer;
    private IBinder mBinder = new LocalBinder();
    private long AWSTokenStart;
    private boolean isRenewInprogress = false;

    @Inject
    MeshMonitor mMeshMonitor;

    public AppService() {
    }

    /**
     * The count is a field of this single task object, so it keeps rising across the life of the
     * service.
     */
    final private TimerTask mTimerTask = new TimerTask() {
        private int mCount = 0;

        @Override
        public void run() {
            Log.d(TAG, "TimerTask ==> " + mCount++);
        }
    };

    /**
     * Works only for clients in the same process, which receive this object directly.
     */
    public class LocalBinder extends Binder {
        public AppService getService() {
            return AppService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind()");
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "onUnbind()");
        // Any unbind stops the service, so it lives only while it is bound.
        this.stopSelf();
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        // Injection comes first so that mMeshMonitor is set before any task can reach processTask.
        AndroidInjection.inject(this);
        Log.d(TAG, "onCreate() - ********");  //when app first starts
        Log.d(TAG, "onCreate() - **********");
        Log.d(TAG, "onCreate() - ************");
        Log.d(TAG, "onCreate() - ************** *");
        timerStart();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        timerStop();
    }

    private void timerStop() {
        Log.d(TAG, "timerStop()");
        if (mAppTimer != null) {
            mAppTimer.cancel();
            // Clearing the field lets timerStart tell whether a timer exists.
            mAppTimer = null;
        }
    }

    private void timerStart() {
        Log.d(TAG, "timerStart()");

        // Stops any earlier timer so that at most one is scheduled.
        if (mAppTimer != null) {
            timerStop();
        }

        mAppTimer = new Timer();
        // Fixed-rate scheduling measures each five-second slot from the start and runs late
        // executions back to back to catch up.
        mAppTimer.scheduleAtFixedRate(mTimerTask, 0, TIMER_INTERVAL);
    }


    //This allows us to check the token expiry, check if it is in progress of renewal, etc.
    private void checkTokenExpiration() {

        if (isRenewInprogress) {
            return;
        }

        long secsElapsed = (System.currentTimeMillis() - AWSTokenStart) / 1000;
        Log.d(TAG, "Time elapsed since token: " + secsElapsed + " seconds");

        long remSecsOfTokenExp = TokenExpInSeconds - secsElapsed;

        if (remSecsOfTokenExp < SecsBeforeTokenExp) {
            isRenewInprogress = true;
            Log.d(TAG, "Requesting new token...");
        }
    }

    public void renewToken() {
        AWSTokenStart = System.currentTimeMillis();
        isRenewInprogress = false;
    }


    public void stopSync() {
        isSynching = false;
    }

    public void processTask(ServiceTask task) {
        switch (task.getTaskType()) {
            // Task data must be a String here or the cast throws ClassCastException; other task
            // types are ignored.
            case MONITOR_MESH_NETWORK:
                mMeshMonitor.doMonitor((String) task.getData());
                break;
            default:
                break;
        }
    }
}
