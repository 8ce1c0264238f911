/*
 * Pairs a role identifier with its name, both held as strings.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

public class AccountRole {
    public String RoleId;
    public String RoleName;
}
