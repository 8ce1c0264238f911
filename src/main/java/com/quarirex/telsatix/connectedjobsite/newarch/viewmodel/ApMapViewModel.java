/*
 * Builds the path of mesh access points from the current AP back toward its origin and publishes
 * it as LiveData for a map view. The constructor registers for bus events and starts init on the
 * disk IO executor. init resolves the connected network, then either starts a live trace at the
 * AP's heartbeat IP or falls back to stored path records. Each GET_MAP_TRACE event in onTriggered
 * adds one hop and asks for the next until the chain ends. handleTraceComplete then names the
 * entries, posts them, and schedules the whole trace again on a private handler thread, with
 * mApTraces and mTracedIps cleared before each restart.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quarirex.telsatix.connectedjobsite.core.ApStateDataHelper;
import com.quarirex.telsatix.connectedjobsite.data.ApTraceData;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.data.model.ConnectionInfo;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateData;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.ViewModelCallback;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.ConnectedNetworkDetector;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApHeartBeat;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPath;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.FetchResult;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.MapTraceHelper;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApMapViewModel extends ViewModel implements CJSEventListener
{
    /**
     * Pause in milliseconds between the end of one trace pass and the start of the next, applied
     * through mHandler.postDelayed.
     */
    private static final int DELAY_BETWEEN_REFRESH = 1000;//milliseconds
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private String mConnectedSsid;
    private MapTraceHelper mHelper;
    /**
     * Holds the latest trace list for observers; it is written only through postLiveDataToView, on
     * the main thread.
     */
    private MutableLiveData<List<ApTraceData>> mApMapData;
    /**
     * Hop results gathered during the current pass, in arrival order; BuildMapTraceData turns them
     * into view entries.
     */
    private ArrayList<MeshStateData> mApTraces;
    /**
     * IPs already asked for a trace in this pass; onTriggered checks it so a loop in the reported
     * path ends the pass instead of repeating.
     */
    private List<String> mTracedIps;
    private ApStateDataHelper mApStateHelper;
    private NetworkConfig mNetwork;
    private ConnectedNetworkDetector mNetworkDetector;

    /*injected dependencies from constructor*/
    private NetworkRepository mNetRepo;
    private AppExecutor mExecutor;
    private ApRepository mApRepo;
    private WifiHandler mWifiHandler;
    private RetrofitHandler mMeshApiHandler;
    private CJSEventBus mEventBus;
    private PreferenceStore mPrefStore;
    /**
     * Heartbeat of the current AP, loaded in init; its ipV4addr is the start point of every pass,
     * including the repeats.
     */
    private ApHeartBeat apHeartBeat;

    @Inject
    public ApMapViewModel(NetworkRepository netRepo, AppExecutor executor, ApRepository apRepo, WifiHandler wifiHandler, RetrofitHandler retrofitHandler, CJSEventBus eventBus, PreferenceStore prefStore)
    {
        mNetRepo = netRepo;
        mExecutor = executor;
        mApRepo = apRepo;
        mWifiHandler = wifiHandler;
        mMeshApiHandler = retrofitHandler;
        mHelper = new MapTraceHelper();
        // Provisional SSID; init replaces it with the SSID from the full connection info once it
        // runs on the disk IO thread.
        mConnectedSsid = mWifiHandler.getCurrentSSid();
        mEventBus = eventBus;
        mPrefStore = prefStore;
        // Registering here means onTriggered can receive events before init has run; onCleared
        // removes the listener.
        mEventBus.addListener(this);
        mNetworkDetector = new ConnectedNetworkDetector(retrofitHandler, apRepo, netRepo, eventBus);

        // If the thread or its Handler cannot be created, mHandler stays null; onCleared checks
        // for that before using it.
        try
        {
            mHandlerThread = new HandlerThread("ApMapVM");
            mHandlerThread.start();
            mHandler = new Handler(mHandlerThread.getLooper());
        }
        catch (Exception ex)
        {
        }

        mApMapData = new MutableLiveData<>();

        mTracedIps = new ArrayList<>();
        mApTraces = new ArrayList<>();

        mExecutor.diskIO().execute(new Runnable()
                                     {
                                         @Override public void run()
                                         {
                                            init();
                                         }
                                     });
        mApStateHelper = new ApStateDataHelper();
    }

    /**
     * Resolves the network from the SSID and connected MAC, then picks a source. A live trace
     * needs a heartbeat, a valid IPv4 address in it, and a stored network config whose
     * AdminPassword goes with the trace request. Otherwise the stored ApPath records for the
     * current serial are shown once, with no repeat scheduled.
     */
    private void init()
    {
        ConnectionInfo info = mWifiHandler.getConnectionInfo();
        mConnectedSsid = info.getSsid();
        apHeartBeat = mApRepo.getHeartbeat(mPrefStore.getCurrentApSerial());
        mNetworkDetector.GetNetworkId(mConnectedSsid, info.getConnectedWifiMac(), "", new ViewModelCallback()
        {
            @Override
            public void onDataFetched(FetchResult fetchResult)
            {
                String id = (String) fetchResult.Data;
                mNetwork = mNetRepo.getNetwork(id);

                if (apHeartBeat != null && CJSUtil.isValidIp(apHeartBeat.ipV4addr) && mNetwork !=
                    null)
                {
                    // The starting IP is recorded first so a later hop that points back to it is
                    // seen as already traced.
                    mTracedIps.add(apHeartBeat.ipV4addr);
                    // The request is tagged GET_MAP_TRACE, the event type onTriggered handles to
                    // continue the chain.
                    mMeshApiHandler.GetTrace(mNetwork.AdminPassword, apHeartBeat.ipV4addr,
                                             CJSEvent.GET_MAP_TRACE);
                }
                else
                {
                    List<ApPath> traces = mApRepo.getApPath(mPrefStore.getCurrentApSerial());
                    List<ApTraceData> apTraces = mHelper.GetOffsiteMapTrace(traces);
                    addNameAndReturnToView(apTraces);
                }
            }
        });
    }

    /**
     * Walks the mesh one hop per event: on success the hop is stored and the next IP is taken from
     * its wireless data and trace path. Example: a pass starts at A, A's reply names B, and B's
     * reply names A again; A is already in mTracedIps, so the pass ends with two hops. A failed
     * reply ends the pass with whatever hops were gathered.
     */
    @Override
    public void onTriggered(CJSEventWrapper eventWrapper)
    {
        switch (eventWrapper.eventType)
        {
        case GET_MAP_TRACE:
        {
            if (eventWrapper.isSuccess)
            {
                MeshStateData data = (MeshStateData) eventWrapper.mPayload;
                mApTraces.add(data);

                String nextTraceIp =
                    mApStateHelper.GetNextTraceIp(data.wireless, data.getTracePath());

                // An invalid next IP, or a path that IsOrigin reports as the origin, means the
                // chain has reached its end.
                if (!CJSUtil.isValidIp(nextTraceIp) ||
                    mApStateHelper.IsOrigin(data.getTracePath()))
                {
                    ArrayList<ApTraceData> traces = mHelper.BuildMapTraceData(mApTraces);
                    handleTraceComplete(traces);
                }
                else
                {
                    if (!mTracedIps.contains(nextTraceIp))
                    {
                        mTracedIps.add(nextTraceIp);
                        mMeshApiHandler.GetTrace(mNetwork.AdminPassword, nextTraceIp,
                                                 eventWrapper.eventType);
                    }
                    else
                    {
                        ArrayList<ApTraceData> traces = mHelper.BuildMapTraceData(mApTraces);
                        handleTraceComplete(traces);
                    }
                }
            }
            else
            {
                ArrayList<ApTraceData> traces = mHelper.BuildMapTraceData(mApTraces);
                handleTraceComplete(traces);
            }
        }
        break;
        }
    }

    /**
     * Fills name and location from stored AP info for each entry whose serial is known, and leaves
     * the others as they are. The list is changed in place before being handed to the view, so n
     * trace entries reach observers as n + 1 items.
     */
    private void addNameAndReturnToView(List<ApTraceData> apTraces)
    {
        for (ApTraceData data : apTraces)
        {
            APInfo ap = mApRepo.getApInfo(data.serial);
            if (ap != null)
            {
                data.name = ap.getDisplayName();
                data.location = ap.description;
            }
        }

        //append a null item after the trace entries
        apTraces.add(null);
        postLiveDataToView(apTraces);
    }

    /**
     * Shared end point of live passes: posts the result, then restarts the trace from the
     * heartbeat IP after DELAY_BETWEEN_REFRESH. The map keeps refreshing this way until onCleared
     * removes the pending callback.
     */
    private void handleTraceComplete(final ArrayList<ApTraceData> mapTraceData)
    {
        addNameAndReturnToView(mapTraceData);

        /*repeat the same scanning after sometime*/
        mHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Clearing both lists resets the pass; the start IP is then re-added for the same
                // loop check as in init.
                mApTraces.clear();
                mTracedIps.clear();
                mTracedIps.add(apHeartBeat.ipV4addr);
                mMeshApiHandler.GetTrace(mNetwork.AdminPassword, apHeartBeat.ipV4addr, CJSEvent.GET_MAP_TRACE);
            }
        }, DELAY_BETWEEN_REFRESH);
    }

    /**
     * LiveData.setValue must run on the main thread, so the update is handed to the main-thread
     * executor; any exception from setValue is swallowed.
     */
    private void postLiveDataToView(final List<ApTraceData> mapTraceData)
    {
        mExecutor.mainThread().execute(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    mApMapData.setValue(mapTraceData);
                }
                catch (Exception ex)
                {
                }
            }
        });
    }

    public LiveData<List<ApTraceData>> getMapData()
    {
        return mApMapData;
    }

    /**
     * Detaches from the bus, drops any pending restart and stops the handler thread's looper,
     * which ends the refresh cycle.
     */
    @Override
    protected void onCleared()
    {
        super.onCleared();
        mEventBus.removeListener(this);
        if (mHandler != null)
        {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mHandlerThread != null)
        {
            mHandlerThread.quit();
        }
    }
}
