package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Attributes of an AP command: the firmware version of an upgrade.
 */
public class CreateAPCommandRequestCommandAttributes {
    /**
     * Null fields are left out of the JSON under Gson's default settings.
     */
    @SerializedName("version")
    private String version = null;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
