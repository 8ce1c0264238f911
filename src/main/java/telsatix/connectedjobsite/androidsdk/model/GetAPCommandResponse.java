package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of an AP command's status: the HTTP status and the data.
 */
public class GetAPCommandResponse {
    @SerializedName("status")
    private Integer status = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Null when the body lacks "data"; check it before reading the command.
     */
    @SerializedName("data")
    private AccessPointCommand data = null;

    public AccessPointCommand getData() {
        return data;
    }

    public void setData(AccessPointCommand data) {
        this.data = data;
    }
}
