/*
 * Wraps a single list of per-country items read from the countries key. The list is null, not
 * empty, when the key is absent, and no ordering or lookup by code is provided.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The radio power table, by country.
 */
public class GetAPFirmwareRadioPowerResponseData {
    @SerializedName("countries")
    private List<GetAPFirmwareRadioPowerResponseDataCountriesItem> countries = null;

    public List<GetAPFirmwareRadioPowerResponseDataCountriesItem> getCountries() {
        return countries;
    }

    public void setCountries(List<GetAPFirmwareRadioPowerResponseDataCountriesItem> countries) {
        this.countries = countries;
    }
}
