package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to a survey request. Poll the status endpoint using commandGroupId.
 */
public class NetworkSurveyResponseData   {

    @SerializedName("commandGroupId")
    private String commandGroupId = null;

    /**
     * ID of the command used to track the status.
     * @return commandGroupId
     **/
    public String getCommandGroupId() {
        return commandGroupId;
    }

    public void setCommandGroupId(String commandGroupId) {
        this.commandGroupId = commandGroupId;
    }

    @SerializedName("commandIds")
    private List<NetworkSurveyResponseDataCommandIdsItem> commandIds = null;

    public List<NetworkSurveyResponseDataCommandIdsItem> getCommandIds() {
        return commandIds;
    }

    public void setCommandIds(List<NetworkSurveyResponseDataCommandIdsItem> commandIds) {
        this.commandIds = commandIds;
    }

    /**
     * Means the command was sent to the APs. It does not mean the survey has completed.
     */
    @SerializedName("success")
    private Boolean success = null;

    /**
     * was the command sent successfully to the APs in the network.
     * @return success
     **/
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
