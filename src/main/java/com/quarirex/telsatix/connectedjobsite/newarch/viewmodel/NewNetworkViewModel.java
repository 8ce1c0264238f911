/*
 * Drives creation of a mesh network from a phone on an access point (AP), then stores the result
 * locally and on the AP record. The UI first calls saveSsids, saveJobsiteInfo and saveChannels,
 * then saveConfigToAp, which builds a MeshConfig on the disk executor and sends it to the AP. If
 * the AP's firmware version is unknown, the send is deferred: the version is requested, and the
 * AP_FIRMWARE_PULL_RESULT event stores it and calls saveConfigToAp again. The
 * SET_MESH_CONFIG_COMPLETE event finishes the flow, and every outcome ends with a
 * CREATE_MESH_COMPLETE event on the bus.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import androidx.lifecycle.ViewModel;

import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.data.model.ConfigNetworkInfo;
import com.quarirex.telsatix.connectedjobsite.data.model.ConfigSSID;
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
import com.quarirex.telsatix.connectedjobsite.newarch.service.ICJSApiService;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApInfoSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPowerSettings;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSID;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Registered on the event bus from construction until onCleared, so bus events reach onTriggered
 * for the whole ViewModel lifetime.
 */
public class NewNetworkViewModel extends ViewModel implements CJSEventListener {

    private NetworkRepository mNetRepo;
    private AppExecutor mExecutor;
    private ApRepository mApRepo;
    private SyncRepository mSyncRepo;
    /**
     * Loaded from the current AP by init on a background thread, so it stays null until that task
     * has run.
     */
    private String mTempSsid;

    private APInfo mCurrentAp;
    private ConfigNetworkInfo mJobsiteInfo;
    private List<ConfigSSID> mSsids;
    /**
     * Index 0 holds the 2.4 GHz channel and index 1 the 5 GHz channel, as saveNetworkConfig reads
     * them.
     */
    private int[] mChannels;
    private List<String> mAllNetworkNames;
    private PowerSettingsHelper mPowerSettingsHelper;
    private WifiHandler mWifiHandler;

    private ICJSApiService mCjsService;
    private CJSEventBus mEventBus;
    private PreferenceStore mPrefStore;
    /**
     * Built by saveConfigToAp and read later by onCreateMeshComplete and saveNetworkConfig, so a
     * completion event must follow a saveConfigToAp call.
     */
    private MeshConfig mConfig;
    private RetrofitHandler mMeshApiHandler;
    private String mAccountId;
    private String mCurrentCompId;
    private static final String DEFAULT_COUNTRY = "United States";

    /**
     * Company and account ids are captured once here and stamped on every ApInfoSync this instance
     * queues.
     */
    @Inject
    public NewNetworkViewModel(NetworkRepository netRepo, AppExecutor executor, ApRepository apRepo, WifiHandler wifiHandler,
                               SyncRepository syncRepo, CJSSessionManager cjsSessionManager,
                               CJSEventBus bus, PreferenceStore prefStore, RetrofitHandler meshApiHandler)
    {
        mNetRepo = netRepo;
        mExecutor = executor;
        mApRepo = apRepo;
        mSyncRepo = syncRepo;
        mWifiHandler = wifiHandler;
        mSsids = new ArrayList<>();
        mCjsService = cjsSessionManager.getCjsApiService();
        mEventBus = bus;
        mPrefStore = prefStore;
        mMeshApiHandler = meshApiHandler;
        mEventBus.addListener(this);
        mCurrentCompId = cjsSessionManager.getSelectedCompany().CompanyId;
        mAccountId = cjsSessionManager.getCurrentAccountId();
        mPowerSettingsHelper = new PowerSettingsHelper();

        init();

    }

