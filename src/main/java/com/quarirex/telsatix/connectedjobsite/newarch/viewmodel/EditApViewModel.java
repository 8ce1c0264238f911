/*
 * Backs the screen for editing one access point: on a network thread it loads the stored AP record
 * and heartbeat for the serial saved in preferences, works out which network the phone is on, and,
 * for a joined AP, resolves the AP's IP address and the network admin password. The screen reads
 * getters and enable flags from it. Actions such as renaming, removing from the network, deleting,
 * rebooting and LED identify call the cloud service or the local mesh API. Their outcomes are
 * reported as events on the shared event bus. The view model also listens on that bus from
 * construction until onCleared. Getters dereference mCurrentApInfo, so they rely on init's
 * background load having finished.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.data.model.AWSError;
import com.quarirex.telsatix.connectedjobsite.data.model.ConnectionInfo;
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
import com.quarirex.telsatix.connectedjobsite.newarch.repository.SyncRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.ICJSApiService;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApHeartBeat;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.FetchResult;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import telsatix.connectedjobsite.androidsdk.model.CloudUpdateAPResponseData;
import telsatix.connectedjobsite.androidsdk.model.CloudUpdateAPResponseDataCommandIdsItem;
import telsatix.connectedjobsite.androidsdk.model.CreateAPCommandResponseData;

import java.net.HttpURLConnection;
import java.util.Iterator;

import javax.inject.Inject;

/**
 * Implements CJSEventListener so that onTriggered receives bus events, which it uses to swap in a
 * refreshed API service and to react to cloud reboot results.
 */
public class EditApViewModel extends ViewModel implements CJSEventListener {

    private static final String TAG = "EditApVM";
    /**
     * Marker values stored in mLastAction: deleteAp stores UNREGISTER and removeFromNetwork stores
     * REMOVE.
     */
    private static final String UNREGISTER = "UNREGISTER";
    private static final String REMOVE = "REMOVE";

    private ICJSApiService mCjsService;
    private RetrofitHandler mMeshApiHandler;
    private ApRepository mApRepo;
    private APInfo mCurrentApInfo;
    private WifiHandler mWifiHandler;
    /**
     * Network id resolved from the connected Wi-Fi SSID and MAC. Null or empty means the phone is
     * treated as not onsite.
     */
    private String mCurrentNetworkId;
    private ConnectedNetworkDetector mNetworkDetector;
    private ApHeartBeat mApHeartbeat;
    private CJSEventBus mEventBus;
    private NetworkRepository mNetRepo;
    private SyncRepository mSyncRepo;
    private AppExecutor mExecutor;
    private String mLastAction;
    /**
     * Local address of the AP, taken from the heartbeat or, failing that, from the session
     * manager. Local mesh calls (zeroize, LED blink) use it.
     */
    private String mApIp;
    private String mCurrentApSerial;
    /**
     * Admin password of the AP's network, needed by the local mesh calls. It is set only when
     * onsite, and is "" when no network config is stored.
     */
    private String mNetAdminPass;
    private PreferenceStore mPrefstore;
    private CJSSessionManager mSessionMgr;
    /**
     * Records whether identifyAp last turned the LED on, so the next call turns it off and
     * onCleared can switch it off.
     */
    private boolean mIdentifyActive;
    private PermissionChecker mPermChecker;

    /**
     * The current serial is read from preferences before init runs, because init's background task
     * looks up the AP and heartbeat by that serial.
     */
    @Inject
    public EditApViewModel(ApRepository apRepo, CJSSessionManager sessionMgr, CJSEventBus eventBus, WifiHandler wifiHandler, NetworkRepository netRepo, AppExecutor executor, PreferenceStore prefstore, RetrofitHandler handler, SyncRepository syncRepo) {
        mApRepo = apRepo;
        mCjsService = sessionMgr.getCjsApiService();
        mWifiHandler = wifiHandler;
        mMeshApiHandler = handler;
        mEventBus = eventBus;
        mNetRepo = netRepo;
        mSyncRepo = syncRepo;
        mExecutor = executor;
        mPrefstore = prefstore;
        mSessionMgr = sessionMgr;
        mCurrentApSerial = mPrefstore.getCurrentApSerial();
        mNetworkDetector = new ConnectedNetworkDetector(mMeshApiHandler, mApRepo, mNetRepo, mEventBus);
        mEventBus.addListener(this);
        mPermChecker = mSessionMgr.getPermissionChecker();
        mIdentifyActive = false;
        init();
    }

