/*
 * Delivers account config data to a RestCallBack, and the call itself may also throw.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import com.quarirex.telsatix.connectedjobsite.newarch.RestCallBack;

import permissions.model.ConfigResponseData;

public interface IPermissionApiService {
    void GetAccountData(RestCallBack<ConfigResponseData> cb) throws Exception;
}
