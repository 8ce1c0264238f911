/*
 * Sends the username and password login call through AccountService and reports the outcome on the
 * CJS event bus as one AWS_LOGIN event. Successful credential data goes to CJSSessionManager. It
 * also fetches the app version list for an Android client, leaving the response to the caller's
 * Retrofit callback.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import com.quarirex.telsatix.connectedjobsite.data.Constants;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;

import telsatix.connectedjobsite.androidsdk.model.ConfigAppVersionResponse;
import telsatix.connectedjobsite.androidsdk.model.CredentialsResponse;
import telsatix.connectedjobsite.androidsdk.model.LoginRequest;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginHandler {
    private CJSEventBus mEventBus;
    private CJSSessionManager mSessionManager;
    private AccountService mAccountService;

    @Inject
    public LoginHandler(AccountService acctService, CJSEventBus cjsBus, CJSSessionManager sessionManager){
        mAccountService = acctService;
        mEventBus = cjsBus;
        mSessionManager = sessionManager;
    }

    /**
     * Exactly one AWS_LOGIN event is reported per call, either from the finally block in
     * onResponse or from onFailure. On success, session setup is started before the event is
     * posted.
     */
    public void Login(String username, String password){
        LoginRequest request = new LoginRequest();
        request.setUsername(username);
        request.setPassword(password);

        final CJSEventWrapper event = new CJSEventWrapper();
        event.eventType = CJSEvent.AWS_LOGIN;
        Call<CredentialsResponse> loginCall = mAccountService.Login(request);
        loginCall.enqueue(new Callback<CredentialsResponse>() {
            @Override
            public void onResponse(Call<CredentialsResponse> call,
                                   Response<CredentialsResponse> response) {
                // Any exception here, such as from a null body or an unreadable error body, turns
                // the event into a failure with DEFAULT_AWS_ERROR_CODE and the exception's
                // message, replacing the HTTP status code.
                try{
                    event.isSuccess = response.isSuccessful();
                    event.statusCode = response.code();

                    if (event.isSuccess){
                        CredentialsResponse credentials = response.body();
                        mSessionManager.SetLoginInAccount(credentials.getData());
                    }
                    else {
                        // For non-2xx responses, the raw error body text becomes the event
                        // message.
                        event.message = response.errorBody().string();
                    }

                }
                catch (Exception e){
                    event.statusCode = Constants.DEFAULT_AWS_ERROR_CODE;
                    event.message = e.getMessage();
                    event.isSuccess = false;
                }
                finally {
                    mEventBus.reportEvent(event);
                }
            }

            // Called when no HTTP response arrived, so there is no status to copy. A fixed message
            // and the default code are used instead.
            @Override
            public void onFailure(Call<CredentialsResponse> call,
                                  Throwable t) {
                event.isSuccess = false;
                event.statusCode = Constants.DEFAULT_AWS_ERROR_CODE;
                event.message = "Login failed";
                mEventBus.reportEvent(event);
            }
        });
    }

    /**
     * The version goes out in the x-wifi-client-version header and the fixed OS name in
     * x-wifi-os-name. The caller's callback gets the Retrofit response directly.
     */
    public void GetLatestAppVersion(String version, Callback<ConfigAppVersionResponse> cb){
        Call<ConfigAppVersionResponse> versionCall = mAccountService.getAppVersions(version, "Android");
        versionCall.enqueue(cb);
    }
}
