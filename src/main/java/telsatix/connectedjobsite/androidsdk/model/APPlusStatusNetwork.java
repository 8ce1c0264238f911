/*
 * Carries a network's id and name as strings bound by Gson to networkId and networkName; both
 * default to null when absent.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The network an AP belongs to.
 */
public class APPlusStatusNetwork {
    /**
     * The id is stored as received and is not checked for form or uniqueness.
     */
    @SerializedName("networkId")
    private String networkId = null;

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    @SerializedName("networkName")
    private String networkName = null;

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }
}
