/*
 * Validation and lookup helpers for the network setup forms. One method checks Wi-Fi passwords,
 * one checks a list of SSID configurations, and one maps two-letter US state codes to their
 * positions in a fixed table. Error text comes from the Context's string resources, and an empty
 * string means the SSID list passed every check.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import android.content.Context;

import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.model.ConfigSSID;

import java.util.List;

public class NetworkMainHelper
{
    private Context mContext;

    /**
     * Index 0 holds the "--" placeholder, which getStateIndex skips and also returns when no code
     * matches.
     */
    private final static String[] mStateCodes = new String[]{
            "--", "AL", "AR", "AZ", "CA", "CO", "CT",
            "DE", "DC", "FL", "GA", "HI", "ID",
            "IL", "IN", "IA", "KS", "KY", "LA",
            "ME", "MD", "MA", "MI", "MN", "MS",
            "MO", "MT", "NE", "NV", "NH",
            "NJ", "NM", "NY", "NC", "ND",
            "OH", "OK", "OR", "PA", "RI",
            "SC", "SD", "TN", "TX", "UT",
            "VT", "VA", "WA", "WV", "WI",
            "WY", "AK"
    };

    public NetworkMainHelper(Context c)
    {
        mContext = c;
    }

    public boolean IsValidPass(final String ssidPass)
    {
        // Null or shorter than 8 characters fails; for example "abc12345" passes and "abc1234"
        // fails.
        return ((ssidPass != null) && (!ssidPass.isEmpty() && (ssidPass.length() >= 8)));
    }

    public String GetValidationError(List<ConfigSSID> lstOfSsids)
    {
        // get(0) is only reached for a non-null list, so a list must hold at least one entry; its
        // first entry must have a name.
        if (lstOfSsids == null || lstOfSsids.get(0).ssidName.isEmpty()) {
            return mContext.getString(R.string.min_wifi_error_msg);
        }

        // Checks entries in order and returns the first error found; an entry with an empty name
        // skips every check below.
        for (int i = 0; i < lstOfSsids.size(); i++) {
            ConfigSSID config = lstOfSsids.get(i);
            if (config.ssidName.isEmpty()) {
                continue;
            } else if (i > 0) {
                if (config.ssidName.trim().equals(lstOfSsids.get(i - 1).ssidName.trim())) {
                    return String.format(mContext.getString(R.string.ssid_not_unique_msg));
                }
                if ((i == 2) && config.ssidName.trim().equals(lstOfSsids.get(0).ssidName.trim())) {
                    return String.format(mContext.getString(R.string.ssid_not_unique_msg));
                }
            }
            // Non-enterprise entries need a password of 8 or more characters. WPA2-ENTERPRISE
            // entries need a valid RADIUS IP and port and a non-empty RADIUS password instead.
            if (!config.ssidSecurityType.equalsIgnoreCase("WPA2-ENTERPRISE")) {
                if (!IsValidPass(config.ssidPassword)) {
                    return mContext.getString(R.string.wifi_pass_error_msg, config.ssidName);
                }
            } else {
                if (!CJSUtil.isValidIp(config.radiusServer)) {
                    return mContext.getString(R.string.server_ip_invalid_msg, config.ssidName);
                }
                if (!CJSUtil.isValidPort(config.radiusServerPort)) {
                    return mContext.getString(R.string.server_port_invalid_msg, config.ssidName);
                }
                if (config.radiusServerPass.isEmpty()) {
                    return mContext.getString(R.string.server_pass_invalid_msg);
                }
            }
            // The VLAN number is checked only for entries that have a VLAN.
            if (config.hasVlan()) {
                if (!CJSUtil.isValidVlanNumber(config.getVlanNumber())) {
                    return mContext.getString(R.string.vlan_number_invalid_msg, config.ssidName);
                }
            }
        }
        return "";
    }

    /**
     * Case-insensitive, searching from index 1; for example "ca" returns 4 and an unknown code
     * returns 0.
     */
    public int getStateIndex(final String stateText) {
        for (int i = 1; i < mStateCodes.length; i++) {
            if (mStateCodes[i].equalsIgnoreCase(stateText)) {
                return i;
            }
        }
        return 0;
    }

}
