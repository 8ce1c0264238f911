/*
 * Holds one SSID as entered in the setup form, with security type WPA2-PSK by default; MeshConfig
 * turns each one into its own nested slot entry.
 */
package com.quarirex.telsatix.connectedjobsite.data.model;

import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;

public class ConfigSSID {
    public String ssidName = "";
    public String ssidPassword = "";
    public String ssidSecurityType = "WPA2-PSK";
    public String radiusServer = "";
    public int radiusServerPort = 0;
    public String radiusServerPass = "";
    public String vlanName = "";
    public String vlanNumber = "";

    public String getServerPort() {
        // A port of 0 counts as unset and is shown as an empty string rather than "0".
        if (radiusServerPort == 0) return "";
        else return CJSUtil.getStringFromInt(radiusServerPort);
    }

    public int getVlanNumber(){
        return CJSUtil.getIntFromString(this.vlanNumber);
    }

    public boolean hasVlan() {
        // vlanName starts empty, so a new entry has no VLAN until a name is set.
        return !vlanName.isEmpty();
    }
}
