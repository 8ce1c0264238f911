/*
 * Wraps two lists read by Gson from the keys companies and roles; either stays null, not empty,
 * when its key is missing.
 */
package permissions.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's companies and roles.
 */
public class ConfigResponseData {
    @SerializedName("companies")
    private List<Company> companies = null;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<Company> getCompanies() {
        return companies;
    }

    public void setCompanies(List<Company> companies) {
        this.companies = companies;
    }

    @SerializedName("roles")
    private List<Role> roles = null;

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }
}
