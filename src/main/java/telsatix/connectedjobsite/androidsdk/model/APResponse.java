/*
 * Couples an Integer status with a single APPlusStatus payload under the data key; both default to
 * null, so a body without data makes getData() return null.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of one AP: the HTTP status and the data.
 */
public class APResponse {
    @SerializedName("status")
    private Integer status = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @SerializedName("data")
    private APPlusStatus data = null;

    public APPlusStatus getData() {
        return data;
    }

    public void setData(APPlusStatus data) {
        this.data = data;
    }
}
