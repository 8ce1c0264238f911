package com.dranerex.bcapi.session;

import com.dranerex.bcapi.protos.CommonProtos;
import com.dranerex.bcapi.protos.RuleProtos;

/**
 * Specifies the authentication role of client.
 */
public enum  Role {
    /** Administrator. */
    ADMIN("admin", "admin (Administrator)", true, false, CommonProtos.Role.ADMIN, RuleProtos.Permission.ADMIN),

    /** Crypto officer. */
    CO("co", "co (Crypto Officer)", true, true, CommonProtos.Role.CO, RuleProtos.Permission.CO),

    /** Read-only viewer. */
    VIEW("view", "view (Read-Only Viewer)", false, false, CommonProtos.Role.VIEW, RuleProtos.Permission.VIEW),

    /** not logged in */
    NONE("", "not logged in", false, false, null, null)
    ;

    /**
     * NONE carries null protobuf values, so code reading them must allow for null.
     */
    String _name;
    String _fullName;
    /**
     * CO also counts as at least admin, but ADMIN is not CO.
     */
    boolean _isAtLeastAdmin;
    boolean _isCO;
    CommonProtos.Role _protobufRole;
    RuleProtos.Permission _protobufPermission;

    private Role(String name, String fullName, boolean isAtLeastAdmin, boolean isCO, CommonProtos.Role protobufRole, RuleProtos.Permission protobufPermission) {
        _name = name;
        _fullName = fullName;
        _isAtLeastAdmin = isAtLeastAdmin;
        _isCO = isCO;
        _protobufRole = protobufRole;
        _protobufPermission = protobufPermission;
    }

    /**
     * Gives the long display form. getRoleFor(String) matches the short form from getName instead.
     */
    public String toString() {
        return _fullName;
    }

    /**
     * short name of this role.
     *
     * @return the short name.
     */
    public String getName() {
        return _name;
    }

    public boolean isAtLeastAdmin() {
        return _isAtLeastAdmin;
    }

    public boolean isCO() {
        return _isCO;
    }

    public CommonProtos.Role getProtobufRole() {
        return _protobufRole;
    }

    public RuleProtos.Permission getProtobufPermission() {
        return _protobufPermission;
    }

    /**
     * Return the associated local role enum for the specified protobuf role.
     * @param r the protobuf role.
     * @return the local role enum
     * @see #getProtobufRole()
     */
    public static Role getRoleFor(CommonProtos.Role r) {
        // Returns the first role whose protobuf role equals r. Null matches NONE, and an unmatched
        // value also yields NONE.
        Role[] array = values();
        for (Role x : array) {
            if (x._protobufRole == r) {
                return x;
            }
        }
        return Role.NONE;
    }

    public static Role getRoleFor(String name) {
        // Null gives null, not NONE. An unknown name yields NONE, and matching is case-sensitive.
        if ( name == null ) {
			return null;
		}

        Role[] array = values();
        for (Role x : array) {
            if (name.equals(x._name)) {
                return x;
            }
        }
        return Role.NONE;
    }
}
