/*
 * Gson maps the login reply onto this object: a numeric status plus a nested data block holding
 * AWS credentials, the identity and pool ids, and tokens. getAwsCredentials turns the nested
 * credential fields into an AWS SDK session-credentials object.
 */
package com.quarirex.telsatix.connectedjobsite.webservices.responseobjects;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.google.gson.annotations.SerializedName;

public class AwsTokenResponse {

  @SerializedName("status")
  public int status;

  @SerializedName("data")
  public Data data;

  public static class Data {

    @SerializedName("Credentials")
    public CjsAwsCredentials credentials;

    @SerializedName("IdentityId")
    public String accountId;

    @SerializedName("PoolId")
    public String poolId;

    @SerializedName("SBDAuthToken")
    public String sbdAuthToken;

    public @SerializedName("OpenIdToken") String openIdToken;

    public @SerializedName("RefreshToken") String refreshToken;

  }

  public AWSCredentials getAwsCredentials() {
    // Stays null when the reply had no data block or no Credentials block, so callers must check
    // the result before using it.
    AWSCredentials ac = null;
    if( data != null && data.credentials != null ) {
      ac = new BasicSessionCredentials(
           data.credentials.accessKeyId
          ,data.credentials.secretKey
          ,data.credentials.sessionToken
      );
    }
    return ac;
  }

}
