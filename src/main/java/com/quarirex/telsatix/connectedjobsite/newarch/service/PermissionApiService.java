/*
 * Builds a permissions API Gateway client once, in the constructor, from the given AWS
 * credentials. GetAccountData then fetches the config response and passes its data to the caller's
 * callback.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.quarirex.telsatix.connectedjobsite.newarch.RestCallBack;
import com.quarirex.telsatix.connectedjobsite.webservices.CJSCredentialProvider;

import permissions.DevvserverlesspermissionsapiClient;
import permissions.model.ConfigResponseData;

public class PermissionApiService implements IPermissionApiService {

    private DevvserverlesspermissionsapiClient mPermClient;
    private String mAccountId;
    private String mCompanyId;

    public PermissionApiService(AWSCredentials creds, String accountId, String companyId){
        ApiClientFactory factory = new ApiClientFactory();
        // Credentials are wrapped in CJSCredentialProvider for the factory to sign requests with,
        // and the region is fixed. Every client built here therefore targets that one region.
        factory.credentialsProvider(new CJSCredentialProvider(creds))
                .region("us-east-1");

        // Create client using the factory
        mPermClient = factory.build(DevvserverlesspermissionsapiClient.class);

        mAccountId = accountId;
        mCompanyId = companyId;
    }

    @Override
    public void GetAccountData(RestCallBack<ConfigResponseData> restCallBack) {
        // configGet() runs synchronously, so the callback runs on the calling thread before
        // GetAccountData returns. If the call throws, the callback is never invoked.
        ConfigResponseData data = mPermClient.configGet().getData();
        restCallBack.onCallBack(data);
    }

}
