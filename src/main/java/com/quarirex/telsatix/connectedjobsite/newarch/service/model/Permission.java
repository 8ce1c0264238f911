/*
 * Pairs a role id with that role's permission text.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

public class Permission {

  public String RoleId;

  public String PermissionContent;

}
