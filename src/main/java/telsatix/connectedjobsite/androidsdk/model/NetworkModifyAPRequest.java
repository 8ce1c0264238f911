package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body that limits an AP modification to the listed serial numbers.
 */
public class NetworkModifyAPRequest {
    /**
     * Null or absent means the command applies to every AP in the network.
     */
    @SerializedName("APs")
    private List<String> aPs = null;

    /**
     * This allows you to specify and restrict the execution to only a specific list of serial numbers within the network, rather than executing the command on all APs within the network.
     * @return aPs
     **/
    public List<String> getAPs() {
        return aPs;
    }

    public void setAPs(List<String> aPs) {
        this.aPs = aPs;
    }

    /**
     * When true, the change is not pushed to the Cloud record. Null leaves the server default.
     */
    @SerializedName("skipCloudUpdate")
    private Boolean skipCloudUpdate = null;

    /**
     * Get skipCloudUpdate
     * @return skipCloudUpdate
     **/
    public Boolean getSkipCloudUpdate() {
        return skipCloudUpdate;
    }

    public void setSkipCloudUpdate(Boolean skipCloudUpdate) {
        this.skipCloudUpdate = skipCloudUpdate;
    }
}
