/*
 * Joins the current access point to a chosen mesh network and tracks the outcome through the
 * shared event bus. loadNetworkInfo loads the AP record and the selected network on the disk
 * executor. joinApToNetwork builds a MeshConfig with power settings and sends it through the
 * Retrofit handler, first fetching the firmware version if it is unknown. onTriggered continues
 * the flow from bus events: a firmware result restarts the join, and a successful config reboots
 * the AP, saves the network on the AP record and state, queues a sync record and requests a
 * network sync. Results reach the view as JOIN_MESH_COMPLETE events.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.data.model.MeshConfig;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.SyncRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApInfoSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPowerSettings;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSID;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class JoinMeshViewModel extends ViewModel implements CJSEventListener {

    private static final String TAG = "JoinVM";

    /**
     * Null until init runs on the disk executor. The getters fall back to empty strings while it
     * is null, but joinApToNetwork and onTriggered dereference it directly, so they need init to
     * have finished.
     */
    private APInfo mApInfo;
    private NetworkConfig mSelectedNetwork;
    private String mSelectedNetworkId;
    private String mTempSSID;
    /**
     * Only ever set to false in this class, so init always loads the network for
     * mSelectedNetworkId.
     */
    private boolean mIsConfigNewNetwork;

    private CJSEventBus mEventBus;
    private AppExecutor mExecutor;
    private ApRepository mApRepo;
    private NetworkRepository mNetRepo;
    private SyncRepository mSyncRepo;

    private CJSSessionManager mSessionMgr;
    private WifiHandler mWifiHandler;
    private PreferenceStore mPrefStore;
    private RetrofitHandler mMeshApiHandler;
    private PowerSettingsHelper mPowerSettingsHelper;

    @Inject
    public JoinMeshViewModel(NetworkRepository netRepo, AppExecutor executor, ApRepository apRepo,
                             WifiHandler wifiHandler, CJSSessionManager sessionMgr, CJSEventBus eventBus,
                             PreferenceStore prefStore, RetrofitHandler meshApiHandler, SyncRepository syncRepo) {
        mNetRepo = netRepo;
        mExecutor = executor;
        mApRepo = apRepo;
        mWifiHandler = wifiHandler;
        mEventBus = eventBus;
        mPrefStore = prefStore;
        mIsConfigNewNetwork = false;
        mMeshApiHandler = meshApiHandler;
        mSyncRepo = syncRepo;
        mSessionMgr = sessionMgr;

        // Registering at construction lets onTriggered receive events from the start; onCleared
        // removes the listener.
        eventBus.addListener(this);
        mPowerSettingsHelper = new PowerSettingsHelper();
    }

    /**
     * The id is stored at once but data loads asynchronously, so the getters may return empty
     * strings until init has run.
     */
    public void loadNetworkInfo(String networkId) {
        mSelectedNetworkId = networkId;

        mExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });

    }

    /**
     * Pull all objects needed into memory.
     */
    private void init() {
        // The AP is chosen by the serial saved in the preference store, not by anything passed to
        // loadNetworkInfo.
        mApInfo = mApRepo.getApInfo(mPrefStore.getCurrentApSerial());

        if (!mIsConfigNewNetwork) {
            mSelectedNetwork = mNetRepo.getNetwork(mSelectedNetworkId);
        }
    }

    /**
     * Lazy Load the temp ssid.
     * @return temp ssid - basically the prefix of the ap network for users to connect to.
     */
    public String getTempSSID() {
        // The value is cached once mApInfo is loaded. Before init has loaded mApInfo, an empty
        // string is returned without being cached.
        if (mTempSSID == null) {
            if (mApInfo == null) {
                return "";
            }
            mTempSSID = mApInfo.GetTempSsid();

        }

        return mTempSSID;
    }

    /**
     *
     * @return the display name of this Ap.
     */
    public String getApName() {
        return mApInfo != null ? mApInfo.getDisplayName() : "";
    }

    /**
     *
     * @return the name of the network.
     */
    public String getNetworkName() {
        return mSelectedNetwork != null ? mSelectedNetwork.NetworkName : "";
    }

    public String getApPassCode() {
        return mApInfo != null ? mApInfo.password : "";
    }

    public String getApSerial() {
        return mApInfo != null ? mApInfo.serialNumber : "";
    }

    public void joinApToNetwork(String apName, String apDescription) {
        // Name and description are written to the in-memory record on the caller's thread before
        // the background work starts. A firmware-version retry from onTriggered can then pass them
        // back in unchanged.
        mApInfo.name = apName;
        mApInfo.description = apDescription;

        mExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<LocalSSID> ssids = mNetRepo.getSsids(mSelectedNetworkId);

                MeshConfig meshConfig = new MeshConfig(mSelectedNetwork, ssids);
                meshConfig.genName = mApInfo.getDisplayName();

                // When the firmware version is unknown, only a version request is sent and the
                // join stops here. The AP_FIRMWARE_PULL_RESULT branch of onTriggered stores the
                // version and calls this method again, which then passes this check.
                if (mApInfo.firmwareVersion == null) {
                        mMeshApiHandler.GetFirmwareVersion(mApInfo.password);
                        return;
                }

                // Uses the first wireless entry's channel; the second lookup uses index 1, so
                // wirelessList needs at least two entries.
                ApPowerSettings power24Ghz = mPowerSettingsHelper.getPowerSettings(mApInfo.firmwareVersion,
                        mApInfo.latestFirmwareVersionForModel,
                        mApRepo.getApPowerSettings(),
                        mApRepo.getPowerFirmwareVersions(),
                        meshConfig.wirelessList.get(0).channel);

                // A null result aborts before anything is sent to the AP and reports a failed
                // JOIN_MESH_COMPLETE with a message for the user.
                if (power24Ghz == null) {
                    notifyJoinMeshComplete(false, "Unable to parse Power Settings.");
                    return;
                }

                meshConfig.set24GhzPowerSettings(power24Ghz);

                ApPowerSettings power5Ghz = mPowerSettingsHelper.getPowerSettings(mApInfo.firmwareVersion,
                        mApInfo.latestFirmwareVersionForModel,
                        mApRepo.getApPowerSettings(),
                        mApRepo.getPowerFirmwareVersions(),
                        meshConfig.wirelessList.get(1).channel);

                if (power5Ghz == null) {
                    notifyJoinMeshComplete(false, "Unable to parse Power Settings.");
                    return;
                }

                meshConfig.set5GhzPowerSettings(power5Ghz);

                // Nothing comes back from this call; the flow continues in onTriggered when a
                // SET_MESH_CONFIG_COMPLETE event arrives.
                mMeshApiHandler.JoinApToMesh(meshConfig, mApInfo.password);
            }
        });
    }

    /**
     * The comparison ignores case. Before init has loaded the AP, getTempSSID returns an empty
     * string, so this is true only if the current SSID is also empty.
     */
    public boolean isConnectedToTempSsid() {
        String currentSsid = mWifiHandler.getCurrentSSid();
        return currentSsid.equalsIgnoreCase(getTempSSID());
    }

    @Override
    public void onTriggered(CJSEventWrapper eventWrapper) {
        // Event types not listed fall through and are ignored, including the JOIN_MESH_COMPLETE
        // and NETWORK_SYNC_REQUEST events this class reports itself.
        switch (eventWrapper.eventType) {
            case SET_MESH_CONFIG_COMPLETE:
                if (eventWrapper.isSuccess) {
                    // A successful config does not report JOIN_MESH_COMPLETE yet. The reboot is
                    // requested first, and success is reported only when REBOOT_COMPLETE arrives.
                    mMeshApiHandler.RebootAp(mApInfo.password, ServerSetting.address("10.0.0.1"));

                    // Store AP Info as valid information.
                    mApInfo.networkId = mSelectedNetwork.NetworkId;
                    mApInfo.networkName = mSelectedNetwork.NetworkName;
                    mApRepo.updateAp(mApInfo);

                    // Update the Ap State to prepare for sync.
                    ApStateInfo stateInfo = mApRepo.getApStateInfo(mApInfo.serialNumber);
                    stateInfo.networkId = mApInfo.networkId;
                    stateInfo.apLocDescription = mApInfo.description;
                    stateInfo.displayName = mApInfo.name;
                    stateInfo.isOnline = false;
                    stateInfo.isClearToSend = true;
                    mApRepo.updateApState(stateInfo);

                    // add sync objects for AP info to be synced.
                    ApInfoSync apInfoSync = new ApInfoSync(mApInfo, mSessionMgr.getCurrentAccountId(), mSessionMgr.getSelectedCompany().CompanyId);
                    mSyncRepo.AddUnsyncApInfo(apInfoSync);

                    // Broadcast a sync request for the selected network.
                    CJSEventWrapper syncRequest = new CJSEventWrapper();
                    syncRequest.eventType = CJSEvent.NETWORK_SYNC_REQUEST;
                    syncRequest.mPayload = mSelectedNetwork.NetworkId;

                    mEventBus.reportEvent(syncRequest);

                    Log.d(TAG, "Join successfully completed");
                } else {
                    notifyJoinMeshComplete(eventWrapper.isSuccess, "");
                }
                break;
            case REBOOT_COMPLETE:
                // Reported as a successful join whatever the event's isSuccess value is.
                notifyJoinMeshComplete(true, "");
                break;
            case AP_FIRMWARE_PULL_RESULT:
                if (eventWrapper.isSuccess) {
                    try {
                        // The payload is expected to be a JSON string shaped like
                        // {"system":{"version":...}}. A non-string payload, malformed JSON or a
                        // missing key throws and lands in the catch below.
                        JSONObject obj = new JSONObject((String)eventWrapper.mPayload);
                        JSONObject systemObj = obj.getJSONObject("system");
                        String version = systemObj.getString("version");
                        mApInfo.firmwareVersion = version;
                        mApRepo.updateAp(mApInfo);
                        // The version is now stored, so rerunning the join with the saved name and
                        // description gets past the firmware check and goes on to the power
                        // settings.
                        joinApToNetwork(mApInfo.name, mApInfo.description);
                        Log.d(TAG, "Version result: " + version);
                    }
                    catch (Exception ex) {
                        Log.d(TAG, "Failed to get version");
                        notifyJoinMeshComplete(false, "Unable to retrieve Ap Firmware Version. Please refresh your data.");
                    }
                } else {
                    notifyJoinMeshComplete(false, "Unable to retrieve Ap Firmware Version. Please refresh your data.");
                }
                break;
        }
    }

    /**
     * Builds the completion event the view listens for; message is empty on success and on a
     * failed mesh config.
     */
    private void notifyJoinMeshComplete(boolean isSuccess, String message) {
        CJSEventWrapper joinCompleteStatus = new CJSEventWrapper();
        joinCompleteStatus.eventType = CJSEvent.JOIN_MESH_COMPLETE;
        joinCompleteStatus.isSuccess = isSuccess;
        joinCompleteStatus.message = message;
        mEventBus.reportEvent(joinCompleteStatus);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Pairs with addListener in the constructor, so the bus stops calling a view model whose
        // owner is gone.
        mEventBus.removeListener(this);
    }
}
