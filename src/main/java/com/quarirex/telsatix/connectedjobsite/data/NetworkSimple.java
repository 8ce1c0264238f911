/*
 * Holds a network summary that Gson fills from JSON, with each field mapped by its @SerializedName
 * key, such as the key APs to the aPs list. Every field starts as null and uses boxed types, so a
 * key missing from the JSON stays null, and unboxing getApUnitCount or getSsidCount into an int
 * then throws NullPointerException.
 */
package com.quarirex.telsatix.connectedjobsite.data;

import com.google.gson.annotations.SerializedName;

import telsatix.connectedjobsite.androidsdk.model.APPlusStatus;

import java.util.List;

public class NetworkSimple {
    @SerializedName("apUnitCount")
    private Integer apUnitCount = null;

    @SerializedName("APs")
    private List<APPlusStatus> aPs = null;

    @SerializedName("networkName")
    private String networkName = null;

    @SerializedName("ssidCount")
    private Integer ssidCount = null;

    @SerializedName("networkId")
    private String networkId = null;

    @SerializedName("networkKey")
    private String networkKey = null;

    /**
     * Gson uses this no-argument constructor, so the null initial values apply to keys the JSON
     * omits.
     */
    public NetworkSimple() {
    }

    public Integer getApUnitCount() {
        return apUnitCount;
    }

    public void setApUnitCount(Integer apUnitCount) {
        this.apUnitCount = apUnitCount;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<APPlusStatus> getAPs() {
        return aPs;
    }

    public void setAPs(List<APPlusStatus> aPs) {
        this.aPs = aPs;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public Integer getSsidCount() {
        return ssidCount;
    }

    public void setSsidCount(Integer ssidCount) {
        this.ssidCount = ssidCount;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getNetworkKey() {
        return networkKey;
    }

    public void setNetworkKey(String networkKey) {
        this.networkKey = networkKey;
    }
}
