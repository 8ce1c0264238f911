/*
 * Declares the Retrofit HTTP calls the app makes. Login and registration post to fixed absolute
 * URLs, which Retrofit uses in place of its base URL. The task, state and config calls use
 * relative paths resolved against the Retrofit instance's base URL, and each carries the caller's
 * Authorization header. Every method returns an unexecuted Call, so the caller chooses between
 * execute() and enqueue().
 */
package com.quarirex.telsatix.connectedjobsite.webservices;

import com.quarirex.telsatix.connectedjobsite.webservices.requestobjects.ApTaskCommandData;
import com.quarirex.telsatix.connectedjobsite.webservices.requestobjects.AwsLoginRequestData;
import com.quarirex.telsatix.connectedjobsite.webservices.responseobjects.ApTaskRunResponse;
import com.quarirex.telsatix.connectedjobsite.webservices.responseobjects.AwsTokenResponse;

import telsatix.connectedjobsite.androidsdk.model.CredentialsResponse;
import telsatix.connectedjobsite.androidsdk.model.RegisterRequest;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

///////////////////////////////////////////////////////////////
//
//  iCJSService - a Retrofit2 interface definition
//
///////////////////////////////////////////////////////////////

public interface iCJSService {

  @Headers("Content-Type: application/json")
  @POST("https://auth.sample.example/v02_00/login")
  Call<AwsTokenResponse> getAWSToken(@Body AwsLoginRequestData body);


  @POST("https://auth.sample.example/v02_00/register")
  Call<CredentialsResponse> accountRegistration(@Body RegisterRequest body);

  /**
   * The caller passes the whole Authorization header value, because nothing here adds a scheme
   * prefix.
   */
  @Headers("Content-Type: application/json")
  @POST("task/run")
  Call<ApTaskRunResponse> runApTask( @Header("Authorization") String authHeader, @Body ApTaskCommandData body );

  /**
   * Returns the raw ResponseBody, so the caller must parse it and close it.
   */
  @GET("state/current")
  @Headers("Content-Type: application/json")
  Call<ResponseBody> getCurrentApState(@Header("Authorization") String authHeader);

  @Headers("Content-Type: application/json")
  @POST("config/saved")
  Call<ResponseBody> updateConfig( @Header("Authorization") String authHeader, @Body RequestBody body );

}