    /**
     * Loads state off the main thread. The AP record and heartbeat are read first, and the network
     * id is then resolved asynchronously. The IP and password are filled in only inside the
     * callback, so they stay null until network detection answers.
     */
    private void init(){
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                mCurrentApInfo = mApRepo.getApInfo(mCurrentApSerial);
                mApHeartbeat = mApRepo.getHeartbeat(mCurrentApSerial);

                ConnectionInfo connectionInfo = mWifiHandler.getConnectionInfo();
                String ssid = connectionInfo.getSsid();
                // Passes the SSID and BSSID of the current connection; the third argument is an
                // empty string. The callback delivers the network id as a String in
                // FetchResult.Data.
                mNetworkDetector.GetNetworkId(ssid, connectionInfo.getConnectedWifiMac(), "", new ViewModelCallback() {
                    @Override
                    public void onDataFetched(FetchResult fetchResult) {
                        mCurrentNetworkId = (String) fetchResult.Data;
                        // An IP and password are resolved only for an AP joined to a network. An
                        // unjoined AP keeps mApIp and mNetAdminPass unset.
                        if(isConfigured()){
                            ApHeartBeat apHeartBeat = mApRepo.getHeartbeat(mCurrentApSerial);
                            if (apHeartBeat != null){
                                mApIp = apHeartBeat.ipV4addr;
                            }
                            // When the heartbeat gave no usable address, falls back to the address
                            // the session manager holds for this serial.
                            if(!CJSUtil.isValidIp(mApIp)){
                                mApIp = mSessionMgr.getIp(mCurrentApSerial);
                            }
                            // The password is looked up by the phone's current network id, which
                            // isOnsite has just matched against the AP's network id.
                            if(isOnsite()) {
                                NetworkConfig networkConfig = mNetRepo.getNetwork(mCurrentNetworkId);
                                mNetAdminPass = networkConfig == null ? "" : networkConfig.AdminPassword;
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Compares ids ignoring case, so a detected id "AB12" matches an AP network id "ab12". Returns
     * false before network detection has set an id.
     */
    public boolean isOnsite(){
        if(mCurrentNetworkId == null || mCurrentNetworkId.isEmpty()){
            return false;
        }
        return mCurrentNetworkId.equalsIgnoreCase(mCurrentApInfo.networkId);
    }

    public boolean isApOnline(){
        if(mApHeartbeat != null){
            return !mApHeartbeat.isOffline;
        }
        return false;
    }

    /**
     * Onsite, the AP counts as reachable when a valid local IP was resolved. Offsite, the answer
     * comes from the cloud heartbeat's offline flag, so a missing heartbeat also shows the
     * message.
     */
    public boolean shouldShowOfflineMessage() {
        if(isOnsite()){
            return !CJSUtil.isValidIp(mApIp);
        } else {
            return !isApOnline();
        }
    }

    public String getApName(){
        return mCurrentApInfo.getDisplayName();
    }

    /**
     * Converts the heartbeat's UTC status timestamp to a local time string, or returns "" when no
     * heartbeat is stored.
     */
    public String getLastUpdate(){
        if(mApHeartbeat !=null){
            return CJSUtil.convertUTCToLocalTimeString(mApHeartbeat.statusTimestamp);
        }
        return "" ;
    }

    public String getNetworkName(){
        return mCurrentApInfo.networkName;
    }

    public String getApLocation(){
        return mCurrentApInfo.description;
    }

    /**
     * Joined-to-network state gates IP resolution in init and every disable flag below.
     */
    public boolean isConfigured(){
        return mCurrentApInfo.isJoinedToNetwork();
    }

    /**
     * In testing mode it only reports TEST_UPDATE_AP. Otherwise the new name and location are
     * written into the in-memory AP first, so both the online patch and the offline path send the
     * edited values.
     */
    public void updateApLoc(final String apName, final String location) {
        if(mSessionMgr.isTestingMode()){
            mEventBus.reportEvent(CJSEvent.TEST_UPDATE_AP);
            return;
        }
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                mCurrentApInfo.name = apName;
                mCurrentApInfo.description = location;
                boolean success = true;
                // With connectivity the AP is patched in the cloud. Without it the edit is saved
                // locally and an AP_SYNC_REQUEST is raised so it can be pushed later; the UI is
                // then told the update succeeded.
                if(mWifiHandler.isNetworkAvailable()) {
                    try {
                        mCjsService.PatchAp(mCurrentApInfo, new ViewModelCallback() {
                            @Override
                            public void onDataFetched(FetchResult fetchResult) {
                                // Scans the patch response for REBOOT commands. For each one it
                                // marks the AP as not clear to send and starts monitoring that
                                // command, with a payload of [serial, commandId].
                                CloudUpdateAPResponseData resultData = (CloudUpdateAPResponseData) fetchResult.Data;
                                if ( resultData.getCommandIds() != null && !resultData.getCommandIds().isEmpty() ){
                                    Iterator<CloudUpdateAPResponseDataCommandIdsItem> iterator = resultData.getCommandIds().iterator();
                                    while ( iterator.hasNext() ) {
                                        CloudUpdateAPResponseDataCommandIdsItem item = iterator.next();
                                        // Null entries in the command list are skipped rather than
                                        // failing the whole scan.
                                        if ( item == null ){
                                            continue;
                                        }
                                        if ("REBOOT".equalsIgnoreCase(item.getCommandName())){
                                            String commandId = item.getCommandId();
                                            CJSEventWrapper eventWrapper = new CJSEventWrapper();
                                            eventWrapper.eventType = CJSEvent.START_MONITORING_AP_COMMAND;
                                            String[] payload = new String[]{mCurrentApInfo.serialNumber,commandId};

                                            ApStateInfo apStateInfo = mApRepo.getApStateInfo(mCurrentApInfo.serialNumber);
                                            apStateInfo.isClearToSend = false;
                                            mApRepo.updateApState(apStateInfo);

                                            eventWrapper.mPayload = payload;
                                            mEventBus.reportEvent(eventWrapper);
                                        }
                                    }
                                }
                            }
                        });
                    } catch (Exception ex) {
                        // Any exception marks the update as failed. Only a 403 with error type
                        // USER_PERMISSION_ERROR is just logged; every other failure queues an
                        // AP_SYNC_REQUEST for this serial.
                        success = false;
                        CJSEventWrapper eventWrapper = new CJSEventWrapper();
                        eventWrapper.mPayload = mCurrentApInfo.serialNumber;
                        eventWrapper.eventType = CJSEvent.AP_SYNC_REQUEST;
                        if(ex instanceof ApiClientException){
                            ApiClientException cEx = (ApiClientException) ex;
                            AWSError error = AWSError.fromErrorMessage(cEx.getErrorMessage());
                            if(error != null && (error.getStatus() == HttpURLConnection.HTTP_FORBIDDEN && "USER_PERMISSION_ERROR".equalsIgnoreCase(error.getErrorType()))){
                                Log.d(TAG, "permission error patching ap.");
                            } else {
                                mEventBus.reportEvent(eventWrapper);
                            }
                        } else {
                            mEventBus.reportEvent(eventWrapper);
                        }
                    } finally {
                        // The local record is persisted only on success, but mCurrentApInfo
                        // already holds the edited name and location either way.
                        // AP_DETAILS_UPDATED is always reported with the outcome.
                        if(success){
                            mApRepo.updateAp(mCurrentApInfo);
                            Log.d(TAG, "Update ap completed");
                        }
                        notifyApPatchComplete(success);
                    }
                } else {
                    mApRepo.updateAp(mCurrentApInfo);
                    CJSEventWrapper eventWrapper = new CJSEventWrapper();
                    eventWrapper.mPayload = mCurrentApInfo.serialNumber;
                    eventWrapper.eventType = CJSEvent.AP_SYNC_REQUEST;
                    mEventBus.reportEvent(eventWrapper);
                    notifyApPatchComplete(true);
                }
            }
        });
    }

    private void notifyApPatchComplete(boolean success) {
        CJSEventWrapper wrapper = new CJSEventWrapper();
        wrapper.eventType = CJSEvent.AP_DETAILS_UPDATED;
        wrapper.isSuccess = success;
        mEventBus.reportEvent(wrapper);
    }

    private void notifyNoInternet(){
        CJSEventWrapper event = new CJSEventWrapper();
        event.eventType = CJSEvent.NO_INTERNET_EVENT;
        mEventBus.reportEvent(event);
    }

    /**
     * Requires connectivity; without it, it reports NO_INTERNET_EVENT and makes no call.
     * AP_REMOVE_COMPLETED is reported from finally, with false if the service call threw.
     */
    public void removeFromNetwork(){
        if(mSessionMgr.isTestingMode()){
            mEventBus.reportEvent(CJSEvent.TEST_REMOVE_AP);
            return;
        }
        if(!mWifiHandler.isNetworkAvailable()){
            notifyNoInternet();
            return;
        }
        mLastAction = REMOVE;
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                boolean apiCallSuccess = true;
                try {
                    mCjsService.RemoveApFromNetwork(mCurrentApInfo.serialNumber, new ViewModelCallback() {
                        @Override
                        public void onDataFetched(FetchResult fetchResult) {
                            // When the cloud reports the AP offline, a local zeroize is attempted
                            // through the mesh API before local state is cleared.
                            if(!isApOnline()){
                                zeroizeLocal();
                            }
                            CreateAPCommandResponseData data = (CreateAPCommandResponseData) fetchResult.Data;
                            handleRemoveSuccess();
                        }
                    });
                } catch (Exception ex) {
                    apiCallSuccess = false;
                } finally {
                    notifyEvent(CJSEvent.AP_REMOVE_COMPLETED, apiCallSuccess);
                }
            }
        });
    }