    /**
     * Loads saved network names and the current AP asynchronously; callers cannot assume either is
     * set when this returns, and nothing is loaded if the executor has no disk thread.
     */
    private void init()
    {
        if(mExecutor.diskIO()!=null)
        {
            mExecutor.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    mAllNetworkNames = mNetRepo.getAllNetworkNames();
                    mCurrentAp = mApRepo.getApInfo(mPrefStore.getCurrentApSerial());
                    mTempSsid = mCurrentAp.GetTempSsid();
                }
            });
        }

    }

    /**
     * Events arrive from the shared bus, so only the two mesh event types are handled and all
     * others fall through silently.
     */
    @Override
    public void onTriggered(CJSEventWrapper event) {
        switch (event.eventType)
        {
            case AP_FIRMWARE_PULL_RESULT:
                if(event.isSuccess)
                {
                    try {
                        // The payload must be a JSON string whose "system" object holds "version";
                        // any parse or cast failure is reported through the same failure message
                        // as an unsuccessful pull.
                        JSONObject firmObj = new JSONObject((String)event.mPayload);
                        JSONObject apObj = firmObj.getJSONObject("system");
                        String version = apObj.getString("version");
                        mCurrentAp.firmwareVersion = version;
                        mApRepo.updateAp(mCurrentAp);
                        // Re-enters the save now that the firmware version is known, so the
                        // power-settings branch runs instead of another firmware request.
                        saveConfigToAp();
                    } catch (Exception e) {
                        onCreateMeshComplete(false, "Unable to retrieve Ap Firmware Version. Please refresh your data.");
                    }
                }
                else{
                    onCreateMeshComplete(false, "Unable to retrieve Ap Firmware Version. Please refresh your data.");
                }
                break;

            case SET_MESH_CONFIG_COMPLETE:
                onCreateMeshComplete(event.isSuccess, event.message);
                break;

        }
    }

    /**
     * On success, persists the network and its SSIDs, updates the AP record, reboots the AP and
     * asks for a network sync keyed by the network key; success or failure is then reported with
     * the given message.
     */
    private void onCreateMeshComplete(boolean isSuccess, String message)
    {
        CJSEventWrapper wrapper = new CJSEventWrapper();

        if(isSuccess)
        {
            saveNetworkConfig();
            addNetworkInfoToAp();
            mMeshApiHandler.RebootAp(mCurrentAp.password, ServerSetting.address("10.0.0.1"));

            CJSEventWrapper syncNetworkWrapper = new CJSEventWrapper();
            syncNetworkWrapper.eventType = CJSEvent.NETWORK_SYNC_REQUEST;
            syncNetworkWrapper.mPayload = mConfig.securityNetworkKey;
            mEventBus.reportEvent(syncNetworkWrapper);
        }

        wrapper.eventType = CJSEvent.CREATE_MESH_COMPLETE;
        wrapper.isSuccess = isSuccess;
        wrapper.message = message;

        mEventBus.reportEvent(wrapper);

    }

    /**
     * Re-reads the AP from the repository rather than using mCurrentAp, then copies jobsite
     * placement, name and network key onto it. The AP state is marked offline and clear to send,
     * and an unsynced ApInfoSync is queued for upload.
     */
    private void addNetworkInfoToAp()
    {
        APInfo apinfo = mApRepo.getApInfo(mPrefStore.getCurrentApSerial());
        apinfo.description = mJobsiteInfo.unitPlacement;
        apinfo.networkName = mJobsiteInfo.jobSite;
        apinfo.networkId = mConfig.securityNetworkKey;

        if(apinfo.name.equalsIgnoreCase(mJobsiteInfo.wifiUnitName))//do not change custom name
            apinfo.name = mJobsiteInfo.wifiUnitName;

        mApRepo.updateAp(apinfo);
        ApStateInfo apstate = mApRepo.getApStateInfo(apinfo.serialNumber);
        apstate.networkId = apinfo.networkId;
        apstate.apLocDescription = apinfo.description;
        apstate.displayName = apinfo.name;
        apstate.isOnline = false;
        apstate.isClearToSend = true;
        mApRepo.updateApState(apstate);
        ApInfoSync apInfoSync = new ApInfoSync(apinfo, mAccountId, mCurrentCompId);
        mSyncRepo.AddUnsyncApInfo(apInfoSync);
    }

    /**
     * Writes one NetworkConfig row, then one LocalSSID row per named SSID of the first wireless
     * entry, all keyed by the same network id.
     */
    private void saveNetworkConfig()
    {
        int order = 0;
        NetworkConfig netconfig = new NetworkConfig();
        netconfig.IsConfiguring = false;
        netconfig.NetworkName = mConfig.instameshNetworkname;
        netconfig.NetworkId = mConfig.securityNetworkKey;
        netconfig.Channel2_4ghz = Integer.toString(mChannels[0]);
        netconfig.Channel5ghz = Integer.toString(mChannels[1]);
        netconfig.JoinPassword = mConfig.genSystemBackupPassphrase;
        netconfig.AdminPassword = mConfig.securityPassphraseCopassphrase;
        netconfig.NetworkKey = mConfig.securityNetworkKey;
        netconfig.Country = DEFAULT_COUNTRY;
        netconfig.City = mJobsiteInfo.jobsiteCity;
        netconfig.State = mJobsiteInfo.jobsiteState;
        netconfig.Zipcode = mJobsiteInfo.jobsiteZip;
        netconfig.StreetAddress = mJobsiteInfo.jobsiteAddress;

        mNetRepo.insert(netconfig);

        // order advances only for SSIDs with a name, so entries "A", "", "B" are stored with
        // orders 0 and 1 and leave no gaps.
        for(MeshConfig.ConfigSSID config : mConfig.wirelessList.get(0).configSSIDs)
        {
            if(config.essid!=null && !config.essid.isEmpty()) {
                LocalSSID ssid = new LocalSSID();

                ssid.SsidName = config.essid;
                ssid.VlanName = config.vlanName;
                ssid.VlanNumber = config.vlanNumber;
                ssid.Ip = config.radiusServer;
                ssid.SharedSecret = config.radiusServerPass;
                ssid.Port = Integer.toString(config.radiusServerPort);
                ssid.SsidPassword = config.securityPassphrase;
                ssid.AuthType = config.securityMode;
                ssid.NetworkId = netconfig.NetworkId;
                ssid.Order = order;

                mNetRepo.insert(ssid);
                order++;
            }
        }
    }

    public String getTempSsid()
    {
        return mTempSsid;
    }

    public String getApName()
    {
        return mCurrentAp!=null?mCurrentAp.getDisplayName():"";
    }

    /**
     * When the AP is not loaded yet, this restarts the asynchronous load, so this call still
     * returns null and a later call can return the loaded AP.
     */
    public APInfo getApInfo()
    {
        if(mCurrentAp==null)
            init();

        return mCurrentAp;
    }

    public void saveSsids(List<ConfigSSID> ssids)
    {
        mSsids = ssids;
    }

    public List<ConfigSSID> getSsids()
    {
        return mSsids;
    }

    public void saveJobsiteInfo(ConfigNetworkInfo jobsiteInfo)
    {
        mJobsiteInfo = jobsiteInfo;
    }

    public ConfigNetworkInfo getNetworkInfo()
    {
        return mJobsiteInfo;
    }

    public void saveChannels(int[] channels)
    {
        mChannels = channels;
    }

    /**
     * Runs on the disk executor. It needs mJobsiteInfo, mSsids and mChannels to be set, and
     * mCurrentAp to be loaded by init.
     */
    public void saveConfigToAp()
    {
        mExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {

                mConfig = new MeshConfig(mJobsiteInfo, mSsids, mChannels);

                // firmware unknown: request it; the AP_FIRMWARE_PULL_RESULT event retries this save
                if(mCurrentAp.firmwareVersion==null)
                    mMeshApiHandler.GetFirmwareVersion(mCurrentAp.password);
                else
                {
                    // Looks up the power table row for the first radio's channel using the AP's
                    // firmware and the model's latest firmware; no matching row aborts the whole
                    // save with a failure event.
                    ApPowerSettings power24 = mPowerSettingsHelper.getPowerSettings(mCurrentAp.firmwareVersion,
                            mCurrentAp.latestFirmwareVersionForModel, mApRepo.getApPowerSettings(), mApRepo.getPowerFirmwareVersions(),
                            mConfig.wirelessList.get(0).channel);

                    if(power24!=null)
                        mConfig.set24GhzPowerSettings(power24);
                    else
                    {
                        onCreateMeshComplete(false, "Unable to parse Power Settings.");
                        return;
                    }

                    // The same lookup repeated for the second wireless entry, which feeds the 5
                    // GHz settings.
                    ApPowerSettings power5 = mPowerSettingsHelper.getPowerSettings(mCurrentAp.firmwareVersion,
                            mCurrentAp.latestFirmwareVersionForModel, mApRepo.getApPowerSettings(), mApRepo.getPowerFirmwareVersions(),
                            mConfig.wirelessList.get(1).channel);
                    if(power5!=null)
                        mConfig.set5GhzPowerSettings(power5);
                    else {
                        onCreateMeshComplete(false, "Unable to parse Power Settings.");
                        return;
                    }

                    // The AP is fetched again by serial so the password used for the send comes
                    // from the stored record.
                    String currentApSerial = mPrefStore.getCurrentApSerial();
                    mConfig.mainApSerial = currentApSerial;
                    APInfo currentAp = mApRepo.getApInfo(currentApSerial);
                    mMeshApiHandler.createMeshDirectIp(mConfig, currentAp.password);
                }
            }
        });
    }

    /**
     * Compares case-insensitively against the temporary SSID that init loaded from the AP.
     */
    public boolean isConnectedToTempSsid()
    {
        String connSsid = mWifiHandler.getCurrentSSid();
        return connSsid.equalsIgnoreCase(mTempSsid);

    }

    /**
     * Case-insensitive match against stored names, trimming only the stored side: stored " Site1 "
     * matches "site1", but input " site1" does not. It relies on init having loaded
     * mAllNetworkNames.
     */
    public boolean isNetworkNameExist(String name)
    {
        for(String networkName : mAllNetworkNames)
        {
            if(name.equalsIgnoreCase(networkName.trim()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Unregisters from the bus so the shared bus stops delivering events to a discarded ViewModel.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        mEventBus.removeListener(this);
    }
}
