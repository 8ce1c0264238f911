/*
 * Groups a company's id, name, owner, the user's role, resource counts and two timestamps, each
 * mapped by Gson to the key in its annotation. Owner, role and resources are nested Gson-built
 * objects, so a missing key at any level leaves that part null. The getters return stored
 * references, including the resources list, without copying.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A company the user belongs to, with the user's role in it and its resource counts.
 */
public class Company {
    @SerializedName("companyId")
    private String companyId = null;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    @SerializedName("companyName")
    private String companyName = null;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @SerializedName("owner")
    private CompanyOwner owner = null;

    public CompanyOwner getOwner() {
        return owner;
    }

    public void setOwner(CompanyOwner owner) {
        this.owner = owner;
    }

    @SerializedName("role")
    private Role role = null;

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    /**
     * Each item pairs a resourceType string with a count; nothing here stops two items from
     * sharing the same type.
     */
    @SerializedName("resources")
    private List<CompanyResourcesItem> resources = null;

    public List<CompanyResourcesItem> getResources() {
        return resources;
    }

    public void setResources(List<CompanyResourcesItem> resources) {
        this.resources = resources;
    }

    /**
     * Read as an Integer, so a JSON number outside Integer's range cannot be stored here; this
     * class fixes no unit for the value.
     */
    @SerializedName("createdAt")
    private Integer createdAt = null;

    public Integer getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    @SerializedName("updatedAt")
    private Integer updatedAt = null;

    public Integer getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }
}
