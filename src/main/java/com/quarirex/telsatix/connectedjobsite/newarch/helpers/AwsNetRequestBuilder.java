/*
 * Converts locally held network settings and SSID entries into the SDK's CreateNetworkRequest
 * model. Both methods copy the same network fields, address fields and filtered SSID list; they
 * differ only in taking the plain or the Sync variants of the config and SSID types. Each call
 * builds a new request, and the output SSIDs keep their input order.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.helpers;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSID;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSIDSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfigSync;

import telsatix.connectedjobsite.androidsdk.model.CreateNetworkRequest;
import telsatix.connectedjobsite.androidsdk.model.CreateNetworkRequestAddress;
import telsatix.connectedjobsite.androidsdk.model.SSID;

import java.util.ArrayList;
import java.util.List;

public class AwsNetRequestBuilder {
    /**
     * Expects a non-null config and SSID list; an empty list gives a request whose SSID list is
     * empty but not null.
     */
    public CreateNetworkRequest build(NetworkConfig config, List<LocalSSID> lSIDs) {
        CreateNetworkRequest request = new CreateNetworkRequest();
        request.setNetworkName(config.NetworkName);
        request.setJoinPassword(config.JoinPassword);
        request.setAdminPassword(config.AdminPassword);

        request.setChannel5Ghz(config.Channel5ghz);
        request.setChannel24Ghz(config.Channel2_4ghz);
        request.setNetworkKey(config.NetworkKey);

        // Address fields go into a nested object; StreetAddress fills only street1.
        CreateNetworkRequestAddress reqAdd = new CreateNetworkRequestAddress();
        reqAdd.setCountry(config.Country);
        reqAdd.setState(config.State);
        reqAdd.setZip(config.Zipcode);
        reqAdd.setCity(config.City);
        reqAdd.setStreet1(config.StreetAddress);

        request.setAddress(reqAdd);


        List<SSID> preSSIDs = new ArrayList<>();

        for (LocalSSID lSId : lSIDs) {
            // Entries whose name is null or empty are dropped, so three inputs with one blank name
            // produce two SSIDs.
            if(!(lSId.SsidName == null || lSId.SsidName.isEmpty())) {
                SSID ssid = new SSID();
                ssid.setAuthenticationType(lSId.AuthType);
                ssid.setSsidName(lSId.SsidName);
                ssid.setSsidPassword(lSId.SsidPassword);
                ssid.setSharedSecret(lSId.SharedSecret);
                ssid.setIp(lSId.Ip);
                // Port is sent as text; concatenating with an empty string turns a value such as
                // 1812 into "1812".
                ssid.setPort("" + lSId.Port);
                // VLAN name and number are set together and only when the name is non-empty; a
                // null or empty name leaves both unset even if a number is present.
                if (null != lSId.VlanName) {
                    if (!lSId.VlanName.isEmpty()) {
                        ssid.setVlanName(lSId.VlanName);

                        ssid.setVlanNumber(lSId.VlanNumber);
                    }
                }
                preSSIDs.add(ssid);
            }
        }

        request.setSSIDs(preSSIDs);
        return request;
    }

    /**
     * Same mapping as build, applied to the Sync model types; keep the two methods in step when
     * changing which fields are copied.
     */
    public CreateNetworkRequest buildSyncRequest(NetworkConfigSync config, List<LocalSSIDSync> lSIDs)
    {
        CreateNetworkRequest request = new CreateNetworkRequest();
        request.setNetworkName(config.NetworkName);
        request.setJoinPassword(config.JoinPassword);
        request.setAdminPassword(config.AdminPassword);

        request.setChannel5Ghz(config.Channel5ghz);
        request.setChannel24Ghz(config.Channel2_4ghz);
        request.setNetworkKey(config.NetworkKey);

        CreateNetworkRequestAddress reqAdd = new CreateNetworkRequestAddress();
        reqAdd.setCountry(config.Country);
        reqAdd.setState(config.State);
        reqAdd.setZip(config.Zipcode);
        reqAdd.setCity(config.City);
        reqAdd.setStreet1(config.StreetAddress);

        request.setAddress(reqAdd);


        List<SSID> preSSIDs = new ArrayList<>();

        for (LocalSSIDSync lSId : lSIDs) {
            // Same blank-name filter and VLAN rule as in build.
            if(!(lSId.SsidName == null || lSId.SsidName.isEmpty())) {
                SSID ssid = new SSID();
                ssid.setAuthenticationType(lSId.AuthType);
                ssid.setSsidName(lSId.SsidName);
                ssid.setSsidPassword(lSId.SsidPassword);
                ssid.setSharedSecret(lSId.SharedSecret);
                ssid.setIp(lSId.Ip);
                ssid.setPort("" + lSId.Port);
                if (null != lSId.VlanName) {
                    if (!lSId.VlanName.isEmpty()) {
                        ssid.setVlanName(lSId.VlanName);

                        ssid.setVlanNumber(lSId.VlanNumber);
                    }
                }
                preSSIDs.add(ssid);
            }
        }
        request.setSSIDs(preSSIDs);
        return request;
    }
}
