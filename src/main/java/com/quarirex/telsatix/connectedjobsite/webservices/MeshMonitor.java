/*
 * Runs a mesh access-point discovery scan on the network I/O executor and stores the reply map in
 * the session manager. doMonitor starts a scan only when none is running. discoverAps starts the
 * client, scans, waits and shuts down. The discovery handler, which has this monitor as its
 * complete listener, passes replies to onComplete, which saves them and clears mIsDiscovering so
 * the next doMonitor can scan again.
 */
package com.quarirex.telsatix.connectedjobsite.webservices;

import android.util.Log;

import com.dranerex.bcapi.sup.SimpleSupClient;
import com.quarirex.telsatix.connectedjobsite.network.BreadCrumbDiscovery;
import com.quarirex.telsatix.connectedjobsite.network.MeshDiscoveryCompleteListener;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MeshMonitor implements MeshDiscoveryCompleteListener {

    private final String TAG = "MeshMonitor";

    private final int MAX_RETRIES = 7;
    private static final int MAXWAIT = 3000;
    private AppExecutor mExecutor;
    private CJSSessionManager mSessionMgr;

    private BreadCrumbDiscovery mDiscoveryHandler;
    private SimpleSupClient client;
    /**
     * Guards against overlapping scans; set in doMonitor and cleared only in onComplete.
     */
    private boolean mIsDiscovering;

    private int mRetries = 0;

    private Map<String, String> mApIpMap = new HashMap<>();

    @Inject
    public MeshMonitor(CJSSessionManager sessionManager, AppExecutor executor){
        this.mSessionMgr = sessionManager;
        this.mExecutor = executor;

        mDiscoveryHandler = new BreadCrumbDiscovery();
        mDiscoveryHandler.setCompleteListener(this);
        client = new SimpleSupClient("com.dranerex.breadcrumb.v11",mDiscoveryHandler);
        mIsDiscovering = false;
    }


    public void doMonitor(String reason) {
        mRetries = 0;
        // A call made while a scan is in flight only resets mRetries and starts nothing.
        if(!mIsDiscovering) {
            mIsDiscovering = true;
            mExecutor.networkIO().execute(new Runnable() {
                @Override
                public void run() {
                    discoverAps();
                }
            });
        }
    }


    private void discoverAps(){
        try {
            client.start();
            client.scan(MAXWAIT);
            // Sleeps MAXWAIT + 250 = 3250 ms so replies can arrive before the client is shut down.
            Thread.sleep(MAXWAIT + 250);
            client.shutdown();
        } catch (IOException e) {
            Log.d(TAG, "Error while doing discovery " + e.getMessage());
        } catch (Exception e) {
            Log.d(TAG, "Error while doing discovery " + e.getMessage());
        }
    }

    @Override
    public void onComplete(Map<String, String> replyMap) {
        mSessionMgr.setIpMap(replyMap);
        mIsDiscovering = false;
    }

}
