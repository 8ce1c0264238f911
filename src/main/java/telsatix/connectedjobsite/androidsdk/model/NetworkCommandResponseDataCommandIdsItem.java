/*
 * Holds one entry of a network command response's commandIds list, pairing a command name and
 * command ID with an AP serial number; Gson fills the three string fields from the matching JSON
 * keys.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

public class NetworkCommandResponseDataCommandIdsItem   {

    /**
     * Gson matches on the annotated key, not the field name, so renaming the field is harmless,
     * but changing the key string leaves the field silently null.
     */
    @SerializedName("commandName")
    private String commandName = null;

    /**
     * Gets or Sets commandName
     * @return commandName
     **/
    public String getCommandName() {
        return commandName;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    @SerializedName("serialNumber")
    private String serialNumber = null;

    /**
     * Serial number for command.
     * @return serialNumber
     **/
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @SerializedName("commandId")
    private String commandId = null;

    /**
     * ID for command.
     * @return commandId
     **/
    public String getCommandId() {
        return commandId;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }
}
