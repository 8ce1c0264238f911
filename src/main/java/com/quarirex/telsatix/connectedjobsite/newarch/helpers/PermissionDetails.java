/*
 * Collects the actions and targets granted under one permission key and answers whether an action
 * is allowed. Checks use only the highest action ordinal seen and one shared target list. A higher
 * action therefore implies every lower one, and targets apply to all actions under the key.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.helpers;

import java.util.ArrayList;
import java.util.List;

public class PermissionDetails {

    private List<PermissionAction> permActions = new ArrayList<>();
    private List<String> targets = new ArrayList<>();

    /**
     * -1 means no action has been recorded yet, so every check fails until addPermData runs.
     */
    private int highestPerm = -1;

    public PermissionDetails() {
    }

    public void addPermData(PermissionAction pAct, String target) {
        permActions.add(pAct);
        // Only the maximum ordinal is kept: adding VIEW (0) and then DELETE (3) leaves 3.
        if (pAct.ordinal() > highestPerm){
            highestPerm = pAct.ordinal();
        }

        // Empty targets are not stored, so an entry without a target adds nothing to the list.
        if(!target.isEmpty()){
            targets.add(target);
        }

    }

    private boolean isValidTarget(String target) {
        return !(target == null || target.isEmpty());
    }

    /**
     * ALL returns true at once. A named target must also be in the list, while a null or empty
     * target needs only a high enough ordinal. With entries view and update:site1, highestPerm is
     * 1 and targets holds site1, so View("site1") and View(null) are true and View("site2") is
     * false.
     */
    public boolean View(String target) {
        if(highestPerm >= PermissionAction.ALL.ordinal()){
            return true;
        }
        boolean hasPerm = false;
        if(isValidTarget(target)) {
            if((highestPerm >= PermissionAction.VIEW.ordinal()) && targets.contains(target)){
                hasPerm = true;
            }
        }else{
            if(highestPerm >= PermissionAction.VIEW.ordinal()){
                hasPerm = true;
            }
        }

        return hasPerm;
    }

    /**
     * Same rule as View, at the UPDATE threshold.
     */
    public boolean Update(String target) {
            if(highestPerm >= PermissionAction.ALL.ordinal()){
                return true;
            }
            boolean hasPerm = false;
            if(isValidTarget(target)) {
                if((highestPerm >= PermissionAction.UPDATE.ordinal()) && targets.contains(target)) {
                    hasPerm = true;
                }
            }else{
                if((highestPerm >= PermissionAction.UPDATE.ordinal())) {
                    hasPerm = true;
                }
            }

            return hasPerm;
    }

    public boolean Create(String target) {
            if(highestPerm >= PermissionAction.ALL.ordinal()){
                return true;
            }
            boolean hasPerm = false;
            if(isValidTarget(target)) {
                if((highestPerm >= PermissionAction.CREATE.ordinal()) && targets.contains(target)) {
                    hasPerm = true;
                }
            }else{
                if((highestPerm >= PermissionAction.CREATE.ordinal())) {
                    hasPerm = true;
                }
            }

            return hasPerm;
    }

    /**
     * Same rule at the DELETE threshold, the highest one below ALL.
     */
    public boolean Delete(String target) {
        if(highestPerm >= PermissionAction.ALL.ordinal()){
            return true;
        }
          boolean hasPerm = false;
            if(isValidTarget(target)) {
                if ((highestPerm >= PermissionAction.DELETE.ordinal()) && targets.contains(target)) {
                    hasPerm = true;
                }
            }else{
                if ((highestPerm >= PermissionAction.DELETE.ordinal())) {
                    hasPerm = true;
                }
            }

            return hasPerm;
    }
}
