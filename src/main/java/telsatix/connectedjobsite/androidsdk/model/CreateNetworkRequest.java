/*
 * Gathers a network's name, two passwords, two channel settings, a key, a nested address, an SSID
 * list, a list of AP id strings and a skip flag into one Gson-serialized body. Setters store
 * references directly, so later changes to a passed list appear in the body. Under Gson's default
 * settings, fields left null are omitted from the written JSON.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a network create or update: the settings, its SSIDs and the ids of its APs.
 */
public class CreateNetworkRequest {
    @SerializedName("networkName")
    private String networkName = null;

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    @SerializedName("joinPassword")
    private String joinPassword = null;

    public String getJoinPassword() {
        return joinPassword;
    }

    public void setJoinPassword(String joinPassword) {
        this.joinPassword = joinPassword;
    }

    @SerializedName("adminPassword")
    private String adminPassword = null;

    public String getAdminPassword() {
        return adminPassword;
    }

    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }

    /**
     * Channels are strings, not numbers, so each value is sent exactly as given.
     */
    @SerializedName("channel5Ghz")
    private String channel5Ghz = null;

    public String getChannel5Ghz() {
        return channel5Ghz;
    }

    public void setChannel5Ghz(String channel5Ghz) {
        this.channel5Ghz = channel5Ghz;
    }

    /**
     * The JSON key channel2_4Ghz differs from the field name; keep this annotation string whenever
     * the field is edited.
     */
    @SerializedName("channel2_4Ghz")
    private String channel24Ghz = null;

    public String getChannel24Ghz() {
        return channel24Ghz;
    }

    public void setChannel24Ghz(String channel24Ghz) {
        this.channel24Ghz = channel24Ghz;
    }

    @SerializedName("networkKey")
    private String networkKey = null;

    public String getNetworkKey() {
        return networkKey;
    }

    public void setNetworkKey(String networkKey) {
        this.networkKey = networkKey;
    }

    @SerializedName("address")
    private CreateNetworkRequestAddress address = null;

    public CreateNetworkRequestAddress getAddress() {
        return address;
    }

    public void setAddress(CreateNetworkRequestAddress address) {
        this.address = address;
    }

    /**
     * The keys SSIDs and APs are upper-case, and Gson matches them case-sensitively, so they must
     * not be changed to match the field names.
     */
    @SerializedName("SSIDs")
    private List<SSID> sSIDs = null;

    public List<SSID> getSSIDs() {
        return sSIDs;
    }

    public void setSSIDs(List<SSID> sSIDs) {
        this.sSIDs = sSIDs;
    }

    @SerializedName("APs")
    private List<String> aPs = null;

    public List<String> getAPs() {
        return aPs;
    }

    public void setAPs(List<String> aPs) {
        this.aPs = aPs;
    }

    /**
     * A boxed Boolean, so null, true and false are three distinct states in the written body.
     */
    @SerializedName("skipCloudUpdate")
    private Boolean skipCloudUpdate = null;

    public Boolean getSkipCloudUpdate() {
        return skipCloudUpdate;
    }

    public void setSkipCloudUpdate(Boolean skipCloudUpdate) {
        this.skipCloudUpdate = skipCloudUpdate;
    }
}
