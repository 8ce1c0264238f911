/*
 * Couples an Integer status with GetAPFirmwareRadioPowerResponseData under data; Gson fills both
 * and leaves null where a key is missing.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the radio power table: the HTTP status and the data.
 */
public class GetAPFirmwareRadioPowerResponse {
    @SerializedName("status")
    private Integer status = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Check this for null before walking the countries list.
     */
    @SerializedName("data")
    private GetAPFirmwareRadioPowerResponseData data = null;

    public GetAPFirmwareRadioPowerResponseData getData() {
        return data;
    }

    public void setData(GetAPFirmwareRadioPowerResponseData data) {
        this.data = data;
    }
}
