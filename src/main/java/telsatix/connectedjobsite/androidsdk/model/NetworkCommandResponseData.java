package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to a network command. commandGroupId is the handle used later to poll
 * NetworkCommandStatusResponseData.
 */
public class NetworkCommandResponseData   {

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

    /**
     * Has one entry per command issued. Each entry ties a serial number to its own commandId.
     */
    @SerializedName("commandIds")
    private List<NetworkCommandResponseDataCommandIdsItem> commandIds = null;

    public List<NetworkCommandResponseDataCommandIdsItem> getCommandIds() {
        return commandIds;
    }

    public void setCommandIds(List<NetworkCommandResponseDataCommandIdsItem> commandIds) {
        this.commandIds = commandIds;
    }

    /**
     * A boxed Boolean, so a missing key gives null. Callers must not unbox it directly to boolean.
     */
    @SerializedName("success")
    private Boolean success = null;

    /**
     * Was the command sent successfully to the APs in the network.
     * @return success
     **/
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
