/*
 * Hands the AWS SDK a fixed credentials object given at construction. refresh does nothing, so
 * getCredentials returns that same object every time.
 */
package com.quarirex.telsatix.connectedjobsite.webservices;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;

public class CJSCredentialProvider implements AWSCredentialsProvider {

    private AWSCredentials mCredentials;

    public CJSCredentialProvider(AWSCredentials credentials){
        mCredentials = credentials;
    }

    @Override
    public AWSCredentials getCredentials() {
        return mCredentials;
    }

    @Override
    public void refresh() {

    }
}
