/*
 * Pairs a country code string with a list of firmware-version items, forming one branch of the
 * nested table; Gson builds both from countryCode and firmwareVersions.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Radio power of one country, by minimum firmware version.
 */
public class GetAPFirmwareRadioPowerResponseDataCountriesItem {
    /**
     * The code is stored as given, with no change of case, so comparing it with another code is
     * case-sensitive unless the caller normalizes both.
     */
    @SerializedName("countryCode")
    private String countryCode = null;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @SerializedName("firmwareVersions")
    private List<GetAPFirmwareRadioPowerResponseDataCountriesItemFirmwareVersionsItem> firmwareVersions = null;

    public List<GetAPFirmwareRadioPowerResponseDataCountriesItemFirmwareVersionsItem> getFirmwareVersions() {
        return firmwareVersions;
    }

    public void setFirmwareVersions(List<GetAPFirmwareRadioPowerResponseDataCountriesItemFirmwareVersionsItem> firmwareVersions) {
        this.firmwareVersions = firmwareVersions;
    }
}