    /**
     * Skipped without a valid IP, so an AP whose address was never resolved is left untouched
     * locally.
     */
    private void zeroizeLocal(){
        if(CJSUtil.isValidIp(mApIp)) {
            mMeshApiHandler.ZeroizeAp(mNetAdminPass, mApIp);
        }
    }

    /**
     * Identify needs a joined AP that is online, with the phone on the same network, because the
     * blink is sent over the local mesh API.
     */
    public boolean disableIdentify(){
        return !isConfigured() || !isOnsite() || !isApOnline();
    }

    /**
     * Reboot goes through the cloud, so it needs a joined and online AP but not onsite presence.
     */
    public boolean disableReboot(){
        return !isConfigured() || !isApOnline();
    }

    public boolean disableRemove(){
        return !isConfigured();
    }

    /**
     * An online AP gets a cloud zeroize command followed by unregistering; an offline AP is only
     * unregistered. Both paths report DELETE_AP_COMPLETE with the result.
     */
    public void deleteAp(){
        if(mSessionMgr.isTestingMode()){
            mEventBus.reportEvent(CJSEvent.TEST_DELETE_AP);
            return;
        }
        if(!mWifiHandler.isNetworkAvailable()){
            notifyNoInternet();
            return;
        }
        mLastAction = UNREGISTER;
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                if(isApOnline()) {
                    boolean apiCallSuccess = true;
                    try {
                        // If the zeroize command throws, UnregisterV2 and local cleanup are
                        // skipped and the event reports failure.
                        mCjsService.ZeroizeCloudCommandV2(mCurrentApInfo.serialNumber);
                        mCjsService.UnregisterV2(mCurrentApInfo.apId);
                        handleDeleteSuccess();
                    } catch (Exception ex) {
                        apiCallSuccess = false;
                    } finally{
                        notifyEvent(CJSEvent.DELETE_AP_COMPLETE, apiCallSuccess);
                    }
                } else {
                    deleteApFromCloud();
                }
            }
        });
    }

    /**
     * Runs on whatever thread calls it; deleteAp calls it from its network task.
     */
    private void deleteApFromCloud(){
        boolean apiCallSuccess = true;
        try {
            mCjsService.UnregisterV2(mCurrentApInfo.apId);
            handleDeleteSuccess();
        } catch (Exception ex) {
            apiCallSuccess = false;
        } finally{
            notifyEvent(CJSEvent.DELETE_AP_COMPLETE, apiCallSuccess);
        }
    }

    @Override
    public void onTriggered(CJSEventWrapper eventWrapper) {
        switch (eventWrapper.eventType){
            case NEW_TOKEN_RECEIVED: {
                // Replaces the service so later calls use the session manager's current instance
                // after a token refresh.
                mCjsService = mSessionMgr.getCjsApiService();
                break;
            }
            // On a successful cloud reboot the AP is marked not clear to send, and monitoring
            // starts for the command id carried in the payload. CLOUD_REBOOT_UI_UPDATE is reported
            // whether or not the reboot succeeded.
            case CLOUD_REBOOT: {
                if(eventWrapper.isSuccess){
                    // Looks up state by the serial in preferences rather than by mCurrentApInfo,
                    // and skips the update when no state row exists.
                    ApStateInfo stateInfo = mApRepo.getApStateInfo(mPrefstore.getCurrentApSerial());
                    if(stateInfo != null){
                        stateInfo.isClearToSend = false;
                        mApRepo.updateApState(stateInfo);
                    }
                    notifyMonitorApCommand((String) eventWrapper.mPayload);
                }
                notifyEvent(CJSEvent.CLOUD_REBOOT_UI_UPDATE, eventWrapper.isSuccess);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Builds the same [serial, commandId] payload as the REBOOT handling in updateApLoc.
     */
    private void notifyMonitorApCommand(String commandId){
        CJSEventWrapper eventWrapper = new CJSEventWrapper();
        eventWrapper.eventType = CJSEvent.START_MONITORING_AP_COMMAND;
        String[] payload = new String[]{mCurrentApInfo.serialNumber,commandId};
        eventWrapper.mPayload = payload;
        mEventBus.reportEvent(eventWrapper);
    }

    /**
     * Calls the service directly on the caller's thread, unlike the other actions, which go
     * through the executor.
     */
    public void rebootAp(){
        mCjsService.RebootAp(mCurrentApInfo.serialNumber);
    }

    private void notifyEvent(CJSEvent eventType, boolean apiCallSuccess) {
        CJSEventWrapper eventWrapper = new CJSEventWrapper();
        eventWrapper.eventType = eventType;
        eventWrapper.isSuccess = apiCallSuccess;
        mEventBus.reportEvent(eventWrapper);
    }

    /**
     * Detaches the AP from its network in both the AP record and its state row. The state's IP,
     * location and online flag are cleared and it is marked clear to send again. The heartbeat and
     * any pending sync for the serial are then removed.
     */
    private void handleRemoveSuccess(){
        mCurrentApInfo.networkId = null;
        mCurrentApInfo.networkName = "";
        mCurrentApInfo.description = "";
        mApRepo.updateAp(mCurrentApInfo);
        ApStateInfo apStateInfo = mApRepo.getApStateInfo(mCurrentApInfo.serialNumber);
        apStateInfo.networkId = null;
        apStateInfo.isOnline = false;
        apStateInfo.ipAddress = "";
        apStateInfo.apLocDescription = "";
        apStateInfo.isClearToSend = true;
        mApRepo.updateApState(apStateInfo);
        mApRepo.deleteApHeartbeat(mCurrentApInfo.serialNumber);
        mSyncRepo.RemoveApInfoSync(mCurrentApInfo.serialNumber);
    }

    /**
     * Deletion runs on the disk executor. It clears the saved current serial to "" so the deleted
     * AP is no longer selected.
     */
    private void handleDeleteSuccess(){
        mExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mApRepo.deleteAp(mCurrentApInfo);
                mPrefstore.setCurrentApSerial("");
                mSyncRepo.RemoveApInfoSync(mCurrentApInfo.serialNumber);
            }
        });
    }

    /**
     * Toggles the LED through the local mesh API. The flag flips after each call regardless of
     * what the call did.
     */
    public void identifyAp(){
        if(mIdentifyActive){
            mMeshApiHandler.ApLEDBlinkOff(mNetAdminPass, mApIp);
            mIdentifyActive = false;
        } else {
            mMeshApiHandler.ApLEDBlinkOn(mNetAdminPass, mApIp);
            mIdentifyActive = true;
        }
    }

    public boolean isIdentifyActive(){
        return mIdentifyActive;
    }

    /**
     * Turns off an LED left blinking and unregisters from the bus, so no events reach this
     * instance after it is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if(mIdentifyActive){
            mMeshApiHandler.ApLEDBlinkOff(mNetAdminPass, mApIp);
        }
        mEventBus.removeListener(this);
    }

    /**
     * Removing an AP from its network is checked as delete permission on the "networks" resource.
     */
    public boolean canRemoveAp(){
        return mPermChecker.Delete("networks", "");
    }

    public boolean canDeleteAp(){
        return mPermChecker.Delete("aps", "");
    }

    /**
     * Reboot and identify are checked as create permission on "ap-commands" with the command name
     * as the second argument.
     */
    public boolean canReboot(){
        return mPermChecker.Create("ap-commands", "reboot");
    }

    public boolean canIdentify(){
        return mPermChecker.Create("ap-commands", "identify");
    }
}
