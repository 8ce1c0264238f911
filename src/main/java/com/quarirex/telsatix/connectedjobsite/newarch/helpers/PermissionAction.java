/*
 * Declaration order matters, because permission checks compare these ordinals.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.helpers;

public enum PermissionAction
{
    VIEW,
    UPDATE,
    CREATE,
    DELETE,
    ALL
}
