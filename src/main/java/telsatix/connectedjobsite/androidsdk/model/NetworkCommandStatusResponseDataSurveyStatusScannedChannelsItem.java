package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Measurements use BigDecimal, so fractional values from the JSON are kept exactly.
 */
public class NetworkCommandStatusResponseDataSurveyStatusScannedChannelsItem   {

    /**
     * Counts busy time from other APs only, while busyTime counts busy time including other APs.
     */
    @SerializedName("activeTime")
    private BigDecimal activeTime = null;

    /**
     * Busy time percentage only including other APs.
     * @return activeTime
     **/
    public BigDecimal getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(BigDecimal activeTime) {
        this.activeTime = activeTime;
    }

    @SerializedName("channel")
    private Integer channel = null;

    /**
     * Channel number for this AP.
     * @return channel
     **/
    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    /**
     * Noise floor in dBm, normally a negative number.
     */
    @SerializedName("noise")
    private BigDecimal noise = null;

    /**
     * Noise floor in dBm for this channel.
     * @return noise
     **/
    public BigDecimal getNoise() {
        return noise;
    }

    public void setNoise(BigDecimal noise) {
        this.noise = noise;
    }

    @SerializedName("busyTime")
    private BigDecimal busyTime = null;

    /**
     * Busy time percentage including other APs.
     * @return busyTime
     **/
    public BigDecimal getBusyTime() {
        return busyTime;
    }

    public void setBusyTime(BigDecimal busyTime) {
        this.busyTime = busyTime;
    }
}
