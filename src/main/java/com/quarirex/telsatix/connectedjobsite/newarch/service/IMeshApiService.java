/*
 * Retrofit call that GETs state/current relative to its base URL, returning the raw body and
 * taking the Authorization header on each request.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface IMeshApiService {
    @Headers("Content-Type: application/json")
    @GET("state/current")
    Call<ResponseBody> getCurrentApState(@Header("Authorization") String authToken);
}
