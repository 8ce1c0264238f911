/*
 * Holds one string, the commandId read by Gson; it stays null if the reply lacks that key.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The id of a new AP command.
 */
public class CreateAPCommandResponseData {
    @SerializedName("commandId")
    private String commandId = null;

    public String getCommandId() {
        return commandId;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }
}
