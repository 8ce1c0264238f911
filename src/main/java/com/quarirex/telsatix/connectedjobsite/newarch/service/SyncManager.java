/*
 * Keeps the local network and access point database in step with the cloud, driven entirely by
 * events from CJSEventBus. A SYNC_REQUEST starts a full sync: it requests AP power settings,
 * refreshes account data, pushes locally queued network and AP edits, then fetches cloud data,
 * whose AWS_DATA_DOWNLOADED event wipes the local network and AP tables and rewrites them from the
 * download. AP_SYNC_REQUEST and NETWORK_SYNC_REQUEST queue a copy of one record in the sync tables
 * and start a background sync that pushes queued records with limited retries. The flags
 * isSyncing, isFullSync and isBackgroundSync are shared across these paths and the executor
 * threads, and they decide which path reports SYNC_COMPLETED and whether a new sync may start.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import android.util.Log;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.google.gson.Gson;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.data.model.AWSError;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.RestCallBack;
import com.quarirex.telsatix.connectedjobsite.newarch.ViewModelCallback;
import com.quarirex.telsatix.connectedjobsite.newarch.db.APInfoDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.NetworkConfigDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.SyncDao;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.AwsNetRequestBuilder;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.SsidSorter;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.AccountRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.AccountRole;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApHeartBeat;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApInfoSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPath;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPowerSettings;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.CJSCompany;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.FetchResult;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSID;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSIDSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkApSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfigSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.Permission;

import telsatix.connectedjobsite.androidsdk.model.APPlusStatus;
import telsatix.connectedjobsite.androidsdk.model.CloudUpdateAPResponseData;
import telsatix.connectedjobsite.androidsdk.model.CreateNetworkRequest;
import telsatix.connectedjobsite.androidsdk.model.CreateNetworkResponseData;
import telsatix.connectedjobsite.androidsdk.model.GetAPFirmwareRadioPowerResponseData;
import telsatix.connectedjobsite.androidsdk.model.GetAPFirmwareRadioPowerResponseDataCountriesItem;
import telsatix.connectedjobsite.androidsdk.model.GetAPFirmwareRadioPowerResponseDataCountriesItemFirmwareVersionsItem;
import telsatix.connectedjobsite.androidsdk.model.GetAPFirmwareRadioPowerResponseDataCountriesItemFirmwareVersionsItemChannelsItem;
import telsatix.connectedjobsite.androidsdk.model.Network;
import telsatix.connectedjobsite.androidsdk.model.PatchNetworkResponseData;
import telsatix.connectedjobsite.androidsdk.model.Path;
import telsatix.connectedjobsite.androidsdk.model.SSID;

import java.net.HttpURLConnection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import permissions.model.Company;
import permissions.model.ConfigResponseData;
import permissions.model.Role;
import permissions.model.RolePermissionsItem;

/**
 * Singleton-scoped, so one instance owns the sync flags and retry counters; it registers itself as
 * a bus listener in its constructor.
 */
@Singleton
public class SyncManager implements CJSEventListener {
    private static final String TAG = "SyncMgr";
    private final long FULL_SYNC_TIMEOUT = 30000;
    private CJSEventBus mEventBus;
    private NetworkConfigDao mNetworkDao;
    private APInfoDao mApDao;
    private SyncDao mSyncDao;
    private CJSSessionManager mSessionManager;
    private IPermissionApiService mPermApi;
    private ICJSApiService mCjsApi;
    /**
     * True while a full or background sync is running; doBackgroundSync and SYNC_REQUEST refuse to
     * start another while it is set.
     */
    private boolean isSyncing;
    /**
     * Set while a full sync pushes queued edits; it turns setSyncComplete into a no-op so
     * completion is left to AWS_DATA_DOWNLOADED.
     */
    private boolean isFullSync;
    private boolean isBackgroundSync;
    private AppExecutor mExecutor;
    private AccountRepository mAccountRepo;

    /**
     * Snapshots of the pending records for the current account, reloaded after each push attempt;
     * element 0 is always the next record pushed.
     */
    private List<NetworkConfigSync> mUnsyncNetworks;
    private List<ApInfoSync> mUnsyncAps;

    private long mSyncStartedTime;

    private PreferenceStore mPrefStore;
    /**
     * Retry counters, reset to 0 at the start of each full or background sync and shared by all
     * records of that sync, not kept per record.
     */
    private int mApSyncRetries = 0;
    private int mNetworkSyncRetries = 0;
    private final int SYNC_RETRIES = 5;

