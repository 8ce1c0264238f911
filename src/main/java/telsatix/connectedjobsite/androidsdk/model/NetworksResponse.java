package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the account's network list: the HTTP status and the data.
 */
public class NetworksResponse {
    @SerializedName("status")
    private Integer status = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Null if the reply has no data key; an empty JSON array gives an empty list.
     */
    @SerializedName("data")
    private List<Network> data = null;

    public List<Network> getData() {
        return data;
    }

    public void setData(List<Network> data) {
        this.data = data;
    }
}
