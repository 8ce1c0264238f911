/*
 * Carries an identity id, a nested AWSCredentials object, a refresh token, and two lists of roles
 * and companies from the reply. The first three keys are capitalized and the last two are
 * lowercase. Gson matches each case-sensitively, so the annotation strings have to stay exactly as
 * written.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in identity, its AWS credentials, refresh token, roles and companies.
 */
public class CredentialsResponseData {
    @SerializedName("IdentityId")
    private String identityId = null;

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    /**
     * Null when the Credentials key is absent, so check it before reading any key from it.
     */
    @SerializedName("Credentials")
    private AWSCredentials credentials = null;

    public AWSCredentials getCredentials() {
        return credentials;
    }

    public void setCredentials(AWSCredentials credentials) {
        this.credentials = credentials;
    }

    @SerializedName("RefreshToken")
    private String refreshToken = null;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @SerializedName("roles")
    private List<Role> roles = null;

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    /**
     * Returns the stored list, not a copy.
     */
    @SerializedName("companies")
    private List<Company> companies = null;

    public List<Company> getCompanies() {
        return companies;
    }

    public void setCompanies(List<Company> companies) {
        this.companies = companies;
    }
}
