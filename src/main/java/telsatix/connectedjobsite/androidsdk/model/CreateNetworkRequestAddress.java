/*
 * Holds five address strings (street1, city, state, zip, country) that Gson writes as a nested
 * object. None is parsed or checked, so each keeps whatever form it is given.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Street address of the job site in a network request.
 */
public class CreateNetworkRequestAddress {
    @SerializedName("street1")
    private String street1 = null;

    public String getStreet1() {
        return street1;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    @SerializedName("city")
    private String city = null;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @SerializedName("state")
    private String state = null;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * zip is a String, so leading zeros, letters and dashes survive unchanged.
     */
    @SerializedName("zip")
    private String zip = null;

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * country is free text; this class does not check it against any code list.
     */
    @SerializedName("country")
    private String country = null;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
