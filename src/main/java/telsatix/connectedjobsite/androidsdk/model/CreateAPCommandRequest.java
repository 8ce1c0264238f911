/*
 * Builds a request body from a command name, a serial number and a nested attributes object, which
 * Gson writes under the keys in the annotations. Nothing here ties the name to the attributes, so
 * any name can be paired with any attributes or with none.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a command for one AP: its name (REBOOT, ZEROIZE or UPGRADE), serial and attributes.
 */
public class CreateAPCommandRequest {
    /**
     * Any string is accepted; case and spelling are not checked here.
     */
    @SerializedName("commandName")
    private String commandName = null;

    public String getCommandName() {
        return commandName;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    @SerializedName("serialNumber")
    private String serialNumber = null;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Null unless set; under Gson's default settings a null field is left out of the written JSON.
     */
    @SerializedName("commandAttributes")
    private CreateAPCommandRequestCommandAttributes commandAttributes = null;

    public CreateAPCommandRequestCommandAttributes getCommandAttributes() {
        return commandAttributes;
    }

    public void setCommandAttributes(CreateAPCommandRequestCommandAttributes commandAttributes) {
        this.commandAttributes = commandAttributes;
    }
}
