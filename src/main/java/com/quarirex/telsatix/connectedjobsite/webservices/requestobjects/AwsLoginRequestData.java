package com.quarirex.telsatix.connectedjobsite.webservices.requestobjects;

import com.google.gson.annotations.SerializedName;

// When the Retrofit object invokes the network call attempting the Login,
//  the values for username and password (below) defined in this structured object
//  are consumed by Retrofit (with help from gson) and sent to the server
//  where they are used to authenticate the login

public class AwsLoginRequestData {

  /**
   * The JSON key is lowercase "username" even though the field is userName.
   */
  @SerializedName("username")
  public String userName;

  /**
   * Sent as plain JSON in the request body; no hashing is done here.
   */
  @SerializedName("password")
  public String  password;
}
