/*
 * Backs an access-point details screen: it loads the current AP record and heartbeat from the
 * repositories, works out whether the phone is on the AP's own network, and publishes an
 * ApDetailsData through LiveData. On site, it walks the mesh hop by hop: each GET_AP_TRACE event
 * from the bus adds a trace and requests the next IP, until the origin, an invalid IP or a
 * repeated IP is reached, then builds the details from all traces. Off site, it builds the details
 * from the stored heartbeat and path records. Repository work runs on the disk executor, and
 * LiveData is set only through the main-thread executor.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quarirex.telsatix.connectedjobsite.core.ApStateDataHelper;
import com.quarirex.telsatix.connectedjobsite.data.ApDetailsData;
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
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.PermissionChecker;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.ICJSApiService;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApHeartBeat;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPath;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.FetchResult;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ApDetailsHelper;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import telsatix.connectedjobsite.androidsdk.model.APPlusStatus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Registered as a bus listener in the constructor and removed in onCleared, so onTriggered
 * receives events for the whole ViewModel lifetime.
 */
public class ApDetailsViewModel extends ViewModel implements CJSEventListener {
    private static final String TAG = "ApDetailsVM";

    private RetrofitHandler mMeshApiService;
    /**
     * Trace replies gathered in arrival order for the current on-site walk; cleared before each
     * new walk in loadApDetails.
     */
    private List<MeshStateData> mApTraces;
    /**
     * Mirrors isOnline of the last published details, false when null was published; gates
     * showFirmware.
     */
    private boolean mIsApOnline;

    private ApRepository mApRepo;
    private NetworkRepository mNetRepo;
    private AppExecutor mExecutor;
    private WifiHandler mWifiHandler;
    private CJSEventBus mEventBus;
    private ConnectedNetworkDetector mNetworkDetector;
    private PreferenceStore mPrefStore;
    private CJSSessionManager mSessionMgr;

    private APInfo mApInfo;
    /**
     * Starts true in the constructor, so a load that begins before network detection finishes
     * takes the off-site path.
     */
    private boolean mIsOffsite;
    private String mConnectedNetworkId;
    /**
     * Password of the connected network, sent with each trace request; an empty string until
     * detection returns.
     */
    private String mNetworkPass;
    private ApDetailsHelper mApDetailsHelper;
    private ApStateDataHelper mApStateDataHelper;
    private MutableLiveData<ApDetailsData> mApDetailsData;
    /**
     * IPs already requested in this walk, seeded with the heartbeat IP; a repeat ends the walk so
     * a loop in the mesh paths cannot keep requesting forever.
     */
    private ArrayList<String> mAlreadyCheckedIps;
    private ApHeartBeat mApheartBeat;
    private ICJSApiService mApiService;
    private PermissionChecker mPermChecker;

