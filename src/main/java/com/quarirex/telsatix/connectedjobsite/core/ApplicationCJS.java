/*
 * Application class that sets up analytics, dependency injection and crash reporting in onCreate.
 * It holds app-wide state in static fields: the app context, the service connector, and the
 * splash, login and initial-sync flags. A second instance can be built with getInstance(Context),
 * whose constructor fills the static context and connector and initialises the preference store.
 * Screen size is per-instance data and belongs to whichever object it was set on. The injected
 * dispatching injectors are handed to Dagger so activities and services can be injected.
 */
package com.quarirex.telsatix.connectedjobsite.core;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.quarirex.telsatix.connectedjobsite.AppServiceConnector;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.newarch.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

public class ApplicationCJS extends Application implements HasActivityInjector, HasServiceInjector {

    private static final String GOOGLE_ANALYTICS_TRACKER_ID = "UA-XXXXXXXX-X";
    /**
     * Static so the platform-created object and the one from getInstance(Context) share the same
     * connector, context and flags.
     */
    private static AppServiceConnector mAppServiceConnector = null;
    private static Context mAppContext = null;
    private static boolean mIsAppSplashed = false;
    private static boolean mIsLoggedIn = false;
    private static boolean mIsInitialSyncCompleted = false;
    private static final String TAG = "{ApplicationCJS}";

    /**
     * Built with new in getInstance(Context), so it is a different object from the one the
     * platform creates and calls onCreate on.
     */
    private static volatile ApplicationCJS mInstance = null;

    /**
     * Instance fields, unlike the flags, so a size set on one instance is not seen through the
     * other.
     */
    public int mScreenWidth;
    public int mScreenHeight;

    @Inject DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;
    @Inject DispatchingAndroidInjector<Service> dispatchingServiceInjector;


    public ApplicationCJS() {

    }

    /**
     * mAppContext is set first because both the connector and PreferenceStore.init read it.
     */
    public ApplicationCJS(Context context) {
        mAppContext = context;

        // Initialize Service-Connector
        Log.d(TAG, "ApplicationCJS() - Constructor - creating Service-Connector");
        mAppServiceConnector = new AppServiceConnector(mAppContext);
        mIsLoggedIn = false;
        PreferenceStore.init(PreferenceManager.getDefaultSharedPreferences(mAppContext));

    }

    public static ApplicationCJS getInstance(Context context) {

        // Only the first call creates the instance; later calls ignore their context.
        if (mInstance == null) {
            synchronized (ApplicationCJS.class) {
                mInstance = new ApplicationCJS(context);
            }
        }
        return mInstance;
    }

    public static ApplicationCJS getInstance() {
        // Null until getInstance(Context) has been called.
        return mInstance;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public void setScreenWidthHeight(int width, int height) {
        mScreenWidth = width;
        mScreenHeight = height;
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    @Override
    public void onCreate() {
        // Order matters: sAnalytics must be set before getDefaultTracker calls newTracker on it,
        // and injection must run before Dagger asks for activityInjector or serviceInjector.
        super.onCreate();

        // open GoogleAnalytics instance
        Log.d(TAG, "@onCreate()- getting INSTANCE for ANALYTICS");

        // initialize the Analytics
        sAnalytics = GoogleAnalytics.getInstance(this);

        // here we will set the dispatch period - number of seconds to wait before GA dispatches to GA Server
        sAnalytics.setLocalDispatchPeriod(30);

        // get default TRACKER
        getDefaultTracker();

        //connect our dependency injection
        DaggerAppComponent.builder().application(this).build().inject(this);

        // Configure Fabric Crashlytics crash reporting
        configureCrashReporting();
    }

    /**
     * Configure Fabric Crashlytics crash reporting
     */
    private void configureCrashReporting() {
        //Set up Crashlytics whether we're in debug or prod
        CrashlyticsCore core = new CrashlyticsCore.Builder()
                .disabled(false)
                .build();
        // Crashlytics and Answers are registered through separate Fabric.with calls, with crash
        // reporting enabled in every build type.
        Fabric.with(this, new Crashlytics.Builder().core(core).build());
        Fabric.with(this, new Answers());
    }

    /////// begin Analytics Implementation //////////////////////
    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;

    /**
     * Creates the shared tracker on the first call and enables exception reporting, advertising-id
     * collection and automatic activity tracking. It is synchronized on this instance so
     * concurrent calls on it build only one tracker.
     */
    synchronized public Tracker getDefaultTracker() {
        if (sTracker == null) {
            sTracker = sAnalytics.newTracker(GOOGLE_ANALYTICS_TRACKER_ID);

            sTracker.enableExceptionReporting(true);

            // Enable Remarketing Support.
            sTracker.enableAdvertisingIdCollection(true);

            // Enable Auto Activity tracking.
            sTracker.enableAutoActivityTracking(true);
        }
        return sTracker;
    }

    /////// end Analytics Implementation //////////////////////

    public static boolean isAppSplashed() {
        return mIsAppSplashed;
    }

    public void setAppSplashed(boolean isSplashed) {
        // Instance setter that writes a static flag, so every instance sees the change.
        mIsAppSplashed = isSplashed;
    }

    public void setAppLoggedIn(boolean isLoggedIn) {
        mIsLoggedIn = isLoggedIn;
    }

    public boolean getAppLoggedIn() {
        return mIsLoggedIn;
    }

    public AppServiceConnector getAppServiceConnector() {
        return mAppServiceConnector;
    }

    public static boolean isInitialSyncCompleted() {
        return mIsInitialSyncCompleted;
    }

    public static void setInitialSyncCompleted(boolean syncData) {
        mIsInitialSyncCompleted = syncData;
    }



    /**
     * Returns null if called before onCreate has run the injection.
     */
    @Override public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    @Override public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }
}
