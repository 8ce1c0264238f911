/*
 * Display state for one access point. String fields default to empty, networkId defaults to null
 * so isAssigned() starts false, and isClearToSend defaults to true.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

import com.google.gson.annotations.SerializedName;

public class ApStateInfo {

    @SerializedName("serial")
    public String serial = "";

    public String apLocDescription = "";

    public String networkId = null;

    public String displayName = "";

    public String macAddress;


    public boolean hasFirmwareUpdate = false;

    public boolean isOnline = false;

    public String ipAddress = "";

    public boolean isClearToSend = true;

    public boolean isAssigned(){
        return this.networkId != null && !this.networkId.isEmpty();
    }

    public String getDisplayName(){
        // A null displayName is reset to empty in place, so this getter changes the field. An
        // empty name, or one equal to the serial, falls back to "AP #" plus the serial's last five
        // characters, which needs a serial of at least five characters.
        if (displayName == null)
        {
            displayName = "";
        }

        if (displayName.isEmpty() || displayName.equalsIgnoreCase(serial))
        {
            return "AP #" + serial.substring(serial.length() - 5);
        } else
        {
            return displayName;
        }
    }
}
