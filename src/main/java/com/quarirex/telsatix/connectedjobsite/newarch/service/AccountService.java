/*
 * Declares the Retrofit calls for looking up app versions, logging in and registering an account.
 * Each call uses an absolute URL, which Retrofit uses in place of any base URL.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import telsatix.connectedjobsite.androidsdk.model.ConfigAppVersionResponse;
import telsatix.connectedjobsite.androidsdk.model.CredentialsResponse;
import telsatix.connectedjobsite.androidsdk.model.LoginRequest;
import telsatix.connectedjobsite.androidsdk.model.RegisterRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AccountService {
    /**
     * The client version and the OS name travel as request headers, not as query parameters.
     */
    @GET("https://api.service.example/v02_00/config/apps/versions")
    Call<ConfigAppVersionResponse> getAppVersions(@Header("x-wifi-client-version") String versionName,
                                                 @Header("x-wifi-os-name") String appName);

    /**
     * Only login sets an explicit JSON content type header. Both login and register return a
     * CredentialsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("https://api.service.example/v02_00/login")
    Call<CredentialsResponse> Login(@Body LoginRequest requestModel);

    @POST("https://api.service.example/v02_00/register")
    Call<CredentialsResponse> accountRegistration(@Body RegisterRequest registerRequestModel);
}
