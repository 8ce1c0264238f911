/*
 * Carries the snapshot part of a command status response: per-AP snapshot entries plus an overall
 * success flag, both left null when the JSON omits them.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetworkCommandStatusResponseDataSnapshotStatus   {

    @SerializedName("APs")
    private List<NetworkCommandStatusResponseDataSnapshotStatusAPsItem> aPs = null;

    /**
     * Returns the stored list itself, so edits by the caller change this object.
     */
    public List<NetworkCommandStatusResponseDataSnapshotStatusAPsItem> getAPs() {
        return aPs;
    }

    public void setAPs(List<NetworkCommandStatusResponseDataSnapshotStatusAPsItem> aPs) {
        this.aPs = aPs;
    }

    @SerializedName("success")
    private Boolean success = null;

    /**
     * If true this snapshot command was successful.
     * @return success
     **/
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
