/*
 * Pairs a boxed status code with a ConfigResponseData payload, each filled by Gson from the
 * matching JSON key and left null when that key is missing.
 */
package permissions.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the permissions config: the HTTP status and the data.
 */
public class ConfigResponse {
    @SerializedName("status")
    private Integer status = null;

    /**
     * Unboxing this into an int while the key was absent throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @SerializedName("data")
    private ConfigResponseData data = null;

    public ConfigResponseData getData() {
        return data;
    }

    public void setData(ConfigResponseData data) {
        this.data = data;
    }
}
