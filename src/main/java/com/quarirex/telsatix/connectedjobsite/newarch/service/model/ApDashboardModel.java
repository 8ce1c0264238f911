/*
 * Wraps one ApStateInfo, adding a public HasFirmUpdatePermission flag that defaults to false.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

public class ApDashboardModel {

    private ApStateInfo mApStateInfo;

    public boolean HasFirmUpdatePermission;

    public ApDashboardModel(ApStateInfo apStateInfo){
        mApStateInfo = apStateInfo;
    }

    public ApStateInfo getApStateInfo() {
        return mApStateInfo;
    }

}
