/*
 * Describes one AP's part of a command group's status: serialNumber names the AP, commandName and
 * commandStatus are free strings with no fixed set of values here, and errors holds the messages
 * reported for it. Every field starts null, so an item whose JSON lacks errors yields null from
 * getErrors() rather than an empty list.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Status of one AP's command within a network command group.
 */
public class NetworkCommandStatusResponseDataAPCommandStatusItem {
    @SerializedName("serialNumber")
    private String serialNumber = null;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @SerializedName("commandName")
    private String commandName = null;

    public String getCommandName() {
        return commandName;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    @SerializedName("commandStatus")
    private String commandStatus = null;

    public String getCommandStatus() {
        return commandStatus;
    }

    public void setCommandStatus(String commandStatus) {
        this.commandStatus = commandStatus;
    }

    @SerializedName("errors")
    private List<String> errors = null;

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
