/*
 * One path between access points as reported by the SDK, with JSON keys mapped by Gson. Numeric
 * values are boxed Integers, so absent values stay null. The path constructor copies every SDK
 * field and stores the given source AP serial in SourceApSerial, which has no serialized name.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

import com.google.gson.annotations.SerializedName;

import telsatix.connectedjobsite.androidsdk.model.Path;

public class ApPath {

    @SerializedName("rssi")
    public Integer rssi = null;

    @SerializedName("cost")
    public Integer cost = null;

    @SerializedName("rate")
    public Integer rate = null;

    @SerializedName("channel")
    public Integer channel = null;

    @SerializedName("freq")
    public Integer freq = null;

    @SerializedName("from")
    public String from = null;

    @SerializedName("to")
    public String to = null;

    @SerializedName("type")
    public String type = null;

    @SerializedName("signal")
    public Integer signal = null;

    @SerializedName("performanceScore")
    public Integer performanceScore = null;

    @SerializedName("mac")
    public String mac = null;

    /**
     * Local
     */
    public String SourceApSerial;

    public ApPath(){
    }

    /**
     * Copies each value as returned, so nulls from the SDK stay null here.
     */
    public ApPath(Path path, String sourceApSerial){
        this.SourceApSerial = sourceApSerial;
        this.rssi = path.getRssi();
        this.cost = path.getCost();
        this.channel = path.getChannel();
        this.rate = path.getRate();
        this.freq = path.getFreq();
        this.from = path.getFrom();
        this.to = path.getTo();
        this.signal = path.getSignal();
        this.type = path.getType();
        this.mac = path.getMac();
        this.performanceScore = path.getPerformanceScore();
    }
}