    /**
     * mCjsApi is not set here; init, SYNC_REQUEST or NEW_TOKEN_RECEIVED supply it, while mPermApi
     * is taken now and replaced on each SYNC_REQUEST.
     */
    @Inject
    public SyncManager(CJSEventBus eventBus, CJSSessionManager sessionMgr, NetworkConfigDao networkDao,
                       APInfoDao apInfoDao,PreferenceStore pref, AppExecutor executor, SyncDao syncDao,
                       AccountRepository accountRepo) {
        mPrefStore = pref;
        mEventBus = eventBus;
        mEventBus.addListener(this);
        mSessionManager = sessionMgr;
        mNetworkDao = networkDao;
        mApDao = apInfoDao;
        mSyncDao = syncDao;
        isSyncing = false;
        isFullSync = false;
        isBackgroundSync = false;
        mExecutor = executor;
        mAccountRepo = accountRepo;
        mPermApi = mSessionManager.getPermService();
    }

    /**
     * Background pushes call through mCjsApi, which is set here, on SYNC_REQUEST or on
     * NEW_TOKEN_RECEIVED.
     */
    public void init() {
        mCjsApi = mSessionManager.getCjsApiService();
    }

    @Override
    public void onTriggered(CJSEventWrapper eventWrapper) {
        switch (eventWrapper.eventType) {
            case SYNC_REQUEST:
                Log.d(TAG, "Sync started.....");
                // A second request never starts another sync; during a background sync it gets an
                // immediate successful SYNC_COMPLETED with an empty payload while the push carries
                // on, and during a full sync nothing is reported until AWS_DATA_DOWNLOADED.
                if (isSyncing) {
                    if(isBackgroundSync) {
                        reportSyncCompleted(true, "");
                    }
                    return;
                }
                // Both services are re-read from the session so the sync uses the current
                // session's clients.
                mCjsApi = mSessionManager.getCjsApiService();
                mPermApi = mSessionManager.getPermService();
                // SYNC_STARTED is reported before handleFullSync runs, so listeners see it even
                // when handleFullSync fails at once and reports failure.
                CJSEventWrapper eventWrapper1 = new CJSEventWrapper();
                eventWrapper1.eventType = CJSEvent.SYNC_STARTED;
                mEventBus.reportEvent(eventWrapper1);
                handleFullSync();
                break;
            case AP_SYNC_REQUEST:
                // The payload is cast to String as the AP serial number; the network request below
                // uses it as the network id.
                processApSyncRequest((String)eventWrapper.mPayload);
                break;
            case NETWORK_SYNC_REQUEST:
                processNetworkSyncRequest((String)eventWrapper.mPayload);
                break;
            case AWS_DATA_DOWNLOADED:
                Log.d(TAG, "Sync completed. Is success?" + eventWrapper.isSuccess);
                // On success the local tables are emptied and then rebuilt from the download, so
                // networks and APs missing from the download vanish locally.
                if (eventWrapper.isSuccess) {
                    clearAllTables();
                    saveData((List<Network>) eventWrapper.mPayload);
                } else {
                    // Clear local data when the user lacks permission
                    if (eventWrapper.mPayload instanceof  ApiClientException) {
                        ApiClientException apiEx = (ApiClientException)eventWrapper.mPayload;
                        AWSError awsError = AWSError.fromErrorMessage(apiEx.getErrorMessage());
                        // Only an HTTP 403 whose error type is USER_PERMISSION_ERROR, compared
                        // ignoring case, clears local data; any other failure keeps what is
                        // stored.
                        if (awsError != null && awsError.getStatus() == HttpURLConnection.HTTP_FORBIDDEN) {
                            if ("USER_PERMISSION_ERROR".equalsIgnoreCase(awsError.getErrorType())) {
                               clearAllTables();
                            }
                        }
                    }
                }
                // The payload forwarded is either the downloaded list or the failure object;
                // isBackgroundSync is left unchanged here.
                reportSyncCompleted(eventWrapper.isSuccess, eventWrapper.mPayload);
                isSyncing = false;
                isFullSync = false;
                break;
            case NEW_TOKEN_RECEIVED:
                // Only the CJS client is replaced on a new token; mPermApi keeps its instance
                // until the next SYNC_REQUEST.
                mCjsApi = mSessionManager.getCjsApiService();
                break;
            case POWER_SETTINGS_DOWNLOAD:
                savePowerSettings(eventWrapper);
                break;
            case BACKGROUND_SYNC:
                doBackgroundSync();
                break;
        }
    }

