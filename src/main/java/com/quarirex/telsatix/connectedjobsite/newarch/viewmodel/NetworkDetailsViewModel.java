/*
 * Builds the data behind a network details screen for one selected network. setSelectedNetwork
 * loads the network record and its SSIDs on the network executor. The first getNetworkStats call
 * starts a disk-executor pass over the network's APs, which publishes a NetworkDetailsModel
 * through LiveData on the main thread. If the phone's current SSID matches one of the network's
 * SSIDs, APs with a heartbeat are queried one at a time through the mesh API, and each
 * GET_NET_PERFORMANCE bus event updates the shared online and offline counters and starts the next
 * query. Otherwise the counts, client total and averaged rating come straight from stored
 * heartbeats.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateData;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.PermissionChecker;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApHeartBeat;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSID;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.NetDetailsHelper;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NetworkDetailsViewModel extends ViewModel implements CJSEventListener {

    /**
     * Running AP counts, reset by each loadNetworkStats, raised by the disk pass and by
     * performance events, and shown as strings in the published model.
     */
    private int onlineAps = 0, offlineAps = 0;
    private NetworkRepository mNetRepo;
    private AppExecutor mExecutor;
    private MutableLiveData<NetworkDetailsModel> mViewModel;
    private ApRepository mApRepo;
    private WifiHandler mWifiHandler;
    /**
     * SSID the phone was on when this object was built; compared ignoring case against the
     * network's SSIDs to pick the onsite path.
     */
    private String mTempSSID;
    private RetrofitHandler mMeshApiHandler;
    private NetDetailsHelper mHelper;
    private List<LocalSSID> mSsids;
    /**
     * Onsite APs that have a heartbeat and still await a state-data query; the head entry is the
     * one being queried.
     */
    private List<ApHeartBeat> mNotQueryAps;
    private CJSEventBus mEventBus;
    /**
     * Serial of the AP whose query is in flight, so its queue entry can be dropped when the result
     * event arrives.
     */
    private String mLastPingSerial;
    private NetworkConfig mSelectedNetwork;
    private String mSelectedNetworkId;
    private CJSSessionManager mSessionMgr;
    private PermissionChecker mPermChecker;
    /**
     * Serials of every AP visited by loadNetworkStats, used by getApIps to look up LAN addresses.
     */
    private List<String> mApSerials = new ArrayList<>();

    @Inject
    public NetworkDetailsViewModel(NetworkRepository netRepo,
                                   AppExecutor executor,
                                   ApRepository apRepo,
                                   WifiHandler wifiHandler,
                                   RetrofitHandler retrofitHandler,
                                   CJSEventBus eventBus, CJSSessionManager sessionManager){
        this.mNetRepo = netRepo;
        this.mExecutor = executor;
        this.mApRepo = apRepo;
        this.mWifiHandler = wifiHandler;
        this.mMeshApiHandler = retrofitHandler;
        this.mHelper = new NetDetailsHelper();
        this.mSsids = new ArrayList<>();
        // Read once, so later Wi-Fi changes do not alter onsite detection for this instance.
        mTempSSID = mWifiHandler.getCurrentSSid();
        mEventBus = eventBus;
        // Registers so GET_NET_PERFORMANCE results reach onTriggered; onCleared removes the
        // registration.
        mEventBus.addListener(this);
        mNotQueryAps = new ArrayList<>();
        mSessionMgr =sessionManager;
        mPermChecker = mSessionMgr.getPermissionChecker();
    }

    /**
     * The id is stored at once so getNetworkId works right away, while the record and SSIDs load
     * off the main thread; with no network executor the load is skipped and the record stays null.
     */
    public void setSelectedNetwork(String networkid){
        mSelectedNetworkId = networkid;
        if(mExecutor.networkIO() == null) return;
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });

    }

    public List<LocalSSID> getSsids() {
        return mSsids;
    }

    private void init(){
        // Until this runs, the getters below return empty strings, and isOnsiteNetwork sees the
        // empty list set by the constructor.
        mSelectedNetwork = mNetRepo.getNetwork(mSelectedNetworkId);
        mSsids = mNetRepo.getSsids(mSelectedNetworkId);
    }

    /**
     * The first call creates the LiveData and starts the load; later calls return the same
     * instance to observe.
     */
    public LiveData<NetworkDetailsModel> getNetworkStats(){
        if(mViewModel == null){
            loadNetworkStats();
        }
        return mViewModel;
    }

    /**
     * Returns true when any of the network's SSIDs equals the current SSID ignoring case, and
     * false for an empty list.
     */
    private boolean isOnsiteNetwork(){
        for (LocalSSID item : mSsids) {
            if(item.SsidName.equalsIgnoreCase(mTempSSID))
                return true;
        }

        return false;
    }
    
    private void loadNetworkStats() {
        if(mViewModel == null){
            mViewModel = new MutableLiveData<NetworkDetailsModel>();
        }
        // Counters restart at zero here because the onsite path keeps adding to them from later
        // event callbacks.
        offlineAps = 0;
        onlineAps =0;
        if(mExecutor.diskIO() == null) return;
        mExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<APInfo> apsOfNetworks = mApRepo.getApForNetwork(mSelectedNetworkId);
                boolean onSiteNetwork = isOnsiteNetwork();
                int clients = 0, netPerf = 0;
                for (APInfo ap : apsOfNetworks) {
                    mApSerials.add(ap.serialNumber);
                    ApHeartBeat hb = mApRepo.getHeartbeat(ap.serialNumber);
                    // Onsite: an AP without a heartbeat counts as offline at once, and the rest
                    // are queued for a direct query and skip the heartbeat totals below.
                    if(onSiteNetwork) {
                        if (hb == null) offlineAps++;
                        else
                            mNotQueryAps.add(hb);
                        continue;
                    }
                    // Offsite: the heartbeat flag decides online or offline, and its score and
                    // client count accumulate; a missing heartbeat counts as offline.
                    if(hb != null) {
                        if(hb.isOffline) offlineAps++;
                        else  onlineAps++;
                        netPerf += hb.performanceScore;
                        clients += hb.numClients;
                    } else offlineAps++;
                    netPerf += 0;
                    clients+=0;
                }

                // Only the offsite path publishes here; the onsite path publishes from
                // setPerformanceResult once the query queue is empty.
                if(!onSiteNetwork) {
                    final NetworkDetailsModel model = new NetworkDetailsModel();
                    model.networkClients = Integer.toString(clients);
                    // Average score over all APs, with those lacking a heartbeat adding zero;
                    // scores 80 and 60 plus one AP without a heartbeat give 140 / 3 = 46 by
                    // integer division. No APs rates a score of 10.
                    model.networkPerf = CJSUtil.getRatingFromScore(apsOfNetworks.isEmpty() ? 10 : netPerf / apsOfNetworks.size());
                    model.offlineAps = Integer.toString(offlineAps);
                    model.onlineAps = Integer.toString(onlineAps);
                    model.isOnline = onlineAps > 0 ? true : false;
                    // LiveData.setValue has to run on the main thread, so the model is handed to
                    // the main executor.
                    mExecutor.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                mViewModel.setValue(model);
                            }
                            catch (Exception ex){
                                System.out.println("Unable to set live data value: Network Details");
                            }
                        }
                    });
                }
                else queryNetworkApsForStateData();
            }
        });
    }

    @Override
    public void onTriggered(final CJSEventWrapper event) {
        // Only GET_NET_PERFORMANCE is handled; other event types fall through untouched.
        switch (event.eventType){

            case GET_NET_PERFORMANCE:
                // Success adds the AP's mesh state to the helper and counts it online, and failure
                // counts it offline; in both cases the entry leaves the queue and the next AP is
                // queried, so requests go out one at a time.
                if(event.isSuccess) {
                    mHelper.AddApPerformance((MeshStateData) event.mPayload);
                    onlineAps += 1;
                }
                else offlineAps +=1;
                removeFromUnqueryList(mLastPingSerial);
                queryNetworkApsForStateData();
                break;
        }
    }

    private void queryNetworkApsForStateData(){
        // An empty queue means every queued AP has answered, so the final model is published.
        if(mNotQueryAps.isEmpty()) setPerformanceResult();
        else {
            mLastPingSerial = mNotQueryAps.get(0).SerialNumber;
            // Queries the queue head at its IPv4 address using the network's admin password; the
            // answer comes back as a GET_NET_PERFORMANCE event.
            mMeshApiHandler.GetApStateData(mSelectedNetwork.AdminPassword, mNotQueryAps.get(0).ipV4addr, CJSEvent.GET_NET_PERFORMANCE);
        }
    }

    /**
     * Removes the first entry whose serial matches ignoring case; the return right after the
     * removal ends the loop before the iterator advances.
     */
    private void removeFromUnqueryList(String serialNumber){
        for (ApHeartBeat ele : mNotQueryAps) {
            if(ele.SerialNumber.equalsIgnoreCase(serialNumber)){
                mNotQueryAps.remove(ele);
                return;
            }
        }
    }

    /**
     * Publishes the onsite result, with rating and client count taken from the mesh states
     * gathered by successful queries.
     */
    private void setPerformanceResult(){
        mExecutor.mainThread().execute(new Runnable() {
            @Override
            public void run() {
                final NetworkDetailsModel model = new NetworkDetailsModel();
                model.networkPerf = mHelper.GetNetworkRating();
                model.networkClients = mHelper.GetClientsCount();
                model.onlineAps = Integer.toString(onlineAps);
                model.offlineAps = Integer.toString(offlineAps);
                model.isOnline = onlineAps > 0 ? true : false;
                // With no AP online, rating and client count are shown as "NA" instead of helper
                // values.
                if(onlineAps == 0) {
                    model.networkPerf = "NA";
                    model.networkClients = "NA";
                }
                try{
                    mViewModel.setValue(model);
                }
                catch (Exception ex){

                }

            }
        });


    }

    public String getSecurityText(String mSecurity) {
        return mHelper.GetSecurityText(mSecurity);
    }

    public String getNetworkId() {
        return mSelectedNetworkId;
    }

    public String getNetworkName() {
        if(mSelectedNetwork != null) return mSelectedNetwork.NetworkName;
        else return "";
    }

    /**
     * Prefers the formatted street address and falls back to LocationId when every address part is
     * empty.
     */
    public String getNetworkLocation() {
        if(mSelectedNetwork == null) return "";
        if(!getAddressTxt().isEmpty()) return getAddressTxt();
        return mSelectedNetwork.LocationId;

    }

    /**
     * Chains street, city, state and zip, skipping null or empty parts; an empty street and city,
     * state "--" and a null zip yield "", so the caller falls back to LocationId.
     */
    private String getAddressTxt(){
        if(mSelectedNetwork == null) return "";
        return appendZip(appendState(appendCity(appendAddress(mSelectedNetwork.StreetAddress), mSelectedNetwork.City), mSelectedNetwork.State ), mSelectedNetwork.Zipcode);
    }

    private String appendAddress(String address){
        if(address == null || address.isEmpty())
            return "";
        return address + ", ";
    }

    private String appendCity(String address, String city){
        return city == null || city.isEmpty() ? address : address + " " + city;
    }

    private String appendState(String address, String state){
        if(state == null || state.isEmpty())
            return address;
        // A state of "--" is treated as no state.
        return   state.equalsIgnoreCase("--")? address: address + " " + state;
    }

    private String appendZip(String address, String zip){
        return  zip == null || zip.isEmpty()? address : address + " " + zip;
    }

    /**
     * True unless the published offline count is the string "0"; it reads the current LiveData
     * value, so it relies on a model having been published.
     */
    public boolean hasOfflineAps() {
        return !mViewModel.getValue().offlineAps.equalsIgnoreCase("0");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mEventBus.removeListener(this);
    }

    /**
     * The LAN addresses, as discovery found them, of the network's APs that the phone reaches.
     */
    public ArrayList<String> getApIps() {
        ArrayList<String> ips = new ArrayList<>();
        // Keeps only serials whose session address passes CJSUtil.isValidIp, in the order
        // loadNetworkStats visited them.
        for (String serial : mApSerials) {
            if (CJSUtil.isValidIp(mSessionMgr.getIp(serial))) ips.add(mSessionMgr.getIp(serial));
        }
        return ips;
    }

    public String getAdminPassword() {
        return mSelectedNetwork != null ? mSelectedNetwork.AdminPassword : "";
    }

    public boolean hasEditNetworkPermission(){
        return mPermChecker.Edit("networks", "");
    }

    /**
     * Ready means the loaded network record is not flagged as configuring.
     */
    public boolean isNetworkReady() {
        return !mSelectedNetwork.IsConfiguring;
    }
}
