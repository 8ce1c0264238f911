/*
 * Polls the state of the current mesh access point and publishes per-AP statistics as LiveData for
 * a monitoring screen. The constructor registers for bus events and runs init on the disk IO
 * executor. init loads the AP's heartbeat and info, resolves the connected network and sends the
 * first MonitorApState request. Each MONITOR_AP_STATE event pushes new stats, or null, to the
 * view; the next request is scheduled on a private handler thread only after a success, so one
 * failure stops polling. getApName and getRunningAvg are helpers the view can call directly.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quarirex.telsatix.connectedjobsite.core.ApStateDataHelper;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.data.model.ConnectionInfo;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.ApStats;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateData;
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
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.FetchResult;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import java.util.List;

import javax.inject.Inject;

public class ApMonitorViewModel extends ViewModel implements CJSEventListener
{

    /**
     * Wait in milliseconds between a successful result and the next MonitorApState request.
     */
    private static final int DELAY_BETWEEN_REFRESH = 1500;//milliseconds
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private String mConnectedSSID;
    private ApStateDataHelper mApStateDataHelper;
    /**
     * Latest stats list, or null when there is no usable result; it is only set on the main
     * thread.
     */
    private MutableLiveData<List<ApStats>> mViewModel;
    private NetworkConfig mNetwork;
    /**
     * Stored info for the current serial, read in init; getApName uses it when present.
     */
    private APInfo mApInfo;
    private ConnectedNetworkDetector mNetworkDetector;

    /*injected dependencies from constructor*/
    private NetworkRepository mNetRepo;
    private AppExecutor mExecutor;
    private ApRepository mApRepo;
    private WifiHandler mWifiHandler;
    private RetrofitHandler mMeshApiHandler;
    private CJSEventBus mEventBus;
    private PreferenceStore mPrefStore;
    private ApHeartBeat apHeartBeat;

    @Inject
    public ApMonitorViewModel(NetworkRepository netRepo, AppExecutor executor, ApRepository apRepository, WifiHandler wifiHandler, RetrofitHandler retrofitHandler, CJSEventBus eventBus,
        PreferenceStore prefStore)
    {
            mNetRepo = netRepo;
            mExecutor = executor;
            mApRepo = apRepository;
            mWifiHandler = wifiHandler;
            mMeshApiHandler = retrofitHandler;
            mConnectedSSID = mWifiHandler.getCurrentSSid();
            mEventBus = eventBus;
            mPrefStore = prefStore;

            // Listening starts before init runs; onCleared removes the listener.
            mEventBus.addListener(this);
            try
            {
                // A failure here leaves mHandler null, which onCleared checks before use.
                mHandlerThread = new HandlerThread("ApMapVM");
                mHandlerThread.start();
                mHandler = new Handler(mHandlerThread.getLooper());
            }
            catch (Exception ex)
            {
            }
            mApStateDataHelper = new ApStateDataHelper();
            mViewModel = new MutableLiveData<>();
            mNetworkDetector = new ConnectedNetworkDetector(retrofitHandler, apRepository, netRepo, eventBus);

            mExecutor.diskIO().execute(new Runnable()
            {
                @Override public void run()
                {
                init();
                }
            });

    }

    /**
     * A request is sent only when both a heartbeat with a valid IPv4 address and a stored network
     * config exist. Otherwise the view gets null once and no polling starts.
     */
    private void init()
    {
        apHeartBeat = mApRepo.getHeartbeat(mPrefStore.getCurrentApSerial());
        mApInfo = mApRepo.getApInfo(mPrefStore.getCurrentApSerial());
        ConnectionInfo wifiInfo = mWifiHandler.getConnectionInfo();
        mConnectedSSID = wifiInfo.getSsid();

        mNetworkDetector.GetNetworkId(wifiInfo.getSsid(), wifiInfo.getConnectedWifiMac(), "", new ViewModelCallback()
        {
            @Override
            public void onDataFetched(FetchResult fetchResult)
            {
                String id = (String) fetchResult.Data;
                mNetwork = mNetRepo.getNetwork(id);

                if (apHeartBeat != null && CJSUtil.isValidIp(apHeartBeat.ipV4addr) && mNetwork != null)
                {
                    mMeshApiHandler.MonitorApState(mNetwork.AdminPassword, apHeartBeat.ipV4addr);
                }
                else
                {
                    // Null is posted through the main-thread executor because LiveData.setValue
                    // must run on the main thread.
                    mExecutor.mainThread().execute(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            try
                            {
                                mViewModel.setValue(null);
                            }
                            catch (Exception ex)
                            {
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * updateViewData runs for every result, success or failure, before the decision to poll again.
     */
    @Override
    public void onTriggered(CJSEventWrapper eventWrapper)
    {
        switch (eventWrapper.eventType)
        {
        case MONITOR_AP_STATE: /*Handle Ui updates*/
        {
            updateViewData(eventWrapper);

            /*If we get success now we will continue monitoring*/
            if (eventWrapper.isSuccess)
            {    /*repeat the same scanning after sometime*/
                // The repeat runs on mHandler's thread and reuses the network and heartbeat
                // resolved in init.
                mHandler.postDelayed(new Runnable()
                {
                    @Override public void run()
                    {
                        mMeshApiHandler.MonitorApState(mNetwork.AdminPassword, apHeartBeat.ipV4addr);
                    }
                }, DELAY_BETWEEN_REFRESH);
            }
        }
        break;
        }
    }

    /**
     * On the main thread, turns a successful payload into stats through GetApStats, using its
     * trace path and wireless data. A failure or a missing payload sets null.
     */
    private void updateViewData(final CJSEventWrapper event)
    {   /*Update ui after processing data*/
        mExecutor.mainThread().execute(new Runnable()
        {
            @Override
            public void run()
            {
                if (event.isSuccess)
                {
                    MeshStateData data = (MeshStateData) event.mPayload;
                    if (data != null)
                    {
                        mViewModel.setValue(mApStateDataHelper.GetApStats(data.getTracePath(), data.wireless));
                    }
                    else
                    {
                        mViewModel.setValue(null);
                    }
                }
                else
                {
                    mViewModel.setValue(null);
                }
            }
        });
    }

    public LiveData<List<ApStats>> getViewData()
    {
        return mViewModel;
    }

    /**
     * Sums the values and divides by the count, truncating toward zero. Example: 1.0, 2.0 and 2.0
     * sum to 5.0, giving 1.67 and then 1. An empty list gives 0/0, which is NaN in float
     * arithmetic and casts to int 0.
     */
    public int getRunningAvg(List<Float> stats)
    {
        float avg = 0;
        for (Float s : stats)
        {
            avg += s;
        }
        return (int)(avg / (float)stats.size());
    }

    /**
     * Falls back to the stored serial when no AP info was found or init has not yet run.
     */
    public String getApName()
    {
        if (mApInfo != null) {
            return mApInfo.getDisplayName();
        } else {
            return mPrefStore.getCurrentApSerial();
        }
    }

    /**
     * Detaches from the bus, removes the pending poll and stops the looper, ending the polling
     * cycle.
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
