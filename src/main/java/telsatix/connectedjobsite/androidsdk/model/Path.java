/*
 * Describes one link of a path as a set of numeric radio measurements plus the from, to, type and
 * mac strings, each filled by Gson from the JSON key in its SerializedName. Every number is a
 * boxed Integer, so an absent key gives null, and unboxing that into an int throws
 * NullPointerException. No field is derived from another here: cost, signal and performanceScore
 * are stored just as the server sends them.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * One hop of an AP's path toward the internet.
 */
public class Path {
    @SerializedName("rssi")
    private Integer rssi = null;

    public Integer getRssi() {
        return rssi;
    }

    public void setRssi(Integer rssi) {
        this.rssi = rssi;
    }

    @SerializedName("cost")
    private Integer cost = null;

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    @SerializedName("rate")
    private Integer rate = null;

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    @SerializedName("channel")
    private Integer channel = null;

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    @SerializedName("freq")
    private Integer freq = null;

    public Integer getFreq() {
        return freq;
    }

    public void setFreq(Integer freq) {
        this.freq = freq;
    }

    @SerializedName("signal")
    private Integer signal = null;

    public Integer getSignal() {
        return signal;
    }

    public void setSignal(Integer signal) {
        this.signal = signal;
    }

    @SerializedName("performanceScore")
    private Integer performanceScore = null;

    public Integer getPerformanceScore() {
        return performanceScore;
    }

    public void setPerformanceScore(Integer performanceScore) {
        this.performanceScore = performanceScore;
    }

    /**
     * from and to are plain strings. Nothing in this class checks that they name known devices or
     * that a path's hops link up end to end.
     */
    @SerializedName("from")
    private String from = null;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @SerializedName("to")
    private String to = null;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * type is free text, and this class enforces no set of allowed values for it.
     */
    @SerializedName("type")
    private String type = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("mac")
    private String mac = null;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
