/*
 * Gathers four strings that Gson writes as serialNumber, name, registrationCode and description.
 * Each setter only stores its value, with no trimming or length check, and fields that are never
 * set stay null.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an AP registration.
 */
public class CreateApRequest {
    /**
     * The JSON key has to match exactly, so renaming the field is harmless but changing this
     * string changes the key in the body.
     */
    @SerializedName("serialNumber")
    private String serialNumber = null;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @SerializedName("name")
    private String name = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("registrationCode")
    private String registrationCode = null;

    public String getRegistrationCode() {
        return registrationCode;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }

    @SerializedName("description")
    private String description = null;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
