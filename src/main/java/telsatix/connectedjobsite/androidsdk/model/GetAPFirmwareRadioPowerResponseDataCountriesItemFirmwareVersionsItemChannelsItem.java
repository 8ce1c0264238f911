/*
 * Gson data holder for one channel entry of the firmware radio-power response: each field is
 * filled from the JSON key named in its @SerializedName and stays null when that key is absent.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Transmit power of one channel (a whole number, as ApPowerSettings stores it) and bandwidth.
 */
public class GetAPFirmwareRadioPowerResponseDataCountriesItemFirmwareVersionsItemChannelsItem {
    @SerializedName("channel")
    private String channel = null;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @SerializedName("bandwidth")
    private String bandwidth = null;

    public String getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    /**
     * txPower is a boxed Integer, so a missing value reads back as null and unboxing it without a
     * check throws.
     */
    @SerializedName("txPower")
    private Integer txPower = null;

    public Integer getTxPower() {
        return txPower;
    }

    public void setTxPower(Integer txPower) {
        this.txPower = txPower;
    }
}
