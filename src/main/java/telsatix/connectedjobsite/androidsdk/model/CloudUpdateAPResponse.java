/*
 * Couples an Integer status with a CloudUpdateAPResponseData under data; Gson fills both by
 * reflection, and either stays null when its key is missing.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of an AP update: the HTTP status and the data.
 */
public class CloudUpdateAPResponse {
    @SerializedName("status")
    private Integer status = null;

    /**
     * Returns the boxed value; unboxing it while null throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @SerializedName("data")
    private CloudUpdateAPResponseData data = null;

    public CloudUpdateAPResponseData getData() {
        return data;
    }

    public void setData(CloudUpdateAPResponseData data) {
        this.data = data;
    }
}
