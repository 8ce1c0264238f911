/*
 * Stores an owner's identity id, first and last name and email as strings that Gson fills from the
 * matching JSON keys; any absent key leaves its field null.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The owner of a company.
 */
public class CompanyOwner {
    /**
     * Kept as an opaque string; nothing here checks its form.
     */
    @SerializedName("identityId")
    private String identityId = null;

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    @SerializedName("firstName")
    private String firstName = null;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @SerializedName("lastName")
    private String lastName = null;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * The email is kept as given, with no format check and no change of case.
     */
    @SerializedName("email")
    private String email = null;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
