package com.quarirex.telsatix.connectedjobsite.newarch.service;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

/**
 * The app's executors: one background thread for disk work, a pool for network calls, and the
 * main thread, reached by posting to the main Looper.
 */
@Singleton
public class AppExecutor {
    /**
     * One thread, so disk tasks run one at a time, in submit order.
     */
    private final Executor mDiskIO = Executors.newSingleThreadExecutor();
    /**
     * At most three network tasks run at once; the rest wait in the queue.
     */
    private final Executor mNetworkIO = Executors.newFixedThreadPool(3);
    /**
     * Every command is posted, never run inline, even when already on the main thread.
     */
    private final Executor mMainThread = command -> new Handler(Looper.getMainLooper()).post(command);

    public Executor diskIO() {
        return mDiskIO;
    }

    public Executor networkIO() {
        return mNetworkIO;
    }

    public Executor mainThread() {
        return mMainThread;
    }
}
