/*
 * Pairs a role's id and display name with its list of RolePermissionsItem entries, each filled by
 * Gson from the matching JSON key. A role reply with no permissions key leaves getPermissions()
 * returning null, so code that loops over permissions must treat null as having none.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A role and its permission statements.
 */
public class Role {
    @SerializedName("roleId")
    private String roleId = null;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    @SerializedName("roleName")
    private String roleName = null;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    @SerializedName("permissions")
    private List<RolePermissionsItem> permissions = null;

    public List<RolePermissionsItem> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<RolePermissionsItem> permissions) {
        this.permissions = permissions;
    }
}
