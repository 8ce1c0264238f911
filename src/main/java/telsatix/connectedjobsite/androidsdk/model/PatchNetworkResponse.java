/*
 * Gson fills status and data from the reply's keys of those names. Because status is a boxed
 * Integer, a reply without it yields null, not zero, from getStatus().
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a network update: the HTTP status and the data.
 */
public class PatchNetworkResponse {
    @SerializedName("status")
    private Integer status = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @SerializedName("data")
    private PatchNetworkResponseData data = null;

    public PatchNetworkResponseData getData() {
        return data;
    }

    public void setData(PatchNetworkResponseData data) {
        this.data = data;
    }
}
