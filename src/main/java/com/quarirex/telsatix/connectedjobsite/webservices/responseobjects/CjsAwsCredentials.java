package com.quarirex.telsatix.connectedjobsite.webservices.responseobjects;

import com.google.gson.annotations.SerializedName;

import telsatix.connectedjobsite.androidsdk.model.AWSCredentials;

/**
 * Holds temporary AWS credentials; expiration is kept as the server's string and is not parsed.
 */
public class CjsAwsCredentials {

  @SerializedName("AccessKeyId")
  public String accessKeyId;

  @SerializedName("Expiration")
  public String expiration;

  @SerializedName("SecretKey")
  public String  secretKey;

  @SerializedName("SessionToken")
  public String sessionToken;

  //Useful conversion method to construct an instance of this class out of the SDK's AWSCredentials object
  public CjsAwsCredentials( AWSCredentials credentials ) {
    // Copies field by field from the SDK type; a null argument throws here.
    this.accessKeyId = credentials.getAccessKeyId();
    this.secretKey   = credentials.getSecretKey();
    this.sessionToken= credentials.getSessionToken();
    this.expiration  = credentials.getExpiration();
  }

}
