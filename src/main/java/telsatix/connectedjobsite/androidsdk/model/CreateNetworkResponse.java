/*
 * Couples an Integer status with CreateNetworkResponseData under data. A reply without data leaves
 * getData() null, so check it before reading the network id.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a network create: the HTTP status and the data.
 */
public class CreateNetworkResponse {
    @SerializedName("status")
    private Integer status = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @SerializedName("data")
    private CreateNetworkResponseData data = null;

    public CreateNetworkResponseData getData() {
        return data;
    }

    public void setData(CreateNetworkResponseData data) {
        this.data = data;
    }
}
