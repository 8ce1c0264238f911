/*
 * Couples an Integer status with a list of APPlusStatus under data. A missing data key gives null,
 * while an empty JSON array gives an empty list, so callers handle both cases.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the account's AP list: the HTTP status and the data.
 */
public class APsResponse {
    @SerializedName("status")
    private Integer status = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @SerializedName("data")
    private List<APPlusStatus> data = null;

    public List<APPlusStatus> getData() {
        return data;
    }

    public void setData(List<APPlusStatus> data) {
        this.data = data;
    }
}
