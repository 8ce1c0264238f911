/*
 * Backs the dashboard screen: it builds network groups of access points from the local
 * repositories and publishes them through LiveData. It also forwards user actions, such as
 * deleting an AP or updating firmware, to the API service. Loading has two stages:
 * loadConnectedNetwork resolves the current Wi-Fi network on the disk executor, then
 * loadDashboardData builds the groups on the disk executor and posts them on the main thread.
 * getDashboardData adds a throttled remote status fetch that writes into the AP repository before
 * reloading. Event bus callbacks for sync, token, command, firmware and account events trigger
 * reloads or state changes, and results go back out as events.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.ApStatusComparator;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.NetworkConfigComparator;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.data.model.ConnectionInfo;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.ViewModelCallback;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.ConnectedNetworkDetector;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.DashboardErrorHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.PermissionChecker;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.AccountRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.SyncRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.ICJSApiService;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApDashboardModel;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApHeartBeat;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.CJSCompany;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.FetchResult;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;
import com.quarirex.telsatix.connectedjobsite.views.expandablerecycler.dashboard.DashboardNetwork;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import telsatix.connectedjobsite.androidsdk.model.APPlusStatus;
import telsatix.connectedjobsite.androidsdk.model.APPlusStatusHeartbeatStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class DashboardViewModel extends BaseViewModel {

    private static final String TAG = "DashboardVM";
    /**
     * Ordered dashboard groups: the connected network first when it has APs, then the other
     * networks with APs in comparator order, then the Unassigned group if it is shown.
     */
    private MutableLiveData<List<DashboardNetwork>> mDashboardData;
    private AppExecutor mExecutor;
    private CJSSessionManager mSessionMgr;
    /**
     * Replaced from the session manager on SYNC_COMPLETED and NEW_TOKEN_RECEIVED, so calls always
     * use the session's current service instance.
     */
    private ICJSApiService mCjsService;
    private NetworkRepository mNetRepo;
    private ApRepository mApRepo;
    private AccountRepository mAccRepo;
    private SyncRepository mSyncRepo;
    private WifiHandler mWifiHandler;
    /**
     * Serial of the AP whose firmware update was last started by UpdateFirmware; the
     * FIRMWARE_UPDATED handler reads it, and notifyMonitorApCommand clears it to null.
     */
    private String mLastUpdateFirmwareApSerial;
    private PreferenceStore mPrefstore;
    private CJSEventBus mEventBus;

    private ConnectedNetworkDetector mNetworkDetector;
    /**
     * Id of the network matching the current Wi-Fi connection, set by loadConnectedNetwork;
     * loadDashboardData compares network ids to it case-insensitively to pick the group that goes
     * first.
     */
    private String mConnectedNetworkId;
    private CJSCompany mSelectedComp;
    private List<CJSCompany> mCompanies;
    private DashboardErrorHandler mDashboardErrorHandler;

    private PermissionChecker mPermChecker;
    /**
     * Set only when the connected network's group is built and has APs; if it is true and the
     * offline screen has not been shown yet, the UI switches to the AP-not-found instructions.
     */
    private boolean mAreAllOnsiteApsOffline;
    private RetrofitHandler mRetrofit;
    /**
     * Minimum gap in milliseconds between remote AP status fetches; fetchLatestApStates measures
     * it against the session manager's last fetch time.
     */
    private final long MIN_TIME_BETWEEN_UPDATE = 15000;
    /**
     * Group name for APs without a network; it also serves as the filter key that shows or hides
     * that group.
     */
    private final String UnassignedNetwork = "Unassigned";
    /**
     * Names of networks that have at least one AP, built without applying the filter so the filter
     * menu can offer every choice. The list is swapped as a whole under the instance lock, and
     * getNetworksForFilter copies it under the same lock.
     */
    private List<String> mFilterNetworks;

    private static int INTERNET_PING_DELAY = 500;
    /**
     * Set to true once any build finds the connected network among the stored networks.
     */
    private boolean mHasConnectedNetwork;


    /**
     * Stores the injected collaborators and registers this instance as an event bus listener,
     * which onCleared undoes. loadConnectedNetwork is started last because its background task
     * reads the repositories, detector and executor assigned above.
     */
    @Inject
    public DashboardViewModel(ApRepository mApRepo, AppExecutor mExecutor,
                              NetworkRepository mNetRepo, WifiHandler mWifiHandler,
                              CJSEventBus eventBus, CJSSessionManager mSessionMgr, PreferenceStore mPrefStore,
                              RetrofitHandler mRetrofit, AccountRepository mAccRepo,
                              SyncRepository mSyncRepo) {

        this.mExecutor = mExecutor;
        this.mNetRepo = mNetRepo;
        this.mApRepo = mApRepo;
        this.mAccRepo = mAccRepo;
        this.mSyncRepo = mSyncRepo;

        mDashboardErrorHandler = new DashboardErrorHandler();

        this.mWifiHandler = mWifiHandler;
        this.mPrefstore = mPrefStore;

        mEventBus = eventBus;
        this.mSessionMgr = mSessionMgr;
        mCjsService = mSessionMgr.getCjsApiService();

        mEventBus.addListener(this);

        mAreAllOnsiteApsOffline = false;
        this.mRetrofit = mRetrofit;
        mNetworkDetector = new ConnectedNetworkDetector(mRetrofit, mApRepo, mNetRepo, mEventBus);

        mDashboardData = new MutableLiveData<>();
        mFilterNetworks = new ArrayList<>();

        loadConnectedNetwork();
    }


    /**
     * Runs on the disk executor: it reads the current SSID and connected MAC from the Wi-Fi
     * handler and asks the detector for a matching network id. In the callback it stores that id
     * and starts a dashboard rebuild. It then refreshes the company list, the selected company and
     * the permission checker from the session, and moves the user's own company to the front.
     */
    private void loadConnectedNetwork() {
        mExecutor.diskIO()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        ConnectionInfo info = mWifiHandler.getConnectionInfo();

                        mNetworkDetector.GetNetworkId(info.getSsid(), info.getConnectedWifiMac(), "", new ViewModelCallback() {
                            public void onDataFetched(FetchResult findNetwork){
                                mConnectedNetworkId = (String) findNetwork.Data;

                                loadDashboardData();

                                // Grab companies and set selected as first one
                                mCompanies = mAccRepo.getCompanies();
                                mSelectedComp = mSessionMgr.getSelectedCompany();
                                mPermChecker = mSessionMgr.getPermissionChecker();
                                setSelectedCompanyToFirst();
                            }
                        });
                    }
                });
    }

    /**
     * Moves the first company whose OwnerId matches the logged-in account id, ignoring case, to
     * index 0; the others keep their relative order. Example: [B, Mine, C] becomes [Mine, B, C].
     * If nothing matches, the list is unchanged.
     */
    private void setSelectedCompanyToFirst() {
        CJSCompany selected = null;
        for(CJSCompany comp: mCompanies) {
            if(comp. OwnerId.equalsIgnoreCase(getLoggedInAccountId())) {
                selected = comp;
                break;
            }
        }

        if(selected != null) {
            mCompanies.remove(selected);
            mCompanies.add(0, selected);
        }
    }

    private void loadDashboardData() {

        // Skipped while a sync is running; SYNC_COMPLETED calls this method again when the sync
        // ends.
        if (mSessionMgr.IsSyncing() || mExecutor.diskIO() == null)
            return;

        // Builds the groups off the main thread. Example with no filter: networks A (2 APs), B (0
        // APs) and connected C (3 APs), plus one unassigned AP. The loop adds A, skips B and holds
        // C aside. Unassigned is then appended, and C is inserted at index 0, giving [C, A,
        // Unassigned]. The filter list becomes [A, C, Unassigned].
        mExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mCompanies = mAccRepo.getCompanies();
                List<NetworkConfig> networks = mNetRepo.getAllNetworks();
                List<String> filteredNetworks = getFilteredNetworks();
                final List<String> filterNetworks = new ArrayList<>();

                final List<DashboardNetwork> data = new ArrayList<>();
                Collections.sort(networks, new NetworkConfigComparator());
                DashboardNetwork connectedInfo = null;
                List<ApStateInfo> aps ;

                for (NetworkConfig net : networks) {
                    aps = mApRepo.getApStates(net.NetworkId);

                    // The network counts for the filter menu before the filter test below, so
                    // hidden networks can still be selected again.
                    if(aps.size() > 0) {
                        filterNetworks.add(net.NetworkName);
                        sortAps(aps);
                    }

                    // Use setting to filter networks
                    if(!filteredNetworks.isEmpty() && !filteredNetworks.contains(net.NetworkName))
                        continue;

                    DashboardNetwork dashboardNetwork = new DashboardNetwork();
                    dashboardNetwork.setNetworkName(net.NetworkName);
                    dashboardNetwork.isConfiguring = net.IsConfiguring;
                    dashboardNetwork.networkId = net.NetworkId;
                    dashboardNetwork.apstatuses = getDashBoardModels(aps);

                    // Hack to show connected network first
                    if(net.NetworkId.equalsIgnoreCase(mConnectedNetworkId)) {
                        dashboardNetwork.isConnected = true;
                        mHasConnectedNetwork = true;
                        connectedInfo = dashboardNetwork;
                    }

                    // The connected group is left out here and added later at the head of the
                    // list; networks without APs are never shown.
                    if(!dashboardNetwork.isConnected && dashboardNetwork.apstatuses.size() > 0)
                        data.add(dashboardNetwork);
                }

                // Grab unassigned aps
                aps = mApRepo.getUnassignedAps();
                sortAps(aps);
                if(aps != null && aps.size() > 0) {
                    // The Unassigned group follows the same filter rule as named networks, but it
                    // is offered in the filter menu whenever unassigned APs exist.
                    if(filteredNetworks.isEmpty() || filteredNetworks.contains(UnassignedNetwork)) {
                        DashboardNetwork unassigned = new DashboardNetwork();
                        unassigned.isConfiguring = false;
                        unassigned.setNetworkName(UnassignedNetwork);
                        unassigned.apstatuses = getDashBoardModels(aps);
                        data.add(unassigned);
                    }

                    filterNetworks.add(UnassignedNetwork);
                }

                synchronized (DashboardViewModel.this) {
                    mFilterNetworks = filterNetworks;
                }


                // The connected network goes first only if it has APs, and only then is the
                // all-offline check made.
                if(connectedInfo != null && connectedInfo.apstatuses.size() > 0) {
                    data.add(0, connectedInfo);
                    mAreAllOnsiteApsOffline = areAllOnsiteApsOffline ( connectedInfo);
                }

                // LiveData.setValue must run on the main thread, so the finished list is handed
                // over there. The empty-dashboard event carries true when no group is shown.
                mExecutor.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            mDashboardData.setValue(data);
                            notifyEmptyDashboard(CJSEvent.NOTIFY_EMPTY_DASHBOARD, data.isEmpty());

                            if(mAreAllOnsiteApsOffline && !mPrefstore.isOfflineApScreenShown())
                                notifyOnsiteApOffline();
                        }
                        catch (Exception ex){
                            System.out.println("Unable to set live data View Model : dashboard");
                        }
                    }
                });
            }
        });
    }

    /**
     * Wraps each AP state in a display model and stamps it with the current firmware-update
     * permission, which comes from the permission checker held at build time.
     */
    private List<ApDashboardModel> getDashBoardModels(List<ApStateInfo> aps) {
        List<ApDashboardModel> model = new ArrayList<>();
        for(ApStateInfo state: aps) {
            ApDashboardModel apModel = new ApDashboardModel(state);
            apModel.HasFirmUpdatePermission = canUpdateFirmware();
            model.add(apModel);
        }

        return model;
    }

    private void sortAps(List<ApStateInfo> aps) {
        Collections.sort(aps, new ApStatusComparator());
    }

    // Check to see if onsite aps are offline for the connected network
    private boolean areAllOnsiteApsOffline(DashboardNetwork connectedInfo) {

        if(connectedInfo.apstatuses == null || connectedInfo.apstatuses.isEmpty())
            return false;

        // look for online
        for (ApDashboardModel an:connectedInfo.apstatuses) {
            if (an.getApStateInfo().isOnline)
                return false;
        }

        return true;
    }

    /**
     * Reports the given event with a Boolean payload that tells listeners whether the dashboard
     * has no groups.
     */
    private void notifyEmptyDashboard(CJSEvent eventType, boolean isEmpty) {
        CJSEventWrapper wrapper = new CJSEventWrapper();
        wrapper.eventType = eventType;
        wrapper.mPayload = isEmpty;

        mEventBus.reportEvent(wrapper);
    }

    private void notifyOnsiteApOffline() {
        mCommandDispatcher.switchto(R.id.id_app_command_ap_not_found_instructions);
    }

    /**
     * Returns the LiveData at once; the remote status fetch runs on the network executor, and its
     * result shows up later through a rebuild.
     */
    public LiveData<List<DashboardNetwork>> getDashboardData() {
        // Call to get most recent aps
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                fetchLatestApStates();
            }
        });

        return mDashboardData;
    }

    private void fetchLatestApStates() {

        // Without an API service only the local rebuild is done.
        if(mCjsService == null) {
            loadConnectedNetwork();
            return;
        }

        // Throttle: if the last fetch was at 100000 ms and now is 110000 ms, elapsed is 10000,
        // which is under 15000, so only the local data is reloaded. At 120000 ms a fetch goes
        // ahead. A stored time of 0 means no fetch yet, so the fetch is never throttled then.
        long elapsed = System.currentTimeMillis() - mSessionMgr.getLastFetchTime();
        if(mSessionMgr.getLastFetchTime() > 0 && elapsed < MIN_TIME_BETWEEN_UPDATE) {
            loadConnectedNetwork();
            return;
        }

        try {
            // The fetch time is recorded before the call, so a failing call still starts a new
            // 15-second window.
            mSessionMgr.setFetchTime(System.currentTimeMillis());

            mCjsService.FetchApStatus(new ViewModelCallback() {


                @Override
                public void onDataFetched(FetchResult apStatuses) {

                    // For each remote status, only APs already stored and assigned to a network
                    // are updated. The stored record is the base, so the assignment is kept; the
                    // remote data only sets online state, clear-to-send, IP address and a new
                    // heartbeat entry.
                    List<APPlusStatus> data = (List<APPlusStatus>) apStatuses.Data;

                    for(APPlusStatus status: data) {
                        // Always grab stored Ap to preserve assigned networks

                        ApStateInfo info = mApRepo.getApStateInfo(status.getSerialNumber());

                        // Only update aps that are still stored and assigned
                        if(info !=null && info.isAssigned()) {

                            APPlusStatusHeartbeatStatus heartBeat = status.getHeartbeatStatus();
                            if(heartBeat != null)
                                info.isOnline = !heartBeat.getIsOffline();

                            if(status.getCommandStatus() != null)
                                info.isClearToSend = status.getCommandStatus().getClearToSend();

                            info.ipAddress = status.getIpv4Address();
                            ApHeartBeat beat = new ApHeartBeat(status.getHeartbeatStatus(), status.getSerialNumber());
                            mApRepo.addHeartBeat(beat);

                            mApRepo.updateApState(info);
                        }
                    }
                }
            });
        }
        catch (Exception ex){
            Log.d(TAG, "Error when pulling updates");
        }
        finally {
            // The local rebuild runs once FetchApStatus returns or throws, so the dashboard
            // reloads even when the fetch fails.
            loadConnectedNetwork();
        }
    }

    public List<CJSCompany> getCompanies() {
        return mCompanies;
    }

    public String getLoggedInAccountId() {
        return mSessionMgr.getCurrentAccountId();
    }


    private void notifyNoInternet() {
        CJSEventWrapper wrapper = new CJSEventWrapper();
        wrapper.eventType = CJSEvent.NO_INTERNET_EVENT;
        mEventBus.reportEvent(wrapper);
    }

    /**
     * Needs network access for both paths. An AP that is assigned and online is first zeroized
     * through a cloud command and then unregistered, on the network executor. Any other AP is only
     * unregistered, on the disk executor. In both paths the AP id is read before the stored AP is
     * deleted. Any exception stops the remaining steps and marks the shared event as failed. The
     * finally block always reports completion.
     */
    public void deleteAp(final ApStateInfo apStateInfo) {
        if(!mWifiHandler.isNetworkAvailable()) {
            notifyNoInternet();
            return;
        }

        final CJSEventWrapper event = new CJSEventWrapper();
        event.isSuccess = true;

        if (apStateInfo.isAssigned()&& apStateInfo.isOnline) {
            // Network call
            mExecutor.networkIO().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String apid = mApRepo.getApId(apStateInfo.serial);
                        mCjsService.ZeroizeCloudCommandV2(apStateInfo.serial);

                        mCjsService.UnregisterV2(apid);
                        mApRepo.deleteApWithSerial(apStateInfo.serial);
                        mSyncRepo.RemoveApInfoSync(apStateInfo.serial);
                    } catch (Exception ex) {
                        event.mPayload = ex;
                        event.isSuccess = false;
                    } finally {
                        notifyDeleteComplete(event);
                    }
                }
            });

        } else {  // Ap is not assigned to network or is offline, we can just delete it
            mExecutor.diskIO().execute(new Runnable() {
                @Override
                public void run() {

                    try {
                        String apid = mApRepo.getApId(apStateInfo.serial);
                        System.out.println("apid: " + apid);
                        mCjsService.UnregisterV2(apid);
                        mApRepo.deleteApWithSerial(apStateInfo.serial);
                        mSyncRepo.RemoveApInfoSync(apStateInfo.serial);
                    }
                    catch (Exception ex) {
                        event.isSuccess = false;
                        event.mPayload = ex;
                    }
                    finally {
                        notifyDeleteComplete(event);
                    }
                }
            });
        }
    }

    public boolean hasConnectedNetwork() {
        return mHasConnectedNetwork;
    }

    /**
     * Returns a sorted copy for the filter menu; the lock matches the one used when the build
     * swaps in a new list.
     */
    public List<String> getNetworksForFilter() {
        // Sorts a copy, so the dashboard's own filter list keeps its order.
        List<String> networks;
        synchronized (this) {
            networks = new ArrayList<>(mFilterNetworks);
        }
        Collections.sort(networks);
        return networks;
    }

    /**
     * Parses the stored comma-separated selection: "Alpha,Unassigned" gives [Alpha, Unassigned],
     * "Alpha" gives [Alpha], and an empty string gives an empty list meaning no filter. The split
     * result comes from Arrays.asList, so it is fixed-size and must not be added to or removed
     * from.
     */
    public List<String> getFilteredNetworks() {

        List<String> networksToFilter = new ArrayList<>();

        String networks = mPrefstore.getSelectedNetworks();
        if(networks.isEmpty())
            return  networksToFilter;

        if(networks.contains(","))
            networksToFilter = Arrays.asList(networks.split(","));
        else
            networksToFilter.add(networks);

        return networksToFilter;
    }

    /**
     * Stores the selection as one comma string, the format getFilteredNetworks parses, and
     * rebuilds the dashboard so the new filter applies.
     */
    public void setSelectedNetworksFilter(List<String> newFilters) {
        mPrefstore.setSelectedNetworks(CJSUtil.generateCommaStringFromList(newFilters));
        loadDashboardData();
    }

    /**
     * Sums the AP counts of the currently published groups; groups of 2 and 3 APs give 5, and
     * nothing published gives 0.
     */
    public int getApCount() {
        int size = 0;
        if(mDashboardData.getValue() != null) {
            for(DashboardNetwork n: mDashboardData.getValue()) {
                if(n.apstatuses != null)
                    size += n.apstatuses.size();
            }
        }

        return size;
    }

    public String getSelectedAccount() {
        return mSessionMgr.getCurrentAccountName();
    }

    /**
     * Starts an internet check whose result arrives as an INTERNET_PING_EVENT. On success that
     * event asks for a sync, and SYNC_COMPLETED then rebuilds the dashboard.
     */
    public void handleRefresh() {
        mWifiHandler.isConnectedToInternet(INTERNET_PING_DELAY);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Log.d(TAG, "Dashboard ViewModel on cleared called");
        // Unregisters from the event bus so events no longer reach this cleared instance.
        mEventBus.removeListener(this);

    }

    @Override
    public void onTriggered(CJSEventWrapper arg) {

        switch(arg.eventType) {
            case SYNC_COMPLETED: {
                mCjsService = mSessionMgr.getCjsApiService();
                loadDashboardData();
                break;
            }
            case INTERNET_PING_EVENT:
                // Only call if we have internet connectivity, no need to display anything if not
                if(arg.isSuccess) {
                    CJSEventWrapper wrapper = new CJSEventWrapper();
                    wrapper.eventType = CJSEvent.SYNC_REQUEST;
                    mEventBus.reportEvent(wrapper);
                }
                break;
            case AP_COMMAND_MONITOR_COMPLETE:
            case COMMAND_MONITOR_COMPLETED: {
                // Waits one second on a new Timer thread, then re-resolves the network and
                // rebuilds, picking up state changed by the finished command.
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        Log.d("CmdStatMon", "Dashboard view update");
                        loadConnectedNetwork();
                    }
                };
                timer.schedule(task,1000);
                break;
            }
            case FIRMWARE_UPDATED: {
                // On success the stored AP gets the latest firmware version for its model, and its
                // clear-to-send and update-available flags are cleared. The monitoring tile is
                // started with the payload command and the serial from UpdateFirmware. The view is
                // told the result whether the update succeeded or not.
                if(arg.isSuccess) {
                    String serial = mLastUpdateFirmwareApSerial;
                    APInfo apInfo = mApRepo.getApInfo(serial);
                    apInfo.firmwareVersion = apInfo.latestFirmwareVersionForModel;
                    mApRepo.updateAp(apInfo);

                    ApStateInfo state = mApRepo.getApStateInfo(serial);
                    state.isClearToSend = false;
                    state.hasFirmwareUpdate = false;
                    mApRepo.updateApState(state);

                    notifyMonitorApCommand((String)arg.mPayload, serial);
                    loadConnectedNetwork();
                }
                notifyFirmwareUpdated(arg);
                break;
            }
            case NEW_TOKEN_RECEIVED: {
                mCjsService = mSessionMgr.getCjsApiService();
                break;
            }
            case ACCOUNT_CLICK: {
                // The payload must be a CJSCompany; the session switches to it by its CompanyId.
                mSelectedComp = (CJSCompany)arg.mPayload;
                mSessionMgr.setCurrentAccount(mSelectedComp.CompanyId);
                break;
            }
            case ACCOUNT_CHANGED: {
                // Get new permission checker if the account has changed
                mPermChecker = mSessionMgr.getPermissionChecker();
                // The incoming wrapper is re-reported as a view-update event after the permission
                // checker is refreshed, so views read the new account's permissions.
                arg.eventType = CJSEvent.ACCOUNT_CHANGED_VIEW_UPDATE;
                mEventBus.reportEvent(arg);
            }
        }
    }

    // After the firmware is updated, we need to update ap state but we need to kick off the monitoring
    // Command tile when we do this. Pass payload for last updated firmware and serial of ap
    private void notifyMonitorApCommand(String command, String serial) {
        // Payload is a two-element array: the serial at index 0 and the command at index 1. The
        // stored firmware serial is cleared once it has been handed on.
        CJSEventWrapper wrapper = new CJSEventWrapper();
        wrapper.eventType = CJSEvent.START_MONITORING_AP_COMMAND;
        String[] params = new String[2];
        params[0] = serial; params[1] = command;
        wrapper.mPayload = params;
        mEventBus.reportEvent(wrapper);
        mLastUpdateFirmwareApSerial = null;
    }

    /**
     * Reports a new view event that copies the success flag; on failure the error handler builds
     * the message from the original payload and event type.
     */
    private void notifyFirmwareUpdated(CJSEventWrapper event) {
        CJSEventWrapper wrapper = new CJSEventWrapper();
        wrapper.isSuccess = event.isSuccess;

        if(!wrapper.isSuccess)
            wrapper.message = mDashboardErrorHandler.getError(event.mPayload, event.eventType);

        wrapper.eventType = CJSEvent.NOTIFY_VIEW_FIRMWARE_UPDATED;

        mEventBus.reportEvent(wrapper);
    }

    /**
     * Reports DELETE_AP_COMPLETE in the same way as the firmware result, and rebuilds the
     * dashboard only after a successful delete.
     */
    private void notifyDeleteComplete(CJSEventWrapper event) {
        CJSEventWrapper wrapper = new CJSEventWrapper();
        wrapper.isSuccess = event.isSuccess;

        if(!wrapper.isSuccess)
            wrapper.message = mDashboardErrorHandler.getError(event.mPayload, event.eventType);

        wrapper.eventType = CJSEvent.DELETE_AP_COMPLETE;

        mEventBus.reportEvent(wrapper);

        if(event.isSuccess)
            loadDashboardData();
    }

    /**
     * Records the serial before starting the update, because the FIRMWARE_UPDATED handler needs it
     * to find the AP.
     */
    public void UpdateFirmware(String serial) {
        if(!mWifiHandler.isNetworkAvailable()) {
            notifyNoInternet();
            return;
        }

        mLastUpdateFirmwareApSerial = serial;
        mCjsService.UpdateFirmware(serial);
    }


    /**
     * Reads the stored AP on the disk executor and reports it as an AP_FIRMWARE_VERSION_RESULT
     * event payload.
     */
    public void getFirmwareInfo(final String serial) {
        mExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {

                APInfo firmwareInfo = mApRepo.getApInfo(serial);
                CJSEventWrapper wrapper = new CJSEventWrapper();
                wrapper.eventType = CJSEvent.AP_FIRMWARE_VERSION_RESULT;
                wrapper.mPayload = firmwareInfo;
                mEventBus.reportEvent(wrapper);
            }
        });
    }

    /**
     * These account getters read the company set by loadConnectedNetwork or by ACCOUNT_CLICK.
     */
    public String getAccountInitial() {
        return mSelectedComp.GetFirstNameInitial();
    }

    public String getAccountDisplay() {
        return mSelectedComp.GetAccountDisplay(mSessionMgr.getCurrentAccountId());
    }

    public String getAccountEmail() {
        return mSelectedComp.GetAccountOwner();
    }

    public CJSEventBus getEventBus() {
        return mEventBus;
    }


    /**
     * Permission checks use resource and action strings; the checker is replaced when the account
     * changes.
     */
    public boolean hasCreateApPermission() {
        return mPermChecker.Create("aps", "");
    }

    public boolean canDelete() { return mPermChecker.Delete("aps", ""); }

    public boolean canUpdateFirmware() {
        return mPermChecker.Create("ap-commands", "firmware");
    }

    public void onNewApClick() {
        mCommandDispatcher.switchto(R.id.id_app_command__register_ap);
    }

    /**
     * The payload must be a network id string; it is passed to the details screen under the
     * "NetworkId" argument.
     */
    public void onNetworkClick(CJSEventWrapper arg) {
        String networkid = (String) arg.mPayload;

        Bundle args = new Bundle();
        args.putString("NetworkId", networkid);

        mCommandDispatcher.switchto(R.id.id_app_command_network_details, args);
    }

    public void onApClick(CJSEventWrapper arg) {
        ApStateInfo state = (ApStateInfo) arg.mPayload;

        // The tapped AP's serial is saved to preferences before the manage screen is opened.
        mPrefstore.setCurrentApSerial(state.serial);
        mCommandDispatcher.switchto(R.id.id_app_command_manage_ap_fragment);

    }

    public void onFirmwareClick(CJSEventWrapper arg) {
        // Firmware info is requested only when the user may update firmware; the answer comes back
        // as an event.
        if(canUpdateFirmware()) {
            ApStateInfo state = (ApStateInfo) arg.mPayload;
            getFirmwareInfo(state.serial);
        }
    } 
}
