package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of patching a network. commandGroupId is set when the AP mode change is still pending.
 */
public class PatchNetworkResponseData {
    @SerializedName("commandGroupId")
    private String commandGroupId = null;

    /**
     * A command group ID for the AP whose mode status came back as pending
     * @return commandGroupId
     **/
    public String getCommandGroupId() {
        return commandGroupId;
    }

    public void setCommandGroupId(String commandGroupId) {
        this.commandGroupId = commandGroupId;
    }

    /**
     * Error text from the server. It is null when the key is absent.
     */
    @SerializedName("err")
    private String err = null;

    /**
     * Error
     * @return err
     **/
    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    /**
     * True only when both the local and the Cloud update succeeded. Null when absent.
     */
    @SerializedName("success")
    private Boolean success = null;

    /**
     * True if this AP was updated successfully locally and in the Cloud.
     * @return success
     **/
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
