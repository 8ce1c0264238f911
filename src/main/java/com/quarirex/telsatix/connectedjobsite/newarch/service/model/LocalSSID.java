/*
 * Local copy of one SSID configuration, built empty or from an SDK SSID.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

import telsatix.connectedjobsite.androidsdk.model.SSID;

public class LocalSSID {
    public String SsidName;
    public String Port;
    public String Ip;
    public String VlanName;
    public int VlanNumber;
    public String AuthType;
    public String SharedSecret;
    public String SsidPassword;
    public int Order;
    public String NetworkId;

    public LocalSSID(){ }

    public boolean IsValid(){
        // Whitespace-only names count as invalid, so "  " fails.
        return SsidName != null && !SsidName.trim().isEmpty();
    }

    /**
     * Order and NetworkId are not copied from the SDK SSID and keep their defaults, 0 and null.
     */
    public LocalSSID(SSID ssid){
        this.SsidName = ssid.getSsidName();
        this.Port = ssid.getPort();
        this.Ip = ssid.getIp();
        this.VlanName = ssid.getVlanName();
        // A null VLAN number becomes 0, since the field is a primitive int.
        this.VlanNumber = ssid.getVlanNumber() == null? 0 :  ssid.getVlanNumber();
        this.AuthType = ssid.getAuthenticationType();
        this.SharedSecret = ssid.getSharedSecret();
        this.SsidPassword = ssid.getSsidPassword();
    }


}
