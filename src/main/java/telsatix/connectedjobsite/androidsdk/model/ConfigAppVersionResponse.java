/*
 * Couples an Integer status with a ConfigAppVersionResponseData payload under data, both filled by
 * Gson and null when their keys are missing.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the app version check: the HTTP status and the data.
 */
public class ConfigAppVersionResponse {
    @SerializedName("status")
    private Integer status = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Read the version fields only after checking that this is not null.
     */
    @SerializedName("data")
    private ConfigAppVersionResponseData data = null;

    public ConfigAppVersionResponseData getData() {
        return data;
    }

    public void setData(ConfigAppVersionResponseData data) {
        this.data = data;
    }
}
