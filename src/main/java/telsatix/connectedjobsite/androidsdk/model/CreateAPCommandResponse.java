/*
 * Couples an Integer status with a CreateAPCommandResponseData under data. Gson leaves either null
 * when its key is missing, so callers check data before reading the command id.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of an AP command: the HTTP status and the data.
 */
public class CreateAPCommandResponse {
    @SerializedName("status")
    private Integer status = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @SerializedName("data")
    private CreateAPCommandResponseData data = null;

    public CreateAPCommandResponseData getData() {
        return data;
    }

    public void setData(CreateAPCommandResponseData data) {
        this.data = data;
    }
}
