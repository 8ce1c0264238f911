package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The id the cloud gave a new network.
 */
public class CreateNetworkResponseData {
    /**
     * Kept as a string; nothing here checks its format.
     */
    @SerializedName("networkId")
    private String networkId = null;

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }
}
