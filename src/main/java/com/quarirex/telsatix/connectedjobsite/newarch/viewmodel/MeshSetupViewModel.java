/*
 * Keeps the list of locally stored mesh networks for a setup screen and handles network deletion
 * through the app event bus. The constructor reads the current AP's info and the network list on
 * the disk executor. loadNetworks turns each stored NetworkConfig into a NetworkSimple with its AP
 * count, sorts the list by name and publishes it on the main thread through the networks LiveData.
 * A delete request goes to the API service, and the outcome comes back as bus events to
 * onTriggered, which removes the network locally, reloads the list and reports
 * DELETE_NETWORK_COMPLETE. The view model listens on the bus from construction until onCleared.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.quarirex.telsatix.connectedjobsite.data.NetworkSimple;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.AwsErrorParser;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.PermissionChecker;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.SyncRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.ICJSApiService;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class MeshSetupViewModel extends ViewModel implements CJSEventListener {

    private NetworkRepository mNetRepo;
    private ApRepository mApRepo;
    private SyncRepository mSyncRepo;
    private NetworkSimple mSelectedNetwork;
    private AppExecutor mExecutor;

    private WifiHandler mWifiHandler;
    private CJSEventBus mEventBus;
    /**
     * Replaced when a NEW_TOKEN_RECEIVED event arrives, so later delete requests use the service
     * the session manager holds at that time.
     */
    private ICJSApiService mApiService;
    private PermissionChecker mPermChecker;
    private PreferenceStore mPrefStore;
    private CJSSessionManager mSessionMgr;
    /**
     * Written on the disk executor thread after construction, so it stays null until that task has
     * run.
     */
    private APInfo mApInfo;

    /**
     * Given values only on the main thread, by the task that loadNetworks posts.
     */
    private MutableLiveData<List<NetworkSimple>> mNetworks;

    @Inject
    public MeshSetupViewModel(NetworkRepository netRepo,
                              AppExecutor exec,
                              ApRepository apRepo, WifiHandler wifiHandler, CJSSessionManager sessionMgr, CJSEventBus eventBus, PreferenceStore prefStore, SyncRepository syncRepo) {
        mNetRepo = netRepo;
        mExecutor = exec;
        mApRepo = apRepo;
        mSyncRepo = syncRepo;
        mApiService = sessionMgr.getCjsApiService();
        mWifiHandler = wifiHandler;
        mEventBus = eventBus;
        mPrefStore = prefStore;
        mSessionMgr = sessionMgr;
        mNetworks = new MutableLiveData<>();

        // Without a disk executor nothing is loaded, so the AP name stays empty and the list never
        // receives a value.
        if (mExecutor.diskIO() != null)
            mExecutor.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    // The AP looked up is the one whose serial the preference store holds as
                    // current.
                    mApInfo = mApRepo.getApInfo(prefStore.getCurrentApSerial());
                    // loadNetworks queues a second disk task, so the list is built after the AP
                    // info has been read.
                    loadNetworks();
                }
            });
        mPermChecker = mSessionMgr.getPermissionChecker();
        // Registered as the last step of construction and removed again in onCleared.
        mEventBus.addListener(this);
    }

    public LiveData<List<NetworkSimple>> getNetworks()
    {
        // Returns the same LiveData that every load publishes to, so observers see each reload.
        if(mNetworks == null)
        {
            mNetworks = new MutableLiveData<>();
        }
        return mNetworks;
    }

    private void sort(List<NetworkSimple> networks){
        // Sorts in place and ignores case, so for example "alpha" comes before "Bravo".
        Collections.sort(networks, new Comparator<NetworkSimple>() {
            @Override
            public int compare(NetworkSimple o1, NetworkSimple o2) {
                return o1.getNetworkName().compareToIgnoreCase(o2.getNetworkName());
            }
        });
    }

    private void loadNetworks() {
        mExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<NetworkConfig> localNetworks = mNetRepo.getAllNetworks();
                final List<NetworkSimple> netList = new ArrayList<>();
                for(NetworkConfig config : localNetworks)
                {
                    NetworkSimple simpleNetwork = new NetworkSimple();
                    simpleNetwork.setNetworkId(config.NetworkId);
                    simpleNetwork.setNetworkName(config.NetworkName);
                    netList.add(simpleNetwork);

                    // The AP count is the number of state entries stored for that network id, and
                    // a null result counts as 0; for example, three entries give a count of 3.
                    List<ApStateInfo> aps = mApRepo.getApStates(config.NetworkId);
                    if(aps!=null)
                    {
                        simpleNetwork.setApUnitCount(aps.size());
                    }
                    else
                    {
                        simpleNetwork.setApUnitCount(0);
                    }
                }
                sort(netList);
                // LiveData.setValue must be called on the main thread, so the finished list is
                // handed over through the main executor.
                mExecutor.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        try
                        {
                            mNetworks.setValue(netList);
                        }
                        catch (Exception ex)
                        {
                            // A failure while publishing is only printed, and observers keep the
                            // previous list.
                            System.out.println("Error when setting live data value mesh setup.");
                        }

                    }
                });
            }
        });
    }

    @Override
    public void onTriggered(CJSEventWrapper eventWrapper) {
        // Event types not listed here are ignored.
        switch (eventWrapper.eventType)
        {
            case INTERNET_PING_EVENT:
            {
                // Only a successful ping leads to a delete request; a failed ping reports a failed
                // deletion without contacting the service.
                if(eventWrapper.isSuccess)
                {
                    if(mSelectedNetwork != null) // never set, so a ping started elsewhere deletes nothing
                    {
                        mApiService.DeleteNetwork(mSelectedNetwork);
                    }
                }
                else
                {
                    reportEvent(CJSEvent.DELETE_NETWORK_COMPLETE, eventWrapper.isSuccess);
                }
            }
            break;
            case AWS_DELETE_NETWORK_COMPLETE:
            {
                if(eventWrapper.isSuccess)
                {
                    // The payload must be the deleted network's id as a String, since the cast
                    // fails for any other type.
                    String networkId = (String) eventWrapper.mPayload;
                    // The network is removed from local storage and then from sync storage before
                    // the list is reloaded without it.
                    mNetRepo.deleteNetwork(networkId);
                    mSyncRepo.RemoveSyncNetwork(networkId);
                    loadNetworks();
                }
                // Reported for both outcomes; loadNetworks only queues its work, so this report
                // can reach listeners before the list is updated.
                reportEvent(CJSEvent.DELETE_NETWORK_COMPLETE, eventWrapper.isSuccess);
            }
            break;

            case NEW_TOKEN_RECEIVED:
            {
                mApiService = mSessionMgr.getCjsApiService();
            }
            break;
        }
    }

    private void reportEvent(CJSEvent eventType, boolean success)
    {
        // A new wrapper is built for each report. On failure, the message comes from
        // AwsErrorParser for an ApiClientException payload and is a fixed retry text for any other
        // Exception payload; otherwise no message is set.
        CJSEventWrapper eventWrapper = new CJSEventWrapper();
        eventWrapper.eventType = eventType;
        eventWrapper.isSuccess = success;
        if(!eventWrapper.isSuccess)
        {
            if(eventWrapper.mPayload instanceof ApiClientException)
            {
                AwsErrorParser errorParser = new AwsErrorParser();
                eventWrapper.message = errorParser.getAwsError((ApiClientException)eventWrapper.mPayload);
            }
            else if(eventWrapper.mPayload instanceof Exception)
            {
                eventWrapper.message = "Failed to Delete Network. Please retry.";
            }
        }
        mEventBus.reportEvent(eventWrapper);
    }

    public String getApName()
    {
        if(mApInfo != null)
        {
            return mApInfo.getDisplayName();
        }
        // Empty while the AP info is still loading or when no info was found for the current
        // serial.
        return "";
    }

    public boolean canCreateNetwork()
    {
        // Asks the permission checker for the create right on "networks", passing an empty second
        // argument.
        return mPermChecker.Create("networks","");
    }

    public void deleteNetwork(String networkId)
    {
        // Returns without waiting for the result; local data changes only when
        // AWS_DELETE_NETWORK_COMPLETE reaches onTriggered.
        mApiService.DeleteNetwork(networkId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregistering stops the bus from delivering events to a cleared view model and from
        // holding a reference to it.
        mEventBus.removeListener(this);
    }
}
