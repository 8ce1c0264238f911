package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a network command group's status: the HTTP status and the data.
 */
public class NetworkCommandStatusResponse {
    /**
     * Boxed Integer: null when the reply has no status key, so unboxing without a check can throw.
     */
    @SerializedName("status")
    private Integer status = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @SerializedName("data")
    private NetworkCommandStatusResponseData data = null;

    public NetworkCommandStatusResponseData getData() {
        return data;
    }

    public void setData(NetworkCommandStatusResponseData data) {
        this.data = data;
    }
}
