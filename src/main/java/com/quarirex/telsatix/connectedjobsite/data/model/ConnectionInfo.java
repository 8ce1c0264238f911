/*
 * Wraps Android's WifiInfo for the current connection, and each getter returns an empty string
 * when no WifiInfo was given.
 */
package com.quarirex.telsatix.connectedjobsite.data.model;

import android.net.wifi.WifiInfo;

public class ConnectionInfo {
    private WifiInfo mWifiInfo;

    public ConnectionInfo(WifiInfo wifiInfo){
        if(wifiInfo != null){
            this.mWifiInfo = wifiInfo;
        }
    }

    public String getSsid(){
        // Android reports the SSID wrapped in double quotes when it decodes as UTF-8, so all quote
        // characters are removed to get the bare name.
        if(mWifiInfo != null)
            return mWifiInfo.getSSID().replace("\"", "");
        else return "";
    }

    public String getConnectedWifiMac(){
        if(mWifiInfo != null)
            return mWifiInfo.getBSSID() != null ? mWifiInfo.getBSSID() : "";
        else return "";
    }
}