    /**
     * Copies the stored AP into the sync queue, tagged with the current account and selected
     * company, then starts a background sync; an unknown serial does nothing.
     */
    private void processApSyncRequest(String serialNumber) {
        APInfo apInfo = mApDao.getAp(serialNumber);
        if (apInfo != null) {
            ApInfoSync unSynced = new ApInfoSync(apInfo, mSessionManager.getCurrentAccountId(),
                    mSessionManager.getSelectedCompany().CompanyId);
            mSyncDao.insert(unSynced);
            doBackgroundSync();
        }
    }

    /**
     * Queues the network itself, each of its SSIDs and one network-AP link per member AP, then
     * starts a background sync; an unknown network id does nothing.
     */
    private void processNetworkSyncRequest(String networkId) {
        NetworkConfig net = mNetworkDao.getNetwork(networkId);
        if (net != null) {
            String companyId = mSessionManager.getSelectedCompany().CompanyId;
            NetworkConfigSync unSynced = new NetworkConfigSync(net, companyId);
            unSynced.AccountId = mSessionManager.getCurrentAccountId();
            mSyncDao.insert(unSynced);// Set Unsynched

            List<LocalSSID> ssids = mNetworkDao.getSsids(networkId);
            for(LocalSSID ssid : ssids) {
                LocalSSIDSync unsynced = new LocalSSIDSync(ssid, companyId);
                mSyncDao.insert(unsynced);
            }

            // The link rows are what getSyncApIdsForNetwork reads back to fill the AP id list of
            // the outgoing request.
            List<com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo> aps = mApDao.getApForNetwork(networkId);
            for(com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo ap : aps) {
                NetworkApSync sync = new NetworkApSync();
                sync.NetworkId = networkId;
                sync.ApId = ap.apId;
                sync.SerialNumber = ap.serialNumber;
                mSyncDao.insert(sync);
            }
            doBackgroundSync();
        }
    }
    /**
     * Only a successful event replaces the stored settings; a failed one leaves the old table
     * untouched.
     */
    private void savePowerSettings(CJSEventWrapper eventWrapper1) {
        if (eventWrapper1.isSuccess) {
            // The table is cleared before the payload is checked, so a successful event with null
            // data or null countries leaves no power settings at all.
            mApDao.clearPowerSettings();
             GetAPFirmwareRadioPowerResponseData data = (GetAPFirmwareRadioPowerResponseData)eventWrapper1.mPayload;
            if (data != null && data.getCountries() != null) {
                // Flattens country, firmware version and channel into one row per channel; for
                // example two countries with one version of three channels each give six rows, and
                // a null list at any level contributes none.
                for (GetAPFirmwareRadioPowerResponseDataCountriesItem country : data.getCountries()) {

                    if (country.getFirmwareVersions() != null) {
                        for (GetAPFirmwareRadioPowerResponseDataCountriesItemFirmwareVersionsItem version : country.getFirmwareVersions()) {
                            if (version.getChannels() != null) {
                                for (GetAPFirmwareRadioPowerResponseDataCountriesItemFirmwareVersionsItemChannelsItem ch : version.getChannels()) {
                                    ApPowerSettings apPower = new ApPowerSettings();
                                    apPower.Band = ch.getBandwidth();
                                    apPower.Channel = ch.getChannel();
                                    apPower.MinFirmVer = version.getFirmwareVersionMin();
                                    apPower.CountryCode = country.getCountryCode();
                                    apPower.TxPower = ch.getTxPower();
                                    mApDao.insert(apPower);
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Counters are reset and the pending lists reloaded before the isSyncing check, so the
     * snapshots are replaced even when another sync is already running.
     */
    private void doBackgroundSync() {
        mApSyncRetries = 0;
        mNetworkSyncRetries = 0;
        mUnsyncNetworks = mSyncDao.getUnsyncNetworks(mSessionManager.getCurrentAccountId());
        mUnsyncAps = mSyncDao.getUnsyncAps(mSessionManager.getCurrentAccountId());
        Log.d(TAG, "Background sync started. Unsync aps: " + mUnsyncAps.size() + " unsync Networks: " + mUnsyncNetworks.size());
        if (mUnsyncNetworks.isEmpty() && mUnsyncAps.isEmpty()) {
            return;
        }

        if (isSyncing) return;

        if (mUnsyncAps.isEmpty() && mUnsyncNetworks.isEmpty() ) {
            return;
        }
        // Marking a background sync makes setSyncComplete clear the flags and report success once
        // the push chains end.
        isBackgroundSync = true;
        isSyncing = true;
        isFullSync = false;
        // Runs on the network executor: the whole network chain is pushed first, then the AP
        // chain, each chaining its own further pushes through the handle methods.
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                if (mUnsyncNetworks.size() > 0)
                    pushUnsyncNetwork(mUnsyncNetworks.get(0));

                if (mUnsyncAps.size() > 0)
                    pushUnsyncAp(mUnsyncAps.get(0));
            }
        });
    }

    /**
     * Pushes one queued network with its pending SSIDs, ordered by SsidSorter, and the AP ids
     * linked to it, with cloud update skipped on the request.
     */
    private void pushUnsyncNetwork(NetworkConfigSync network) {
        List<LocalSSIDSync> ssids = mSyncDao.getUnsyncSSIDs(network.NetworkId);
        CreateNetworkRequest requestCloudData = buildNetworkRequestSync(network, new SsidSorter().sortSyncSsid(ssids));
        requestCloudData.setSkipCloudUpdate(true);
        // When the id still equals the key, ignoring case, the network is uploaded as new;
        // otherwise the existing cloud network is patched by its id.
        if (network.NetworkId.equalsIgnoreCase(network.NetworkKey)) {
            try {
                mCjsApi.UploadNewNetwork(requestCloudData, network.CompanyId, new ViewModelCallback() {
                    @Override
                    public void onDataFetched(FetchResult result) {
                        // The cloud returns the network's new id, and every local AP row, AP state
                        // row and the network row are moved from the old id to the new one before
                        // the queue entry is removed.
                        CreateNetworkResponseData data = (CreateNetworkResponseData) result.Data;
                        String newNetworkId = data.getNetworkId();
                        List<APInfo> aps = mApDao.getApForNetwork(network.NetworkId);
                        for(APInfo ap : aps) {
                            ap.networkId = newNetworkId;
                            mApDao.update(ap);
                        }
                        List<ApStateInfo> states = mApDao.getApStatesFromNetwork(network.NetworkId);
                        for(ApStateInfo state : states) {
                            state.networkId = newNetworkId;
                            mApDao.updateApState(state);

                        }
                        mNetworkDao.updateNetworkId(newNetworkId, network.NetworkId);
                        mSyncDao.deleteSyncNetwork(network.NetworkId);
                        Log.d(TAG, "push un sync network complete");
                    }
                });
            } catch (Exception e) {
                // The duplicate check only decides whether to log; either way the record stays
                // queued and is retried by handleNetworkSyncComplete.
                if (isDuplicateNetworkError(e)) {
                    Log.d(TAG, "Unable to send new network config to cloud." );
                }
            } finally {
                // Runs whether the upload succeeded or threw, so the chain always moves on.
                handleNetworkSyncComplete();
            }
        } else {
            try {
                requestCloudData.setSkipCloudUpdate(true);
                mCjsApi.PatchMeshConfig(requestCloudData, network.NetworkId,
                      network.CompanyId,  new ViewModelCallback() {
                    @Override
                    public void onDataFetched(FetchResult result) {

                        PatchNetworkResponseData data = (PatchNetworkResponseData) result.Data;
                        // The queue entry is removed only on a successful callback; a failed patch
                        // leaves it for the next attempt.
                        mSyncDao.deleteSyncNetwork(network.NetworkId);
                    }
                });
            } catch (Exception e) {
                Log.d(TAG,"Unable to patch network");
            } finally {
                handleNetworkSyncComplete();
            }
        }
    }

    /**
     * Returns true only for an ApiClientException whose parsed AWSError message contains "unique",
     * a case-sensitive match; null, other exception types or an unparseable message give false.
     */
    private boolean isDuplicateNetworkError(Exception ex) {
        if (ex == null) return false;
        if (ex instanceof ApiClientException) {
            ApiClientException awsEx = (ApiClientException) ex;
            AWSError awsError = AWSError.fromErrorMessage(awsEx.getErrorMessage());
            if (awsError == null || awsError.getErrorMessage() == null) return false;
            int status = awsEx.getStatusCode();
            Log.d(TAG, "Network upload Error occurred " + awsError.getErrorMessage() +" status code: " + status);
            return (awsError.getErrorMessage().contains("unique"));
        }
        return false;

    }

    /**
     * Re-reads the queue and, after a two second pause, pushes its head again, recursing through
     * pushUnsyncNetwork; with three networks that all succeed, retries climb 1 and 2 and the third
     * call finds an empty queue, while once five follow-up pushes have run no more are made and a
     * record still queued stays for a later sync.
     */
    private void handleNetworkSyncComplete() {
        mUnsyncNetworks = mSyncDao.getUnsyncNetworks(mSessionManager.getCurrentAccountId());
        if (!mUnsyncNetworks.isEmpty()) {
            try {
                Thread.sleep(2000);
            } catch (Exception ex) {
                Log.d(TAG, "Error putting thread to sleep");
            } finally {
                if (mNetworkSyncRetries < SYNC_RETRIES) {
                    mNetworkSyncRetries++;
                    pushUnsyncNetwork(mUnsyncNetworks.get(0));
                    // Called after each nested push returns, so in a background sync each level of
                    // the chain reports completion.
                    setSyncComplete();
                }
            }
        } else {
            setSyncComplete();
        }
    }

    /**
     * Clears all three flags and reports success even when the pushes failed, since it is reached
     * from the finally blocks of both chains.
     */
    private void setSyncComplete() {
        // A full sync is completed by AWS_DATA_DOWNLOADED once the cloud data has been fetched.
        if (isFullSync) return;
        { isBackgroundSync = false;
            isSyncing = false;
            isFullSync = false;
            reportSyncCompleted(true, "");
        }
    }

    /**
     * Like the network variant, except that once five follow-up pushes have run the head record is
     * deleted from the queue instead of kept, dropping that AP's pending edit.
     */
    private void handleApSyncComplete() {
        mUnsyncAps = mSyncDao.getUnsyncAps(mSessionManager.getCurrentAccountId());
        if (!mUnsyncAps.isEmpty()) {
            try {
                Thread.sleep(2000);
            } catch (Exception ex) {
                Log.d(TAG, "Error putting Ap Sync thread to sleep");
            } finally {
                if (mApSyncRetries < SYNC_RETRIES) {
                    mApSyncRetries++;
                    pushUnsyncAp(mUnsyncAps.get(0));
                } else {
                    mSyncDao.deleteApInfoSync(mUnsyncAps.get(0).SerialNumber);
                }
            }
        }
        // Reached on every path, including the one where the queue is already empty.
        setSyncComplete();
    }

    /**
     * The queue entry is deleted only in the success callback; any exception is logged and the
     * chain continues through handleApSyncComplete.
     */
    private void pushUnsyncAp(ApInfoSync apSync) {
            try {
                mCjsApi.PatchAp(apSync, new ViewModelCallback() {
                    @Override
                    public void onDataFetched(FetchResult result) {
                        CloudUpdateAPResponseData data = (CloudUpdateAPResponseData) result.Data;
                        mSyncDao.deleteApInfoSync(apSync.SerialNumber);
                    }
                });
            } catch(Exception ex) {
                Log.d(TAG, "Unable to patch ap");
            } finally {
                handleApSyncComplete();
            }
    }

    /**
     * Without an API client the sync is reported failed and isSyncing is never set, so a later
     * SYNC_REQUEST can try again.
     */
    private void handleFullSync() {
        if (mCjsApi == null) {
            mCjsApi = mSessionManager.getCjsApiService();
            if (mCjsApi == null) {
                reportSyncCompleted(false, "");
                Log.d(TAG,"Failed to get a copy Cjsapi");
                return;
            }
        }
        mNetworkSyncRetries = 0;
        mApSyncRetries = 0;
        // Power settings and account data are requested without waiting; their results arrive
        // separately from the network data.
        mCjsApi.FetchApPowerSettings();
        getAccounts();
        mUnsyncAps = mSyncDao.getUnsyncAps(mSessionManager.getCurrentAccountId());
        mUnsyncNetworks = mSyncDao.getUnsyncNetworks(mSessionManager.getCurrentAccountId());
        // isSyncing is set before either path starts. On both paths it is cleared only when
        // AWS_DATA_DOWNLOADED arrives.
        isSyncing = true;
        // With nothing queued the cloud fetch starts right away on the calling thread.
        if (mUnsyncAps.isEmpty() && mUnsyncNetworks.isEmpty()) {
            mCjsApi.FetchCloudData();
        } else {
            mSyncStartedTime = System.currentTimeMillis();
            // Pushes run before FetchCloudData so that the download which replaces the local
            // tables can already carry the pushed edits; isFullSync keeps the push chains from
            // reporting completion early.
            isFullSync = true;
            mExecutor.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    if (!mUnsyncNetworks.isEmpty()) {
                        pushUnsyncNetwork(mUnsyncNetworks.get(0));

                    }
                    if (!mUnsyncAps.isEmpty()) {
                        pushUnsyncAp(mUnsyncAps.get(0));
                    }
                    mCjsApi.FetchCloudData();
                }
            });
        }
    }

    /**
     * On a network thread, replaces all stored companies, roles and permissions with the fetched
     * set, one Permission row per statement in each role; a null response leaves existing data,
     * and any exception is only logged.
     */
    private void getAccounts() {
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mPermApi.GetAccountData(new RestCallBack<ConfigResponseData>() {
                        @Override
                        public void onCallBack(ConfigResponseData data) {
                            if (data != null) {
                                mAccountRepo.clearAccountData();
                                List<Company> companies = data.getCompanies();
                                for (Company comp : companies) {
                                    CJSCompany cjsComp = new CJSCompany(comp);
                                    mAccountRepo.add(cjsComp);
                                }

                                List<Role> roles = data.getRoles();
                                for (Role role : roles) {
                                    AccountRole accountRole = new AccountRole();
                                    accountRole.RoleId = role.getRoleId();
                                    accountRole.RoleName = role.getRoleName();
                                    mAccountRepo.add(accountRole);
                                    for (RolePermissionsItem item : role.getPermissions()) {
                                        Permission permission = new Permission();
                                        permission.RoleId = role.getRoleId();
                                        permission.PermissionContent = item.getStatement();
                                        mAccountRepo.add(permission);
                                    }
                                }
                            }
                        }
                    });

                } catch (Exception e) {
                    Log.d(TAG, "Accounts refresh completed");
                }

            }
        });

    }


    /**
     * The request body comes from the sync record and sorted SSIDs; the AP list is taken from the
     * queued network-AP links rather than from the live AP table.
     */
    private CreateNetworkRequest buildNetworkRequestSync(NetworkConfigSync networkConfig,
                                                         List<LocalSSIDSync> ssids) {
        CreateNetworkRequest networkRequest = new AwsNetRequestBuilder().buildSyncRequest(networkConfig, ssids);
        List<String> apIds = getSyncApIdsForNetwork(networkConfig.NetworkId);
        networkRequest.setAPs(apIds);
        return networkRequest;
    }

    private List<String> getSyncApIdsForNetwork(String networkId) {
        return mSyncDao.getApIdsForNetwork(networkId);
    }
    private void reportSyncCompleted(boolean success, Object mPayload) {
        CJSEventWrapper eventWrapper = new CJSEventWrapper();
        eventWrapper.eventType = CJSEvent.SYNC_COMPLETED;
        eventWrapper.isSuccess = success;
        eventWrapper.mPayload = mPayload;
        mEventBus.reportEvent(eventWrapper);
    }

    /**
     * A null list returns with the tables already cleared by the caller, leaving no local
     * networks.
     */
    private void saveData(List<Network> networks) {
        if (networks == null) {
            Log.d(TAG, "Empty network data!!");
            return;
        }
        for (Network network : networks) {
           // Networks without an id get no network or SSID rows, yet their APs are still saved
           // below with a null network id.
           if (network.getNetworkId() != null) {
            new Gson().toJson(network, Network.class);
            NetworkConfig config = new NetworkConfig(network);
            mNetworkDao.insert(config);
            saveSsids(network.getSSIDs(), network.getNetworkId());
           }
            saveAccessPoints(network.getAPs(), network.getNetworkId(), network.getNetworkName());
        }
    }

    /**
     * Writes each downloaded network that has an id into the sync tables as pending, then deletes
     * the pending network records and every pending AP record of the current account, reading the
     * tables back along the way.
     */
    private void testSavingAndPullingSyncData(List<Network> networks) {
        String companyId = mSessionManager.getSelectedCompany().CompanyId;
        for (Network network : networks) {
            if (network.getNetworkId() == null) {
                continue;
            }
            network.setAccountId(mSessionManager.getCurrentAccountId());
            NetworkConfig config = new NetworkConfig(network);
            NetworkConfigSync syncData = new NetworkConfigSync(config, companyId);
            mSyncDao.insert(syncData);
            testSaveSyncSsids(network.getSSIDs(), network.getNetworkId(), companyId);
            testSaveSyncNetAp(network.getAPs(), network.getNetworkId());
        }

        List<NetworkConfigSync> syncs = mSyncDao.getUnsyncNetworks(mSessionManager.getCurrentAccountId());
        for (NetworkConfigSync sync : syncs) {
            mSyncDao.delete(sync);
            List<LocalSSIDSync> unSynced = mSyncDao.getUnsyncSSIDs(sync.NetworkId);
            List<NetworkApSync> aps = mSyncDao.getApsForNetwork(sync.NetworkId);
            Log.d(TAG, "test delete ssids");
        }


        mSyncDao.deleteApInfoSyncForAccount(mSessionManager.getCurrentAccountId());
        List<NetworkConfigSync> syncs1 = mSyncDao.getUnsyncNetworks(mSessionManager.getCurrentAccountId());
        List<ApInfoSync> apSyncs = mSyncDao.getUnsyncAps(mSessionManager.getCurrentAccountId());
        Log.d(TAG, "unsync networks");
    }

    /**
     * Adds a link row and a pending AP row for each AP; the link row gets serial number and
     * network id but no ApId.
     */
    private void testSaveSyncNetAp(List<APPlusStatus> aps, String networkId) {
        for (APPlusStatus ap: aps) {
            NetworkApSync sync = new NetworkApSync();
            sync.SerialNumber = ap.getSerialNumber();
            sync.NetworkId = networkId;
            ApInfoSync apInfo = new ApInfoSync();
            apInfo.AccountId = mSessionManager.getCurrentAccountId();
            apInfo.Description = ap.getDescription();
            apInfo.Name = ap.getName();
            apInfo.SerialNumber = ap.getSerialNumber();
            apInfo.ApId = ap.getApId();
            mSyncDao.insert(sync);
            mSyncDao.insert(apInfo);
        }
        List<NetworkApSync> syncs = mSyncDao.getApsForNetwork(networkId);
        List<ApInfoSync> infos = mSyncDao.getUnsyncAps(mSessionManager.getCurrentAccountId());
        Log.d(TAG, "unsync aps");
    }

    /**
     * Order follows list position, so three SSIDs get orders 0, 1 and 2, each also written as a
     * pending SSID for the company.
     */
    private void testSaveSyncSsids(List<SSID> ssids, String networkConfigId, String companyId) {
        int count = 0;
        for (SSID ssid : ssids) {
            LocalSSID localSsid = new LocalSSID(ssid);
            localSsid.Order = count;
            localSsid.NetworkId = networkConfigId;
            LocalSSIDSync syncData = new LocalSSIDSync(localSsid, companyId);
            mSyncDao.insert(syncData);
            count++;
        }
        List<LocalSSIDSync> unSynced = mSyncDao.getUnsyncSSIDs(networkConfigId);
        Log.d(TAG, "unsync ids saved");
    }

    /**
     * Order is each SSID's index in the downloaded list, which keeps the cloud ordering; a null
     * list stores nothing.
     */
    private void saveSsids(List<SSID> ssids, String networkConfigId) {
        if (ssids != null) {
            int count = 0;
            for (SSID ssid : ssids) {
                LocalSSID localSsid = new LocalSSID(ssid);
                localSsid.Order = count;
                localSsid.NetworkId = networkConfigId;
                mNetworkDao.insert(localSsid);
                count++;
            }

            List<LocalSSID> saved = mNetworkDao.loadSsids(networkConfigId);
            Log.d(TAG, "Ssids records saved " + saved.size());
        }
    }

    /**
     * For each AP writes the AP row under the enclosing network's id and name, plus its heartbeat,
     * path rows and a state row; a null list writes nothing.
     */
    private void saveAccessPoints(List<APPlusStatus> aps, String networkId, String networkName) {
        if (aps == null) return;
        for (APPlusStatus apPlus : aps) {
            APInfo ap = new APInfo(apPlus);
            ap.networkName = networkName;
            ap.networkId = networkId;
            mApDao.insert(ap);
            ApHeartBeat heartBeat = new ApHeartBeat(apPlus.getHeartbeatStatus(), apPlus.getSerialNumber());
            mApDao.insert(heartBeat);
            saveApPath(apPlus.getPath(), apPlus.getSerialNumber());
            // buildStateInfo may also post command monitoring events while the row is built.
            mApDao.insert(buildStateInfo(apPlus));
        }
    }

    /**
     * Payload is a two-element array: serial number, then command id.
     */
    private void notifyApCommandMonitor(String serialNumber, String commandGroupId) {
        String[] payload = new String[2];
        payload[0] = serialNumber;
        payload[1] = commandGroupId;
        CJSEventWrapper eventWrapper = new CJSEventWrapper();
        eventWrapper.eventType = CJSEvent.START_MONITORING_AP_COMMAND;
        eventWrapper.mPayload = payload;
        mEventBus.reportEvent(eventWrapper);
    }
    /**
     * Payload order is name, id, command group id, which differs from the parameter order, so
     * listeners must index it that way.
     */
    private void notifyNetworkCommandMonitor(String networkId, String networkName, String commandGroupId) {
        CJSEventWrapper eventWrapper = new CJSEventWrapper();
        eventWrapper.eventType = CJSEvent.START_MONITORING_CLOUD_COMMAND;
        String[] payload = new String[3];
        payload[0] = networkName;
        payload[1] = networkId;
        payload[2] = commandGroupId;
        eventWrapper.mPayload = payload;
        mEventBus.reportEvent(eventWrapper);
    }

    private ApStateInfo buildStateInfo(APPlusStatus ap) {
        ApStateInfo stateInfo = new ApStateInfo();
        stateInfo.serial = ap.getSerialNumber();
        // Command status is examined only when both command status and network are present;
        // otherwise isClearToSend keeps its default.
        if (ap.getCommandStatus() != null && ap.getNetwork() != null) {
            stateInfo.isClearToSend = ap.getCommandStatus().getClearToSend();
            if (!stateInfo.isClearToSend) {
                //check ap command id
                if (ap.getCommandStatus().getCurrentCommandGroupId() != null) {
                    String commandId = ap.getCommandStatus().getCurrentCommandGroupId();
                    String networkName = ap.getNetwork().getNetworkName();
                    notifyNetworkCommandMonitor(ap.getNetwork().getNetworkId(), networkName, commandId);
                } else if (ap.getCommandStatus().getCurrentCommandId() != null) {
                        notifyApCommandMonitor(ap.getSerialNumber(), ap.getCommandStatus().getCurrentCommandId());
                }
            }
        }
        if (ap.getFirmwareUpgrade() != null) {
            // A missing firmware block counts as no update available.
            stateInfo.hasFirmwareUpdate = ap.getFirmwareUpgrade().getUpgradeAvailable();
        } else {
            stateInfo.hasFirmwareUpdate = false;
        }
        stateInfo.displayName = ap.getName();
        stateInfo.apLocDescription = ap.getDescription();
        if (ap.getNetwork() != null) {
            // The state's network id comes from the AP's own network field, which can differ from
            // the id saveAccessPoints stores on the AP row.
            stateInfo.networkId = ap.getNetwork().getNetworkId();
        }

        if(ap.getHeartbeatStatus() != null) {
            // Online is the negation of the reported offline flag, and the IP address is set only
            // when an IPv4 block exists.
            stateInfo.isOnline = !ap.getHeartbeatStatus().getIsOffline();
            if (ap.getHeartbeatStatus().getIpv4() != null) {
                stateInfo.ipAddress = ap.getHeartbeatStatus().getIpv4().getAddress();
            }
        }

        return stateInfo;
    }

    /**
     * Writes one row per path for the serial number, then reads the rows back only to log how many
     * are stored; a null list writes nothing.
     */
    private void saveApPath(List<Path> paths, String serialNumber) {
        if (paths == null)
            return;
        Log.d(TAG, "Inserting " + paths.size() + " for ap: " + serialNumber);
       for (Path path : paths) {
           ApPath dbPath = new ApPath(path, serialNumber);
           mApDao.insert(dbPath);
       }
        Log.d(TAG, "Path count " + mApDao.getPath(serialNumber).size() + " inserted ap: "+ serialNumber);
    }

    /**
     * Power settings, account data and the pending-sync tables are not cleared here, so queued
     * edits survive a refresh.
     */
    private void clearAllTables() {
        Log.d(TAG, "Clear all tables started");
        mNetworkDao.clearSSIDS();
        mNetworkDao.clearNetworks();
        mApDao.clearApStates();
        mApDao.clearApPath();
        mApDao.clearApHearbeats();
        mApDao.clearAps();
        Log.d(TAG, "Clear all tables completed");
    }

}
