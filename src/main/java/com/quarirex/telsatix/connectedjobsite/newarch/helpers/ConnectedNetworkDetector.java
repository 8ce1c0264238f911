/*
 * Works out which network the device is on, starting from an SSID. GetNetworkId asks the network
 * repository for every network ID that shares the SSID. When several match, it loads their APs
 * from the AP repository and picks one by serial number or, when there is no serial, by MAC
 * suffix. The resulting network ID or "NotConnected" is wrapped in a FetchResult and passed
 * synchronously to the callback.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.helpers;

import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.ViewModelCallback;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.FetchResult;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import java.util.List;

public class ConnectedNetworkDetector implements CJSEventListener {
    /**
     * Returned in place of a network ID when nothing matches.
     */
    private static final String NOT_CONNECTED = "NotConnected";
    private RetrofitHandler meshApi;
    private ApRepository mApRepo;
    private NetworkRepository netRepo;
    private CJSEventBus mBus;
    private ViewModelCallback mCallback;

    public ConnectedNetworkDetector(RetrofitHandler meshApi, ApRepository apRepository, NetworkRepository networkRepository, CJSEventBus mBus) {
        this.meshApi = meshApi;
        this.mApRepo = apRepository;
        this.netRepo = networkRepository;
        this.mBus = mBus;
    }

    @Override
    public void onTriggered(CJSEventWrapper event) {
        CJSEvent type = event.eventType;

        switch (type) {
            case REGISTRATION_COMPLETE_VIEW_UPDATE:
                break;
        }
    }

    /**
     * The callback is also kept in mCallback; the result is delivered before this method returns.
     */
    public void GetNetworkId(String ssid, String wlan0Mac, String serialNumber, ViewModelCallback callback){
        mCallback = callback;
        List<String> networks = netRepo.getNetworkIdFromSsid(ssid);
        FetchResult result = new FetchResult();

        // Two or more networks share the SSID, so an AP lookup is needed to choose between them.
        if(networks.size() > 1) {
            List<APInfo> apInfoList = mApRepo.getApsForNetworks(networks);
            // A non-empty serial number takes precedence over the MAC.
            if(serialNumber.isEmpty()){
                // Drops everything up to the first colon, so "AA:BB:CC:DD:EE:FF" becomes
                // "BB:CC:DD:EE:FF". With no colon, indexOf gives -1 and the whole string is kept;
                // an empty MAC yields an empty suffix.
                String macAddressSuffix = wlan0Mac.substring(wlan0Mac.indexOf(":") + 1);
                result.Data =   findNetworkIdForMac(macAddressSuffix,apInfoList);
            }else{
                result.Data = findNetworkIdForSerial(serialNumber,apInfoList);
            }

        }else{
            result.Data = getNetworkIdOneOrLessNetworks(networks);
        }
        callback.onDataFetched(result);
    }

    /**
     * Zero networks gives "NotConnected"; one network gives its ID.
     */
    private String getNetworkIdOneOrLessNetworks(List<String> networks) {
        String networkId = NOT_CONNECTED;
        if(!networks.isEmpty()){
            networkId = networks.get(0);
        }

        return networkId;
    }

    private String findNetworkIdForMac(String macAddressSuffix, List<APInfo> apInfoList) {
        String networkId = NOT_CONNECTED;
        if (macAddressSuffix.isEmpty()) { // no Wi-Fi connection, so no AP to match
            return networkId;
        }
        // The first AP in list order whose wlan0 or wlan1 MAC contains the suffix wins.
        for (APInfo info: apInfoList) {
            if(info.wlan0Mac.contains(macAddressSuffix) || info.wlan1Mac.contains(macAddressSuffix)){
                networkId = info.networkId;
                break;
            }
        }
        return networkId;
    }

    private String findNetworkIdForSerial(String serialNumber, List<APInfo> apInfoList) {
        String networkId = NOT_CONNECTED;
        for (APInfo info: apInfoList) {
            // The serial comparison ignores case, and the first matching AP in list order decides.
            if(info.serialNumber.equalsIgnoreCase(serialNumber)){
                networkId = info.networkId;
                break;
            }
        }
        return networkId;
    }
}
