/*
 * Holds the server's version string and two Boolean flags. The class computes nothing, so upToDate
 * and forceUpgrade are only what the JSON carries and are not derived from the version string.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The latest app version, whether this one is up to date and whether the update is forced.
 */
public class ConfigAppVersionResponseData {
    @SerializedName("mobileClientVersion")
    private String mobileClientVersion = null;

    public String getMobileClientVersion() {
        return mobileClientVersion;
    }

    public void setMobileClientVersion(String mobileClientVersion) {
        this.mobileClientVersion = mobileClientVersion;
    }

    @SerializedName("upToDate")
    private Boolean upToDate = null;

    public Boolean getUpToDate() {
        return upToDate;
    }

    public void setUpToDate(Boolean upToDate) {
        this.upToDate = upToDate;
    }

    /**
     * A boxed Boolean that is null when the key is absent; Boolean.TRUE.equals(getForceUpgrade())
     * treats a missing flag as false without a NullPointerException.
     */
    @SerializedName("forceUpgrade")
    private Boolean forceUpgrade = null;

    public Boolean getForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(Boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }
}
