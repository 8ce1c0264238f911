/*
 * Validates and looks up values for the Wi-Fi SSID settings of a mesh network screen: security
 * mode, VLAN, port, IP, channel index, and whether a slot may be deleted or selected. The SSID
 * slots are a list ordered by position, and several checks tie a slot to its neighbour. A slot
 * can't be removed while the next one is named. A slot can't be chosen until the previous one is
 * named and, under WPA2-PSK, has a password. Only the Context is held, and it is used just to load
 * the delete error strings.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import android.content.Context;

import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.model.ConfigSSID;
import com.quarirex.telsatix.connectedjobsite.data.model.MeshConfig;

import java.util.List;

public class SsidInfoViewHelper {

    /**
     * Read only by GetDeleteError, to resolve string resources.
     */
    private Context mContext;

    public SsidInfoViewHelper(Context context){
        this.mContext = context;
    }

    // ------------------------------------------------------------------------------
    // Return true if security is not WPA2-PSK or a vlan name is present
    // ------------------------------------------------------------------------------
    public boolean IsAdvancedMode(ConfigSSID ssid){
        // The security test ignores case, so "wpa2-psk" counts as WPA2-PSK, and the vlan terms are
        // true when vlanName is not empty. Example: WPA2-PSK with vlan "" gives false, and
        // WPA2-PSK with vlan "cams" gives true. Both fields must be non-null.
        return (! ssid.ssidSecurityType.equalsIgnoreCase("WPA2-PSK")  ||
                ! ssid.vlanName.isEmpty() != false  ||
                ! ssid.vlanName.isEmpty()  != false  ) ;
    }

    // -------------------------------------------------------------------------------------------------------------------------
    // There is one rule.
    // if wlan1 is not-blank(meaning user created it), then user cant delete wlan0
    // if wlan2 is not-blank(meaning user created it), then user cant delete wlan1
    // -------------------------------------------------------------------------------------------------------------------------
    public String GetDeleteError(int position, List<ConfigSSID> ssids) {
        // Short-circuit order matters: ssids.get(1) is read only when position is 0. So the list
        // needs two entries for position 0 and three for position 1, and any other position
        // returns "" without touching the list.
        if ( position == 0 && !ssids.get(1).ssidName.isEmpty() ){
            return mContext.getString(R.string.wifi1_delete_error);
        }
        else if ( position == 1 && !ssids.get(2).ssidName.isEmpty() ){
            return mContext.getString(R.string.wifi2_delete_error);
        }
        // An empty string means the delete is allowed.
        return "";
    }

    // ----------------------------------------------------------------------------------------------------------------------
    // Check for unique ssid name
    // ----------------------------------------------------------------------------------------------------------------------
    public boolean isUniqueSsid(String ssid, int position, List<ConfigSSID> ssidList) {
        for (int i = 0; i < ssidList.size(); i++) {
            // Skipping the slot's own position lets an unchanged name pass. An empty ssid never
            // reaches the comparison, so blank names always count as unique.
            if (i != position && !ssid.isEmpty()){
                // Both sides are trimmed and case is ignored, so " Site " clashes with "site" in
                // another slot.
                if (ssid.trim().equalsIgnoreCase(ssidList.get(i).ssidName.trim()))
                    return false;
            }
        }
        return true;
    }

    public boolean IsValidPort(int portNum) {
        return CJSUtil.isValidPort(portNum);
    }

    // --------------------------------------------------------------------------------------------------
    // A blank vlan name is always valid; otherwise the vlan number has to be valid
    // --------------------------------------------------------------------------------------------------
    public boolean IsValidVlan(String vlanName, String vlanNum) {
        boolean result = true;
        if (vlanName == null || vlanName.trim().isEmpty()) {
            result = true;
        } else {
            // A named VLAN is valid only if its number, parsed from the string by CJSUtil, passes
            // CJSUtil's VLAN check.
            result = CJSUtil.isValidVlanNumber(CJSUtil.getIntFromString(vlanNum));
        }
        return result;
    }

    /**
     * Maps a security type to a selector index: empty or WPA2-PSK (any case) gives 0, and anything
     * else gives 1. A null type throws.
     */
    private int getSecurityTypeIndex(String securityType) {
        int result = 0;
        if (!securityType.isEmpty()){
            result = (securityType.equalsIgnoreCase("WPA2-PSK")) ? 0 : 1;
        }
        return result;
    }

    /**
     * Matches the channel's decimal text against the entries, so 6 in {"1","6","11"} gives 1. A
     * channel that isn't listed also gives 0, the same as the first entry.
     */
    public int Get24ghzChannelIndex(int channel, String[] channels){
        for(int i=0; i<channels.length; i++){
            if(channels[i].equalsIgnoreCase(""+channel)){
                return i;
            }
        }
        return 0;
    }

    /**
     * Same lookup as the 2.4 GHz one, applied to the 5 GHz channel list.
     */
    public int Get5GhzChannelIndex(int channel, String[] channels){
        for(int i=0; i<channels.length; i++){
            if(channels[i].equalsIgnoreCase(""+channel)){
                return i;
            }
        }
        return 0;
    }

    public boolean IsValidIp(String ipAddress) {
        return CJSUtil.isValidIp(ipAddress);
    }

    /**
     * Checks the MeshConfig form of an SSID: a null object, a null essid or an essid of only
     * whitespace is rejected.
     */
    public boolean IsValidSSID(MeshConfig.ConfigSSID ssid) {
        if(ssid == null){
            return false;
        }
        if(ssid.essid == null){
            return false;
        }

        if(ssid.essid.trim().isEmpty()){
            return false;
        }
        return true;
    }

    // ----------------------------------------------------------------------------------------------------
    // Passed index is what we are attempting to get on to.
    // If attempting to go 3 && Wifi2 SSID is Blank -> Notify
    // If attempting to go to 2 && Wifi1 SSID is blank -> Notify
    // ----------------------------------------------------------------------------------------------------
    public String GetSelectionErrors(List<ConfigSSID> configuredList, int index) {
        String msg = "";
        // Index 1 checks slot 0 and index 2 checks slot 1. Index 0 or any other value returns ""
        // with no checks.
        switch (index){
            case 1:
                ConfigSSID config01 = configuredList.get(0);
                if (!isValidSsid(config01.ssidName)){
                    msg = "Please set WiFi 1 before configuring WiFi 2";
                }
                else{
                    // The password is required only for WPA2-PSK; other security types pass once
                    // the name is set.
                    if ( isPersonalSecurity(config01.ssidSecurityType) && !isValidPassword(config01.ssidPassword) ){
                        msg =  "Please set WiFi 1 Password";
                    }
                }
                break;
            case 2:
                ConfigSSID config02 = configuredList.get(1);
                if (!isValidSsid(config02.ssidName)){
                    msg = "Please set WiFi 2 before configuring WiFi 3";
                }
                else{
                    if ( isPersonalSecurity(config02.ssidSecurityType) && !isValidPassword(config02.ssidPassword) ){
                        msg =  "Please set WiFi 2 Password";
                    }
                }
        }
        return msg;
    }

    private boolean isValidSsid(String ssid){
        return ( ! (ssid == null || ssid.trim().isEmpty()) );
    }
    /**
     * Unlike isValidSsid, this doesn't trim, so a password of spaces counts as set.
     */
    private boolean isValidPassword(String password){
        return ( ! (password == null || password.isEmpty()) );
    }
    private boolean isPersonalSecurity(String epsk){
        return epsk.equalsIgnoreCase("WPA2-PSK");
    }
    public boolean IsEnterpriseSecurity(String epsk){
        return epsk.equalsIgnoreCase("WPA2-ENTERPRISE");
    }
}
