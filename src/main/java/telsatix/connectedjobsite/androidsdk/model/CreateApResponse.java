/*
 * Couples an Integer status with CreateApResponseData under data, both set by Gson through
 * reflection rather than through these setters, and null when absent.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of an AP registration: the HTTP status and the data.
 */
public class CreateApResponse {
    @SerializedName("status")
    private Integer status = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @SerializedName("data")
    private CreateApResponseData data = null;

    public CreateApResponseData getData() {
        return data;
    }

    public void setData(CreateApResponseData data) {
        this.data = data;
    }
}
