/*
 * Parses permission strings into one PermissionDetails per key and answers view, edit, create and
 * delete queries against them. The constructor splits each permission on colons and merges entries
 * that share a key into one PermissionDetails. Each query method returns false for an unknown key
 * and otherwise delegates to the matching PermissionDetails check.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.helpers;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.Permission;

import java.util.HashMap;
import java.util.List;

public class PermissionChecker {

    /**
     * Keyed by the first segment of each permission string.
     */
    private HashMap<String, PermissionDetails> mPermissionMap = new HashMap<>();
    /**
     * Each permission content has the form key:action[:target].
     *
     * @param permArray
     */
    public PermissionChecker(List<Permission> permArray) {
        for (Permission p : permArray) {
            // For example, "ap:update:site1" splits into key "ap", action "update" and target
            // "site1"; a two-segment string carries no target.
            String[] segments = p.PermissionContent.split(":");
            addPermissiontoMap(segments);
        }
    }

    private void addPermissiontoMap(String[] p) {
        String key = p[0];
        PermissionDetails pd = mPermissionMap.get(key);
        if(pd == null){
            pd = new PermissionDetails();
        }
        // The third segment becomes the target when present; otherwise an empty string is passed,
        // which PermissionDetails does not record.
        pd.addPermData(getPermissionAction(p[1]), p.length == 3 ? p[2]: "");
        mPermissionMap.put(key, pd);
    }

    /**
     * Maps action text to a PermissionAction, with "*" meaning ALL; any other text yields null.
     */
    public PermissionAction getPermissionAction(String p) {
        PermissionAction action = null;
        switch (p) {
            case "view":
                action = PermissionAction.VIEW;
                break;
            case "update":
                action = PermissionAction.UPDATE;
                break;
            case "create":
                action = PermissionAction.CREATE;
                break;
            case "delete":
                action = PermissionAction.DELETE;
                break;
            case "*":
                action = PermissionAction.ALL;
                break;
        }
        return action;
    }

    private boolean isPermissionExists(String p) {
        return mPermissionMap.containsKey(p);
    }

    public boolean View(String p, String target) {
        if (!isPermissionExists(p)) {
            return false;
        }
        return mPermissionMap.get(p).View(target);

    }

    /**
     * Edit is answered by the UPDATE check.
     */
    public boolean Edit(String p, String target) {
        if (!isPermissionExists(p)) {
            return false;
        }
        return mPermissionMap.get(p).Update(target);
    }

    public boolean Create(String p, String target) {
        if (!isPermissionExists(p)) {
            return false;
        }
        return mPermissionMap.get(p).Create(target);
    }

    public boolean Delete(String p, String target) {
        if (!isPermissionExists(p)) {
            return false;
        }

        return mPermissionMap.get(p).Delete(target);
    }
}
