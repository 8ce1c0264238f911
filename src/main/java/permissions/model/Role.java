/*
 * Holds one role as Gson reads it from JSON: an id, a name and its list of permission statements.
 */
package permissions.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Role {
    /**
     * Gson matches each field to the JSON key in its SerializedName, and a key missing from the
     * JSON leaves the field null.
     */
    @SerializedName("roleId")
    private String roleId = null;

    /**
     * roleId
     */
    public String getRoleId() {
        return roleId;
    }
    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * Stays null rather than empty when the JSON has no permissions key; the getter returns the
     * stored list itself, so changes to that list change this Role.
     */
    @SerializedName("permissions")
    private List<RolePermissionsItem> permissions = null;

    /**
     * permissions
     */
    public List<RolePermissionsItem> getPermissions() {
        return permissions;
    }
    public void setPermissions(List<RolePermissionsItem> permissions) {
        this.permissions = permissions;
    }

    @SerializedName("roleName")
    private String roleName = null;

    /**
     * roleName
     */
    public String getRoleName() {
        return roleName;
    }
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

}
