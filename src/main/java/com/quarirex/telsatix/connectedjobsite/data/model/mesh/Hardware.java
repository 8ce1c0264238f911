/*
 * Gson binds the countryCode, serial and date JSON keys to these fields; MeshStateData.getSerial
 * returns serial.
 */
package com.quarirex.telsatix.connectedjobsite.data.model.mesh;

import com.google.gson.annotations.SerializedName;

public class Hardware {
    @SerializedName("countryCode")
    public int countryCode;
    @SerializedName("serial")
    public String serial;
    @SerializedName("date")
    public String date;
}
