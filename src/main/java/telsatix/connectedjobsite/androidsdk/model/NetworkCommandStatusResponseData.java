package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Status of a command group. Only the sub-status objects that apply to the command type are
 * expected to be filled; the others remain null.
 */
public class NetworkCommandStatusResponseData   {

    @SerializedName("commandGroupId")
    private String commandGroupId = null;

    /**
     * Command Group Completed
     * @return commandGroupId
     **/
    public String getCommandGroupId() {
        return commandGroupId;
    }

    public void setCommandGroupId(String commandGroupId) {
        this.commandGroupId = commandGroupId;
    }

    /**
     * Used to order commands relative to each other. It carries the same Integer epoch range limit
     * as Network.createdAt.
     */
    @SerializedName("commandStartedAt")
    private Integer commandStartedAt = null;

    /**
     * The time when the command was started. This can be used to order the command in relation to others.
     * @return commandStartedAt
     **/
    public Integer getCommandStartedAt() {
        return commandStartedAt;
    }

    public void setCommandStartedAt(Integer commandStartedAt) {
        this.commandStartedAt = commandStartedAt;
    }

    /**
     * True means the command ran against several APs, as with a firmware update or fast config.
     * False means it ran against one AP.
     */
    @SerializedName("isNetworkCommand")
    private Boolean isNetworkCommand = null;

    /**
     * If true then the command was executed against a set of APs (used for update firmware and fast config commands). If false this was executed against a single AP.
     * @return isNetworkCommand
     **/
    public Boolean getIsNetworkCommand() {
        return isNetworkCommand;
    }

    public void setIsNetworkCommand(Boolean isNetworkCommand) {
        this.isNetworkCommand = isNetworkCommand;
    }

    /**
     * Upper-case JSON key. Holds a status entry for each AP in the group.
     */
    @SerializedName("APCommandStatus")
    private List<NetworkCommandStatusResponseDataAPCommandStatusItem> aPCommandStatus = null;

    public List<NetworkCommandStatusResponseDataAPCommandStatusItem> getAPCommandStatus() {
        return aPCommandStatus;
    }

    public void setAPCommandStatus(List<NetworkCommandStatusResponseDataAPCommandStatusItem> aPCommandStatus) {
        this.aPCommandStatus = aPCommandStatus;
    }

    /**
     * Like SnapshotStatus, SurveyStatus and ConfigStatus, these keys start with a capital letter.
     * The annotations must keep that spelling.
     */
    @SerializedName("UpgradeStatus")
    private NetworkCommandStatusResponseDataUpgradeStatus upgradeStatus = null;

    /**
     * Get upgradeStatus
     * @return upgradeStatus
     **/
    public NetworkCommandStatusResponseDataUpgradeStatus getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(NetworkCommandStatusResponseDataUpgradeStatus upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    @SerializedName("SnapshotStatus")
    private NetworkCommandStatusResponseDataSnapshotStatus snapshotStatus = null;

    /**
     * Get snapshotStatus
     * @return snapshotStatus
     **/
    public NetworkCommandStatusResponseDataSnapshotStatus getSnapshotStatus() {
        return snapshotStatus;
    }

    public void setSnapshotStatus(NetworkCommandStatusResponseDataSnapshotStatus snapshotStatus) {
        this.snapshotStatus = snapshotStatus;
    }

    @SerializedName("SurveyStatus")
    private NetworkCommandStatusResponseDataSurveyStatus surveyStatus = null;

    /**
     * Get surveyStatus
     * @return surveyStatus
     **/
    public NetworkCommandStatusResponseDataSurveyStatus getSurveyStatus() {
        return surveyStatus;
    }

    public void setSurveyStatus(NetworkCommandStatusResponseDataSurveyStatus surveyStatus) {
        this.surveyStatus = surveyStatus;
    }

    /**
     * This means the command was accepted and queued, not that it finished. Check isComplete for
     * completion.
     */
    @SerializedName("success")
    private Boolean success = null;

    /**
     * True if the command was accepted and was queued to be processed.
     * @return success
     **/
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @SerializedName("commandGroupName")
    private String commandGroupName = null;

    /**
     * Name of the command group.
     * @return commandGroupName
     **/
    public String getCommandGroupName() {
        return commandGroupName;
    }

    public void setCommandGroupName(String commandGroupName) {
        this.commandGroupName = commandGroupName;
    }

    @SerializedName("ConfigStatus")
    private NetworkCommandStatusResponseDataConfigStatus configStatus = null;

    /**
     * Get configStatus
     * @return configStatus
     **/
    public NetworkCommandStatusResponseDataConfigStatus getConfigStatus() {
        return configStatus;
    }

    public void setConfigStatus(NetworkCommandStatusResponseDataConfigStatus configStatus) {
        this.configStatus = configStatus;
    }

    /**
     * Null until the server reports it. Treat null as not yet complete, not as false.
     */
    @SerializedName("isComplete")
    private Boolean isComplete = null;

    /**
     * Is the command group complete.
     * @return isComplete
     **/
    public Boolean getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Boolean isComplete) {
        this.isComplete = isComplete;
    }
}