    @Inject
    public ApDetailsViewModel(ApRepository apRepository, AppExecutor appExecutors, WifiHandler wifiHandler, CJSEventBus cjsEventBus,
                              PreferenceStore prefStore, NetworkRepository netRepository, RetrofitHandler retrofitHandler, CJSSessionManager cjsSessionManager) {
        this.mApRepo = apRepository;
        this.mNetRepo = netRepository;
        this.mExecutor = appExecutors;
        this.mWifiHandler = wifiHandler;
        this.mEventBus = cjsEventBus;
        // Registration happens here, so the bus can reach onTriggered before init has finished on
        // the disk thread.
        this.mEventBus.addListener(this);
        this.mNetworkDetector = new ConnectedNetworkDetector(retrofitHandler, apRepository, netRepository, cjsEventBus);
        this.mPrefStore = prefStore;
        this.mApDetailsHelper = new ApDetailsHelper();
        this.mApStateDataHelper = new ApStateDataHelper();
        this.mApDetailsData = new MutableLiveData<>();
        this.mAlreadyCheckedIps = new ArrayList<>();
        this.mMeshApiService = retrofitHandler;
        this.mApTraces = new ArrayList<>();
        this.mNetworkPass = "";
        this.mIsOffsite = true;
        this.mSessionMgr = cjsSessionManager;
        this.mApiService = mSessionMgr.getCjsApiService();
        // init reads repositories, so it goes to the disk executor; if there is no disk executor
        // it is skipped, and loadApDetails later loads mApInfo itself when it is still null.
        if (this.mExecutor.diskIO() != null) {
            this.mExecutor.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    ApDetailsViewModel.this.init();
                }
            });
        }
        this.mPermChecker = cjsSessionManager.getPermissionChecker();
    }

    /**
     * Loads the AP selected in preferences and its heartbeat, then starts network detection; runs
     * on the disk executor.
     */
    private void init() {
        String apSerialNo = this.mPrefStore.getCurrentApSerial();
        this.mApInfo = this.mApRepo.getApInfo(apSerialNo);
        this.mApheartBeat = this.mApRepo.getHeartbeat(apSerialNo);
        this.getConnectedNetwork(this.mApInfo.serialNumber);
    }

    private void getConnectedNetwork(String serialNo) {
        ConnectionInfo connInfo = this.mWifiHandler.getConnectionInfo();
        // Detects the network from the current Wi-Fi SSID and MAC; the callback stores the network
        // id and password and recomputes the off-site flag.
        this.mNetworkDetector.GetNetworkId(connInfo.getSsid(), connInfo.getConnectedWifiMac(), "", new ViewModelCallback() {
            @Override
            public void onDataFetched(FetchResult fetchResult) {
                ApDetailsViewModel.this.mConnectedNetworkId = (String) fetchResult.Data;
                ApDetailsViewModel.this.mNetworkPass = ApDetailsViewModel.this.mNetRepo.getNetworkPass(ApDetailsViewModel.this.mConnectedNetworkId);
                ApDetailsViewModel.this.setIsOffsiteFlag();
            }
        });
    }

    public APInfo getAp() {
        return this.mApInfo;
    }

    /**
     * True when the AP's network id is null or empty.
     */
    public boolean ShowUnassignedViews() {
        return this.mApInfo.networkId == null || this.mApInfo.networkId.isEmpty();
    }

    public boolean isOffsite() {
        return this.mIsOffsite;
    }

    /**
     * Firmware is offered only if the last published details said the AP is online and the record
     * reports an upgrade.
     */
    public boolean showFirmware() {
        return this.mIsApOnline && this.mApInfo.hasFirmwareUpgrade();
    }

    /**
     * Off site unless the connected id is non-empty and equals the AP's network id ignoring case;
     * for example, connected "ABC" with AP "abc" gives false (on site), while a null or empty
     * connected id gives true.
     */
    private void setIsOffsiteFlag() {
        if (this.mConnectedNetworkId != null && !this.mConnectedNetworkId.isEmpty()) {
            this.mIsOffsite = !this.mConnectedNetworkId.equalsIgnoreCase(this.mApInfo.networkId);
        } else {
            this.mIsOffsite = true;
        }
    }

    @Override
    public void onTriggered(CJSEventWrapper cjsEventWrapper) {
        // Event types not listed here are ignored.
        switch (cjsEventWrapper.eventType) {
            case GET_AP_TRACE:
                if (cjsEventWrapper.isSuccess) {
                    MeshStateData meshStateData = (MeshStateData) cjsEventWrapper.mPayload;
                    this.mApTraces.add(meshStateData);
                    // The helper picks the next hop's IP from this hop's wireless data and trace
                    // path.
                    String nextTraceIp = this.mApStateDataHelper.GetNextTraceIp(meshStateData.wireless, meshStateData.getTracePath());
                    // The walk continues only with a valid IP and only when this hop is not the
                    // origin; otherwise it is finished.
                    if (CJSUtil.isValidIp(nextTraceIp) && !this.mApStateDataHelper.IsOrigin(meshStateData.getTracePath())) {
                        // Example: heartbeat IP A traces to B, and B's reply points back to A; A
                        // is already in the list, so that reply ends the walk instead of looping.
                        if (!this.mAlreadyCheckedIps.contains(nextTraceIp)) {
                            this.mAlreadyCheckedIps.add(nextTraceIp);
                            // Reuses the same event type, so the reply comes back into this case.
                            this.mMeshApiService.GetTrace(this.mNetworkPass, nextTraceIp, cjsEventWrapper.eventType);
                            break;
                        } else {
                            Log.d(TAG, "Duplicate ip found when getting ap details: " + nextTraceIp);
                            this.handleTraceComplete();
                            break;
                        }
                    } else {
                        this.handleTraceComplete();
                        break;
                    }
                } else {
                    // A failed trace still publishes details built from the hops gathered so far.
                    this.handleTraceComplete();
                    break;
                }
            case FIRMWARE_UPDATED:
                if (cjsEventWrapper.isSuccess) {
                    // On success, marks the AP as running the latest firmware, clears the update
                    // flags in both the AP and state records, then asks for monitoring with the
                    // payload as the AP id.
                    this.mApInfo.firmwareVersion = this.mApInfo.latestFirmwareVersionForModel;
                    this.mApInfo.hasFirmwareUpdate = false;
                    this.mApRepo.updateAp(this.mApInfo);
                    ApStateInfo apStateInfo = this.mApRepo.getApStateInfo(this.mApInfo.serialNumber);
                    apStateInfo.isClearToSend = false;
                    apStateInfo.hasFirmwareUpdate = false;
                    this.mApRepo.updateApState(apStateInfo);
                    this.notifyMonitorApCommand((String) cjsEventWrapper.mPayload, this.mApInfo.serialNumber);
                }
                // The same wrapper is re-sent as a view event whether or not the update succeeded,
                // so the screen hears the outcome either way.
                cjsEventWrapper.eventType = CJSEvent.NOTIFY_VIEW_FIRMWARE_UPDATED;
                this.mEventBus.reportEvent(cjsEventWrapper);
                break;
            case NEW_TOKEN_RECEIVED:
                // Refresh the API service after a new token, so later calls use the current
                // session.
                this.mApiService = this.mSessionMgr.getCjsApiService();
                break;
            case AWS_FETCH_AP_INFO:
                if (cjsEventWrapper.isSuccess) {
                    APPlusStatus apPlusStatus = (APPlusStatus)cjsEventWrapper.mPayload;
                    if (apPlusStatus != null) {
                        this.mApInfo.firmwareVersion = apPlusStatus.getFirmwareVersion();
                        this.mApInfo.modelNumber = apPlusStatus.getModelNumber();
                        // The registration time is turned into a string by concatenation before
                        // conversion.
                        this.mApInfo.registeredOn = CJSUtil.convertUnixTimeToDateString("" + apPlusStatus.getRegisteredOn());
                        this.mApRepo.updateAp(this.mApInfo);
                    }
                }
                // Publishes null whether or not the fetch worked; setLiveData itself posts to the
                // main thread again.
                this.mExecutor.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        ApDetailsViewModel.this.setLiveData(null);
                    }
                });
                break;
        }
    }

    /**
     * The payload order is serial number first, then AP id.
     */
    private void notifyMonitorApCommand(String apId, String serialNo) {
        CJSEventWrapper wrapper = new CJSEventWrapper();
        wrapper.eventType = CJSEvent.START_MONITORING_AP_COMMAND;
        wrapper.mPayload = new String[] {serialNo, apId};
        this.mEventBus.reportEvent(wrapper);
    }

    /**
     * Builds the on-site details from every trace gathered in this walk and publishes them.
     */
    private void handleTraceComplete() {
        ApDetailsData apDetailsData = this.mApDetailsHelper.GetOnsiteDetailsData(this.mApTraces);
        this.setLiveData(apDetailsData);
    }

    /**
     * Recomputes the off-site flag, starts a load on the disk executor and returns the same
     * LiveData at once; each call starts a new load, and results arrive later through setLiveData.
     */
    public LiveData<ApDetailsData> getApDetailsData() {
        this.setIsOffsiteFlag();
        this.mExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                ApDetailsViewModel.this.loadApDetails();
            }
        });
        return this.mApDetailsData;
    }

    /**
     * Chooses the data source: if joined and off site, it uses stored paths; if joined and on
     * site, it starts a trace walk; if not joined, it fetches AP info from the API when firmware
     * is unknown and the network is up; anything else publishes null.
     */
    private void loadApDetails() {
        if (this.mApInfo == null) {
            this.mApInfo = this.mApRepo.getApInfo(this.mPrefStore.getCurrentApSerial());
        }

        if (this.mApInfo != null && this.mApInfo.isJoinedToNetwork()) {
            if (this.mIsOffsite) {
                List<ApPath> apPaths = this.mApRepo.getApPath(this.mApInfo.serialNumber);
                // Any exception from the helper publishes null instead of ending the background
                // task.
                try {
                    ApDetailsData apDetailsData = this.mApDetailsHelper.GetOffsiteData(this.mApheartBeat, apPaths);
                    this.setLiveData(apDetailsData);
                } catch (Exception e) {
                    this.setLiveData(null);
                }
            } else {
                // Reset the walk state so hops from an earlier load are not mixed in.
                this.mApTraces.clear();
                this.mAlreadyCheckedIps.clear();
                // Without a heartbeat that holds a valid IPv4 address there is no first hop to
                // trace.
                if (this.mApheartBeat == null || !CJSUtil.isValidIp(this.mApheartBeat.ipV4addr)) {
                    this.setLiveData(null);
                } else {
                    this.mAlreadyCheckedIps.add(this.mApheartBeat.ipV4addr);
                    this.mMeshApiService.GetTrace(this.mNetworkPass, this.mApheartBeat.ipV4addr, CJSEvent.GET_AP_TRACE);
                }
            }
        } else {
            if (this.mApInfo != null && this.mApInfo.firmwareVersion == null && this.mWifiHandler.isNetworkAvailable()) {
                // Nothing is published on this branch.
                this.mApiService.FetchApInfo(this.mApInfo.apId);
            } else {
                this.setLiveData(null);
            }
        }
    }

    /**
     * Every publish goes through the main-thread executor because LiveData.setValue must run on
     * the main thread; mIsApOnline is updated in the same task, so showFirmware matches the data
     * being shown.
     */
    private void setLiveData(ApDetailsData apDetailsData) {
        this.mExecutor.mainThread().execute(new Runnable() {
            @Override
            public void run() {
                ApDetailsViewModel.this.mIsApOnline = apDetailsData == null ? false : apDetailsData.isOnline;
                try {
                    // A failure here is only printed to standard output.
                    ApDetailsViewModel.this.mApDetailsData.setValue(apDetailsData);
                } catch (Exception e) {
                    System.out.println("Unable to live data: Ap Deatils VM");
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Log.d(TAG, "Dashboard ViewModel on cleared called");
        // Unregister so the bus stops calling into a cleared ViewModel.
        this.mEventBus.removeListener(this);
    }

    /**
     * Without a network, reports NO_INTERNET_EVENT on the bus instead of calling the API;
     * otherwise sends the update request by serial number.
     */
    public void UpdateFirmware() {
        if (!this.mWifiHandler.isNetworkAvailable()) {
            CJSEventWrapper cjsEvent = new CJSEventWrapper();
            cjsEvent.eventType = CJSEvent.NO_INTERNET_EVENT;
            this.mEventBus.reportEvent(cjsEvent);
        } else {
            this.mApiService.UpdateFirmware(this.mApInfo.serialNumber);
        }
    }

    /**
     * Each permission check passes a fixed resource name and action name to the checker.
     */
    public boolean canUpdateFirmware() {
        return this.mPermChecker.Create("ap-commands", "firmware");
    }

    public boolean canViewMap() {
        return this.mPermChecker.View("networks", "map");
    }

    public boolean canViewMonitor() {
        return this.mPermChecker.View("networks", "monitor");
    }
}
