/*
 * Loads one stored network and its SSIDs on the disk executor and exposes them as form data for
 * editing; it then sends the edited configuration to the cloud API and saves it locally.
 * setSelectedNetwork must run and its background init must finish before patchMeshConfig, which
 * needs meshConfig and mSelectedNetwork. patchMeshConfig validates the input and checks
 * connectivity on the caller's thread. It then, on the disk thread, copies the form into
 * mSelectedNetwork and mSsids, builds a request naming every AP of the network and calls
 * PatchMeshConfig. The response callback starts command monitoring and calls saveConfig. Results
 * go out as events on the shared bus, which this class also listens to for config-complete and
 * new-token events.
 */
package com.quarirex.telsatix.connectedjobsite;

import androidx.lifecycle.ViewModel;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.quarirex.telsatix.connectedjobsite.data.model.ConfigNetworkInfo;
import com.quarirex.telsatix.connectedjobsite.data.model.ConfigSSID;
import com.quarirex.telsatix.connectedjobsite.data.model.MeshConfig;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.ViewModelCallback;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.AwsNetRequestBuilder;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.ICJSApiService;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.FetchResult;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSID;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NetworkMainHelper;

import telsatix.connectedjobsite.androidsdk.model.CreateNetworkRequest;
import telsatix.connectedjobsite.androidsdk.model.PatchNetworkResponseData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditSsidViewModel extends ViewModel implements CJSEventListener {
    private NetworkConfig mSelectedNetwork;
    private NetworkRepository mNetRepo;
    private AppExecutor mExecutor;
    private ApRepository mApRepo;
    /**
     * Working copy rebuilt from form data by updateNetworkToFormData. Both the outgoing request
     * and saveConfig use this list, not the SSIDs loaded in init.
     */
    private List<LocalSSID> mSsids;
    private CJSEventBus mEventBus;
    private CJSSessionManager mSessionMgr;
    private WifiHandler mWifiHandler;
    private NetworkMainHelper mSsidValidator;
    private ICJSApiService mCjsService;
    /**
     * Set on the caller's thread by setSelectedNetwork and read by init on the disk executor.
     */
    private String mSelectedNetworkId;

    private ConfigNetworkInfo   mNetworkInfo;
    /**
     * Built by init from the stored network and its SSIDs. It stays null until init finishes, or
     * for good if the network id is not found; patchMeshConfig writes form edits into it.
     */
    private MeshConfig          meshConfig;

    @Inject
    public EditSsidViewModel(NetworkRepository netRepo,
                      AppExecutor executor,
                      ApRepository apRepo,
                      CJSSessionManager sessionMgr,
                      CJSEventBus bus,
                      WifiHandler wifiHandler,
                      NetworkMainHelper ssidValidator) {
        mNetRepo = netRepo;
        mExecutor = executor;
        mApRepo = apRepo;
        mSsids = new ArrayList<>();
        mCjsService = sessionMgr.getCjsApiService();
        mEventBus = bus;
        // Registered in the constructor, so onTriggered receives bus events for the whole life of
        // this ViewModel; onCleared removes it.
        mEventBus.addListener(this);
        mWifiHandler = wifiHandler;
        mSsidValidator = ssidValidator;
        mSessionMgr = sessionMgr;
    }

    public void setSelectedNetwork(String networkId) {
        mSelectedNetworkId = networkId;
        // Loading runs on the disk executor. Until init finishes, getNetworkConfig and
        // getNetworkInfo return null or the previous network's data.
        mExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });

    }

    private void init() {

        mSelectedNetwork = mNetRepo.getNetwork(mSelectedNetworkId);
        // An unknown network id leaves mNetworkInfo and meshConfig as they were.
        if (mSelectedNetwork == null) {
            return;
        }



        mNetworkInfo = new ConfigNetworkInfo();
        mNetworkInfo.jobSite = mSelectedNetwork.NetworkName;
        mNetworkInfo.jobsiteAddress = mSelectedNetwork.StreetAddress;
        mNetworkInfo.jobsiteState = mSelectedNetwork.State;
        mNetworkInfo.jobsiteCity = mSelectedNetwork.City;
        mNetworkInfo.jobsiteZip = mSelectedNetwork.Zipcode;


        List<LocalSSID> ssids = mNetRepo.getSsids(mSelectedNetworkId);

        if( mSelectedNetwork != null ) {
            meshConfig = new MeshConfig(mSelectedNetwork, ssids);
        }
    }

    public MeshConfig    getNetworkConfig(){

        return  meshConfig;
    }

    public ConfigNetworkInfo  getNetworkInfo(){

        return  mNetworkInfo;
    }

    public  int getSelectedStateIndex(String arg) {
        return mSsidValidator.getStateIndex(arg);
    }

    /**
     * wifiChannels needs at least two entries: the 2.4 GHz channel at index 0 and the 5 GHz
     * channel at index 1.
     */
    public void patchMeshConfig(final ConfigNetworkInfo networkInfo, final List<ConfigSSID> ssids, final int[] wifiChannels) {

        meshConfig.setEditData( networkInfo, ssids, wifiChannels );

        // Validation and the connectivity check each end the call with a single bus event. In
        // those cases no request is sent and no completion event follows. An empty error string
        // means the SSIDs passed validation.
        String error = mSsidValidator.GetValidationError(ssids);
        if (!error.isEmpty()) {
            CJSEventWrapper event = new CJSEventWrapper();
            event.eventType = CJSEvent.NETWORK_VALIDATION_ERROR;
            event.message = error;
            mEventBus.reportEvent(event);
            return;
        }

        if (!mWifiHandler.isNetworkAvailable()) {
            CJSEventWrapper event = new CJSEventWrapper();
            event.eventType = CJSEvent.NO_INTERNET_EVENT;
            mEventBus.reportEvent(event);
            return;
        }

        mExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {

                // Collects every access point id of the network, so the request lists all the
                // gateways that take part in the config.
                List<APInfo> apInfos = mApRepo.getApForNetwork(mSelectedNetwork.NetworkId);
                List<String> gateways = new ArrayList<>();
                for (APInfo apInfo : apInfos) {
                    gateways.add(apInfo.apId);
                }
                
                // Form data is copied into mSelectedNetwork and mSsids before the request is
                // built, because the builder reads those members.
                updateNetworkToFormData(networkInfo, ssids, wifiChannels);

                AwsNetRequestBuilder awsNetReqBuilder = new AwsNetRequestBuilder();
                CreateNetworkRequest reqBody = awsNetReqBuilder.build(mSelectedNetwork, mSsids);
                reqBody.setSkipCloudUpdate(false);
                reqBody.setAPs(gateways);

                CJSEventWrapper resultEvent = new CJSEventWrapper();
                resultEvent.isSuccess = true;
                // Any exception from the call marks the result as failed. The finally block
                // reports completion as soon as PatchMeshConfig returns, whether it threw or not.
                try {

                    ViewModelCallback callback = new ViewModelCallback() {
                        @Override
                        public void onDataFetched(FetchResult result) {

                            // A non-null command group id starts monitoring of that cloud command.
                            // The local save runs whether or not an id came back.
                            PatchNetworkResponseData response = (PatchNetworkResponseData) result.Data;
                            String requestId = response.getCommandGroupId();
                            if (requestId != null) {
                                notifyNetworkUpdate(requestId);
                            }
                            saveConfig();
                        }
                    };
                    mCjsService.PatchMeshConfig(reqBody,
                            mSelectedNetwork.NetworkId,
                            mSessionMgr.getSelectedCompany().CompanyId,
                            callback);
                } catch (ApiClientException ex) {
                    // Updating the Network configuration has failed.
                    // TODO: Notify user updating cloud set-up failed.

                    resultEvent.isSuccess = false;

                } catch (Exception exp) {
                    resultEvent.isSuccess = false;
                }
                finally {

                    notifyViewUpdateComplete(resultEvent);
                }
            }
        });
    }

    /**
     * Updates members - mSelectedNetwork & mSsids with data from network-formData
     */
    private void updateNetworkToFormData(final ConfigNetworkInfo networkInfo, final List<ConfigSSID> ssids, final int[] wifiChannels) {
        // Overwrites the in-memory network, which saveConfig later persists; IsConfiguring is set
        // to true here.
        mSelectedNetwork.LocationId = networkInfo.unitPlacement;
        mSelectedNetwork.NetworkName = networkInfo.jobSite;
        mSelectedNetwork.StreetAddress = networkInfo.jobsiteAddress;
        mSelectedNetwork.State = networkInfo.jobsiteState;
        mSelectedNetwork.Zipcode = networkInfo.jobsiteZip;
        mSelectedNetwork.City = networkInfo.jobsiteCity;

        mSelectedNetwork.Channel2_4ghz = Integer.toString(wifiChannels[0]);
        mSelectedNetwork.Channel5ghz = Integer.toString(wifiChannels[1]);
        mSelectedNetwork.IsConfiguring = true;

        // Order follows list position, so three form SSIDs get Order 0, 1 and 2. mSsids is cleared
        // first so that a repeated submit does not append duplicates.
        int i = 0;
        mSsids.clear();
        for( ConfigSSID ssidConfig : ssids ) {
            LocalSSID ssid = new LocalSSID();

            ssid.Order = i;
            ssid.NetworkId = mSelectedNetwork.NetworkId;
            ssid.SsidName = ssidConfig.ssidName;
            ssid.AuthType = ssidConfig.ssidSecurityType;
            ssid.SsidPassword = ssidConfig.ssidPassword;
            ssid.Ip = ssidConfig.radiusServer;
            ssid.SharedSecret = ssidConfig.radiusServerPass;
            ssid.Port = Integer.toString(ssidConfig.radiusServerPort);
            ssid.VlanName = ssidConfig.vlanName;
            // VlanNumber is parsed only when a VLAN name is given. Integer.parseInt throws
            // NumberFormatException for text such as "10a".
            if( !ssidConfig.vlanName.isEmpty() ) {
                ssid.VlanNumber = Integer.parseInt(ssidConfig.vlanNumber);
            }
            ++i;
            mSsids.add(ssid);
        }
    }

    // TODO: We may want to look at making this a transaction.  Good to have all or nothing
    // succeed.
    private void saveConfig() {
        // Persists the network and each SSID, then writes the new network name on every AP of this
        // network. It clears isClearToSend only on AP states that are both assigned and online;
        // other states stay unchanged.
        mNetRepo.updateNetwork(mSelectedNetwork);
        for (LocalSSID ssid : mSsids) {
            mNetRepo.updateSsid(ssid);
        }
        List<APInfo> apInfos = mApRepo.getApForNetwork(mSelectedNetwork.NetworkId);
        List<ApStateInfo> apStateInfos = mApRepo.getApStates(mSelectedNetwork.NetworkId);

        for(APInfo ap : apInfos) {
            ap.networkName = mSelectedNetwork.NetworkName;
            mApRepo.updateAp(ap);
        }

        for (ApStateInfo state : apStateInfos) {
            if( state.isAssigned() && state.isOnline ) {
                state.isClearToSend = false;
                mApRepo.updateApState(state);
            }
        }
    }


    @Override
    public void onTriggered(CJSEventWrapper event) {
        switch (event.eventType) {
            // The payload is a String[] whose index 1 holds the request id. A null or empty id
            // turns a success into a failure and skips both the save and the monitoring.
            case UPDATE_CONFIG_TO_AWS_COMPLETE:
                if( event.isSuccess ) {
                    // Start monitoring the network configuration command sent to the devices.
                    String requestId[] = (String[]) event.mPayload;
                    if (requestId[1] != null && !requestId[1].isEmpty()) {
                        saveConfig();
                        notifyNetworkUpdate(requestId[1]);
                    }
                    else {
                        event.isSuccess = false;
                    }
                }

                // Reached for both outcomes; the same event object is re-tagged and posted to the
                // bus again.
                notifyViewUpdateComplete(event);
                break;

            case NEW_TOKEN_RECEIVED:
                // Refreshes the API service after a token renewal, so later patches go through the
                // new service instance.
                mCjsService = mSessionMgr.getCjsApiService();
                break;
        }
    }

    /**
     * Changes the type of the passed event in place instead of copying it.
     */
    private void notifyViewUpdateComplete(final CJSEventWrapper resultEvent) {
        resultEvent.eventType = CJSEvent.VIEW_UPDATE_CONFIG_TO_AWS_COMPLETE;
        mEventBus.reportEvent(resultEvent);
    }
    private void notifyNetworkUpdate(String reqId) {
        CJSEventWrapper event = new CJSEventWrapper();
        event.eventType = CJSEvent.START_MONITORING_CLOUD_COMMAND;
        // Payload order is network name, network id, request id, for example {"Site A", "n1",
        // "r9"}.
        event.mPayload = new String[] {mSelectedNetwork.NetworkName,
                mSelectedNetwork.NetworkId, reqId, };
        mEventBus.reportEvent(event);
    }

    @Override
    protected void onCleared() {
        // Unregisters so the bus no longer calls this ViewModel after it is cleared.
        mEventBus.removeListener(this);
        super.onCleared();
    }
}
