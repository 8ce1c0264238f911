package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a log in, sign up or token refresh: the HTTP status and the data.
 */
public class CredentialsResponse {
    @SerializedName("status")
    private Integer status = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Null when the body lacks "data"; credentials and tokens are only reachable through it.
     */
    @SerializedName("data")
    private CredentialsResponseData data = null;

    public CredentialsResponseData getData() {
        return data;
    }

    public void setData(CredentialsResponseData data) {
        this.data = data;
    }
}
