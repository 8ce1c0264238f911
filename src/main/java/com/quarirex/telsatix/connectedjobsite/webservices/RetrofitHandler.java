/*
 * Sends HTTP requests to mesh access-point nodes and to a remote account API, and reports each
 * result asynchronously as a CJSEventWrapper on CJSEventBus. There are two transports: a Retrofit
 * iCJSService, built once in getInstance, and the OkHttpClient held in mHttpClient, which serves
 * every request sent straight to a node. Node requests go through buildRequest, which combines
 * getURL and getBasicAuth. Each command method creates its own event, sets its eventType, enqueues
 * the call, and fills isSuccess, message and mPayload in the callback before reporting. Callbacks
 * run on the HTTP library's worker threads. getInstance must run before any method that uses
 * mCjsServices, because that static field is only assigned there.
 */
package com.quarirex.telsatix.connectedjobsite.webservices;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.quarirex.telsatix.connectedjobsite.data.Constants;
import com.quarirex.telsatix.connectedjobsite.data.model.MeshConfig;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateData;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.webservices.requestobjects.ApTaskCommandData;
import com.quarirex.telsatix.connectedjobsite.webservices.requestobjects.AwsLoginRequestData;
import com.quarirex.telsatix.connectedjobsite.webservices.responseobjects.AwsTokenResponse;
import com.quarirex.telsatix.connectedjobsite.webservices.responseobjects.LEDBlinkCommandData;

import telsatix.connectedjobsite.androidsdk.model.CredentialsResponse;
import telsatix.connectedjobsite.androidsdk.model.CredentialsResponseData;
import telsatix.connectedjobsite.androidsdk.model.RegisterRequest;

import java.io.IOException;
import java.security.cert.CertificateException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton Class To Wrap Retrofit Implementation
 */


public class RetrofitHandler {
    private static final String TAG = "RetrofitHandler";
    /**
     * Base URL of the Retrofit service. Retrofit rejects a base URL that does not end in "/", and
     * relative resource paths resolve under api/v1/.
     */
    private static final String BASE_AP_API = "https://api-gateway.example/api/v1/";
    private static final String API_PLACEHOLDER = "https://%s/api/v1/%s";
    /**
     * User half of the Basic credentials. Every direct node request pairs this fixed user with the
     * password supplied by the caller.
     */
    private static final String DefaultMeshUsername = "admin";
    private static final String API_AUTH_HEADER = "Authorization";
    /**
     * GET resource read by getApStateData. The response JSON is parsed into MeshStateData.
     */
    private static final String API_GET_AP_STATE_RESOURCE = "state/current";
    /**
     * POST resource used by RebootAp and zeroizeDirectIp. Only the action string in the body tells
     * the two apart.
     */
    private static final String API_RUN_AP_TASK_RESOURCE = "task/run";

    /**
     * POST resource that receives a MeshConfig JSON body, from createMeshDirectIp, JoinApToMesh
     * and updateMeshDirectIp.
     */
    private static final String API_SET_CONFIG_RESOURCE = "config/saved";
    private static final String API_GET_FIRMWARE_VERSION = "state/current/system/version";

    /**
     * Only exactly 200 counts as success in the status checks below, so any other 2xx code is
     * reported as a failure.
     */
    private static final int HTTP_SUCCESS_RESP_CODE = 200;

    private static final String API_RUN_LED_BLINK_RESOURCE = "led";
    /**
     * Sequence names copied into LEDBlinkCommandData.BlinkSequence by ApLEDBlinkOn and
     * ApLEDBlinkOff.
     */
    private static final String AP_LED_ON_SEQUENCE = "IDENTIFY_ON";
    private static final String AP_LED_OFF_SEQUENCE = "IDENTIFY_OFF";
    private static final String IpHeaderProxy = "X-BCAPI-ProxyTo";

    /**
     * Node address on the temporary network. It is passed through ServerSetting.address before it
     * is used in a URL.
     */
    private static final String TempSSIDIp = "10.0.0.1";

    /**
     * Fixed login values that GetAWsToken posts in AwsLoginRequestData.
     */
    private static final String SamplePass = "SAMPLE_PASSWORD_PLACEHOLDER";
    private static final String SampleUser = "demo.user@mail.example";

    /**
     * Written by the GetAWsToken callback on a worker thread. It holds whatever body Retrofit
     * returned, which can be null.
     */
    private AwsTokenResponse mAwsTokenData;
    /**
     * Built while the instance is constructed. Only getInstance constructs an instance, so one
     * client serves every direct node call. Its connection pool is separate from the Retrofit
     * client's.
     */
    private OkHttpClient mHttpClient = getUnsafeOkHttpClient();

    /**
     * These three statics are assigned together, on the first getInstance call, and never
     * reassigned.
     */
    private static Retrofit mRetro;
    private static iCJSService mCjsServices;
    private static RetrofitHandler mRetroHandler;

    private RetrofitHandler() {
        super();
    }


    /**
     * Builds the OkHttpClient with a custom X509TrustManager and HostnameVerifier. Any setup
     * exception is rethrown as a RuntimeException, which escapes from field initialisation and so
     * from getInstance.
     */
    private OkHttpClient getUnsafeOkHttpClient()  {
        try {
            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[] {
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
                            Log.d(TAG, "checkClientTrusted");
                        }

                        @Override
                        public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
                            Log.d(TAG, "checkServerTrusted");
                        }

                        @Override
                        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                            Log.d(TAG, "java.security.cert.X509Certificate[]");
                            return new java.security.cert.X509Certificate[0];
                        }
                    }
            };

            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is presented. The trust manager array
            // supplies the server-side checks.
            sslContext.init(null, trustAllCerts, new java.security.SecureRandom());

            // Create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp's two-argument sslSocketFactory needs the X509TrustManager that backs the
            // factory. The cast holds because the array's only element is that anonymous
            // X509TrustManager.
            builder.sslSocketFactory(sslSocketFactory,(X509TrustManager)trustAllCerts[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    Log.d(TAG, "verify");
                    return true;
                }
            });


            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates the singleton on the first call and wires Retrofit with ServerSetting.httpClient(),
     * not mHttpClient. Later calls return the same object without rebuilding anything.
     */
    public static RetrofitHandler getInstance() {
        if (mRetroHandler == null) {
            mRetroHandler = new RetrofitHandler();
            mRetro = new Retrofit.Builder()
                    .baseUrl(BASE_AP_API)
                    .client(ServerSetting.httpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // Retrofit generates the iCJSService implementation here. GetMeshStateThroughDw1924,
            // GetAWsToken and RegisterAccount all go through it.
            mCjsServices = mRetro.create(iCJSService.class);
        }
        return mRetroHandler;
    }

    /**
     * Requests the current AP state through the service base url.
     *
     * @param callback
     */
    public void GetMeshStateThroughDw1924(String meshAdminPassword, Callback<ResponseBody> callback) {
        String authHeader = getBasicAuth(meshAdminPassword);
        // The result reaches only the caller's callback. No CJSEventBus event is reported on this
        // path.
        Call<ResponseBody> rb = mCjsServices.getCurrentApState(authHeader);
        CJSEventWrapper event = new CJSEventWrapper();
        event.eventType = CJSEvent.DW1924_REACHABILITY_COMPLETE;
        rb.enqueue(callback);
    }

    /**
     * API: Get Current AP state
     *
     * @param meshAdminPassword
     * @param directIp     ip address used for getting the data from the mesh.
     */
    public void GetApStateData(String meshAdminPassword, String directIp, CJSEvent eventType) {
        // The caller's eventType is copied onto the reported event, so the caller chooses which
        // bus listeners treat this state read as theirs.
        getApStateData(meshAdminPassword, directIp, eventType);
    }

    /**
     * MonitorApState
     *
     * @param meshAdminPassword
     * @param ip address of the mesh node to read the state from
     */
    public void MonitorApState(String meshAdminPassword, String ip) {
        Log.d(TAG, "monitor ap state called");
        // The same state read as GetApStateData, always tagged MONITOR_AP_STATE.
        getApStateData(meshAdminPassword, ip, CJSEvent.MONITOR_AP_STATE);
    }


    /**
     * Gson maps the JSON text onto MeshStateData. Malformed JSON throws, and getApStateData's
     * onResponse catches that and reports it as a failure event.
     */
    private MeshStateData parseMeshData(String getMeshInfoData) {
        Gson gson = new Gson();
        return gson.fromJson(getMeshInfoData, MeshStateData.class);
    }

    /**
     * POSTs the config JSON to config/saved at directIp. It authenticates with
     * meshConfig.securityPassphraseCopassphrase instead of a caller-supplied password. The address
     * is used as given, not passed through ServerSetting.address.
     */
    private void updateMeshDirectIp(MeshConfig meshConfig, String directIp) {
        OkHttpClient okHttpClient = buildHttpClient();

        String authHeader = getBasicAuth(meshConfig.securityPassphraseCopassphrase);

        // define a special event wrapper...
        CJSEventWrapper event = new CJSEventWrapper();
        event.eventType = CJSEvent.UPDATE_MESH_COMPLETE;
        // The target address travels as the payload, so an UPDATE_MESH_COMPLETE listener can tell
        // which node answered.
        event.mPayload = directIp;
        String bodyJson = meshConfig.getConfigJson().toString();
        RequestBody reqBody = buildReqBody(meshConfig.getConfigJson());
        Request req = new Request.Builder()
                .url(getURL(API_SET_CONFIG_RESOURCE, directIp))
                .post(reqBody)
                .addHeader(API_AUTH_HEADER, authHeader)
                .build();

        okHttpClient.newCall(req).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                event.isSuccess = false;
                event.message = e.getMessage();
                Log.d(TAG, "Update mesh failed: " + e.getMessage());
                CJSEventBus.getInstance().reportEvent(event);

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // The body is read before the status check so that a non-200 body can become the
                // event message. string() reads the whole body and closes it.
                String responseBody = response.body().string();
                // statusCode is set on both branches, so listeners always see the HTTP code on a
                // response.
                event.statusCode = response.code();
                if (response.code() == HTTP_SUCCESS_RESP_CODE) {
                    event.isSuccess = true;
                    Log.d(TAG, "update success for ip: " + directIp);
                }
                else {
                    event.isSuccess = false;
                    event.message = responseBody;
                    Log.d(TAG, "update Failed for ip: " + directIp + " message: " + response.message());
                }
                CJSEventBus.getInstance().reportEvent(event);
            }
        });
    }

    public void UpdateMesh(MeshConfig meshConfig, String directIp) {
        updateMeshDirectIp(meshConfig, directIp);
    }

    /**
     * Reuses the state read. The caller's eventType is the only difference from GetApStateData.
     */
    public void GetTrace(String meshAdminPassword , String meshNodeIpAddress, CJSEvent eventType) {
        getApStateData(meshAdminPassword, meshNodeIpAddress, eventType);
    }

    /**
     * GETs the firmware version resource from the temporary-network node and reports
     * AP_FIRMWARE_PULL_RESULT with the raw body text as payload. The HTTP status is not examined:
     * any response whose body reads without an exception counts as success.
     */
    public void GetFirmwareVersion(String meshAdminPassword) {
        Request req = buildRequest(meshAdminPassword, ServerSetting.address(TempSSIDIp), API_GET_FIRMWARE_VERSION, true /*isGetRequest*/, null /*requestBody*/);
        // wrap the firmware version string in wrapper
        CJSEventWrapper eventMessage = new CJSEventWrapper();
        eventMessage.eventType = CJSEvent.AP_FIRMWARE_PULL_RESULT;
        eventMessage.isSuccess = true; // assume success
        mHttpClient.newCall(req).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                eventMessage.isSuccess = false;
                CJSEventBus.getInstance().reportEvent(eventMessage);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                try {
                    // publish the response...
                    String payload = response.body().string();
                    eventMessage.mPayload = payload;
                }
                catch (Exception e) {
                    eventMessage.isSuccess = false;
                }
                finally {
                    // The finally block reports exactly one event per response, whether or not the
                    // body read threw.
                    CJSEventBus.getInstance().reportEvent(eventMessage);
                }
            }
        });

    }


    /**
     * Get ACP state
     *
     * @param meshPassword admin password
     * @param ip usually the normal mesh assigned ip or the custom ip (e.g. special hardware items)
     */
    private void getApStateData(String meshPassword, String ip, CJSEvent eventType) {
        Request req = buildRequest(meshPassword, ip, API_GET_AP_STATE_RESOURCE,true /*isGetRequest*/, null /*requestBody*/);
        CJSEventWrapper event = new CJSEventWrapper();
        // indicate which event was triggered resulting in a state read
        event.eventType = eventType;

        // This catch covers exceptions thrown by newCall or enqueue themselves. Listeners still
        // get a failure event when the call never starts.
        try {
            mHttpClient.newCall(req).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    event.isSuccess = false;
                    event.message = e.getMessage();
                    Log.d(TAG, "Get current  mesh state failed: " + e.getMessage());
                    CJSEventBus.getInstance().reportEvent(event);
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    try {
                        ResponseBody rb = response.body();
                        // A null body is reported as a failure with a fixed message instead of
                        // being parsed.
                        if (rb != null) {
                            String respValue = rb.string();
                            MeshStateData meshData = parseMeshData(respValue);
                            event.isSuccess = true;
                            event.mPayload = meshData;
                        } else {
                            event.isSuccess = false;
                            event.message = "Unable to get mesh info";
                        }
                    } catch (Exception e) {
                        Log.d(TAG, e.getMessage());
                        event.isSuccess = false;
                        event.message = e.getMessage();
                    }
                    // Reporting sits outside the try, so success and every caught failure share
                    // this one report.
                    CJSEventBus.getInstance().reportEvent(event);
                }
            });
        }
        catch (Exception e) {
            event.isSuccess = false;
            event.message = e.getMessage();
            Log.d(TAG, event.message);
            CJSEventBus.getInstance().reportEvent(event);
        }
    }

    /**
     * This is called during set mesh wizard here the mesh node is still in the TEMP ssid
     * so hence the direct ip = 10.0.0.1
     *
     * @param meshConfig Converted Form of Whatever UI Supplies
     */
    public void createMeshDirectIp(MeshConfig meshConfig, String meshPassword) {
        OkHttpClient okHttpClient = buildHttpClient();

        CJSEventWrapper event = new CJSEventWrapper();
        event.eventType = CJSEvent.SET_MESH_CONFIG_COMPLETE;
        String bodyJson = meshConfig.getConfigJson().toString();

        // note: this url is being posted as the temp ssid, and this is their direct IP
        Request req = buildRequest(meshPassword, ServerSetting.address(TempSSIDIp), API_SET_CONFIG_RESOURCE, false /*isGetrequest*/, buildReqBody(meshConfig.getConfigJson()));
        try {
            okHttpClient.newCall(req).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    event.isSuccess = false;
                    event.message = e.getMessage();
                    Log.d(TAG, "Create new mesh failed: " + e.getMessage());
                    CJSEventBus.getInstance().reportEvent(event);
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    // Only a 200 response sets success. Any other code produces a failure event
                    // that carries the reason phrase.
                    if (response.code() == HTTP_SUCCESS_RESP_CODE) {
                        event.isSuccess = true;
                    } else {
                        event.isSuccess = false;
                        try {
                            event.message = response.message();
                        } catch (Exception e) {
                            event.message = "Failed to set config to AP. Please retry.";
                        }
                    }
                    Log.d(TAG, "Create new mesh result: response code " + response.code());
                    CJSEventBus.getInstance().reportEvent(event);
                }
            });
        }
        catch (Exception e) {
            Log.d(TAG, e.getMessage());
            event.isSuccess = false;
            event.message = "Failed to create network. Please ensure that you are connected to the temp ssid.";
            CJSEventBus.getInstance().reportEvent(event);
        }
    }

    /**
     * This is called during join mesh wizard here the mesh node is still in the TEMP ssid
     * so hence the direct ip = 10.0.0.1
     *
     * @param meshConfig Converted Form of Whatever UI Supplies
     */
    public void JoinApToMesh(MeshConfig meshConfig, String meshPassword) {
        OkHttpClient okHttpClient = buildHttpClient();

        CJSEventWrapper event = new CJSEventWrapper();
        event.eventType = CJSEvent.SET_MESH_CONFIG_COMPLETE;
        String bodyJson = meshConfig.getConfigJson().toString();

        // note: this url is being posted as the temp ssid, and this is their direct/temp IP
        Request req = buildRequest(meshPassword, ServerSetting.address(TempSSIDIp), API_SET_CONFIG_RESOURCE, false /*isGetrequest*/, buildReqBody(meshConfig.getConfigJson()));
        try {
            okHttpClient.newCall(req).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    event.isSuccess = false;
                    event.message = e.getMessage();
                    Log.d(TAG, "join mesh failed: " + e.getMessage());
                    CJSEventBus.getInstance().reportEvent(event);
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    if (response.code() == HTTP_SUCCESS_RESP_CODE) {
                        event.isSuccess = true;
                    } else {
                        event.isSuccess = false;
                        try {
                            event.message = response.message();
                        } catch (Exception e) {
                            event.message = "Failed to set config to AP. Please retry.";
                        }
                    }
                    Log.d(TAG, "Join new mesh result: response code " + response.code());
                    CJSEventBus.getInstance().reportEvent(event);
                }
            });
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
            event.isSuccess = false;
            event.message = "Failed to update the network config. Please try again.";
            CJSEventBus.getInstance().reportEvent(event);
        }

    }

    public void ZeroizeAp(String meshAdminPassword, String ip) {
        // Delegates to zeroizeDirectIp, which reports ZEROIZE_COMPLETE.
        zeroizeDirectIp(meshAdminPassword, ip);
    }

    /**
     * POSTs the Gson JSON of LEDBlinkCommandData, holding the given sequence, to the led resource
     * at directIp. It uses the String overload of buildReqBody. On a 200 response, the message is
     * "Result: " plus the reason phrase; otherwise the message is the reason phrase alone.
     */
    private void LEDBlinkCommand(String meshAdminPassword, String directIp, CJSEvent eventType, String sequence) {
        OkHttpClient okHttpClient= buildHttpClient();
        CJSEventWrapper event   = new CJSEventWrapper();
        event.eventType         = eventType;
        LEDBlinkCommandData taskCommandData = new LEDBlinkCommandData();
        taskCommandData.BlinkSequence = sequence;
        // Gson serialises the command object to a JSON string, and the String overload wraps it
        // unchanged as an application/json body.
        Request req             = buildRequest(meshAdminPassword, directIp, API_RUN_LED_BLINK_RESOURCE, false /*isGetRequest*/, buildReqBody (new Gson().toJson(taskCommandData)));
        try {
            okHttpClient.newCall(req).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    event.isSuccess = false;
                    event.message = e.getMessage();
                    Log.d(TAG, "LED Blink command failed: " + event.message);
                    CJSEventBus.getInstance().reportEvent(event);
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    if (response.code() == HTTP_SUCCESS_RESP_CODE) {
                        event.isSuccess = true;
                        event.message = "Result: " + response.message();
                    } else {
                        event.isSuccess = false;
                        event.message = response.message();
                    }
                    Log.d(TAG, "LED blink command result: " + event.message);
                    CJSEventBus.getInstance().reportEvent(event);
                }
            });
        } catch (Exception e) {
            event.isSuccess = false;
            event.message = e.getMessage();
            Log.d(TAG, e.getMessage());
            CJSEventBus.getInstance().reportEvent(event);
        }
    }

    public void ApLEDBlinkOn(String meshAdminPassword, String directIp) {
        // The On and Off variants differ only in sequence name and event type, so listeners can
        // match on LED_BLINK_ON_COMPLETE or LED_BLINK_OFF_COMPLETE.
        LEDBlinkCommand(meshAdminPassword, directIp, CJSEvent.LED_BLINK_ON_COMPLETE, AP_LED_ON_SEQUENCE);
    }

    public void ApLEDBlinkOff(String meshAdminPassword, String directIp) {
        LEDBlinkCommand(meshAdminPassword, directIp,  CJSEvent.LED_BLINK_OFF_COMPLETE, AP_LED_OFF_SEQUENCE);

    }

    /**
     * POSTs an ApTaskCommandData with action REBOOT to task/run at ip and reports REBOOT_COMPLETE.
     * Result handling matches LEDBlinkCommand: only 200 is success, and the message carries the
     * reason phrase.
     */
    public void RebootAp(String meshAdminPassword, String ip) {
        OkHttpClient okHttpClient = buildHttpClient();
        CJSEventWrapper event     = new CJSEventWrapper();
        event.eventType = CJSEvent.REBOOT_COMPLETE;
        ApTaskCommandData taskCommandData = new ApTaskCommandData();
        taskCommandData.action = "REBOOT";
        Request req = buildRequest(meshAdminPassword, ip, API_RUN_AP_TASK_RESOURCE, false /*isGetRequest*/, buildReqBody (new Gson().toJson(taskCommandData)));
        try {
            okHttpClient.newCall(req).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    event.isSuccess = false;
                    event.message = e.getMessage();
                    Log.d(TAG, "Reboot static ip failed: " + event.message);
                    CJSEventBus.getInstance().reportEvent(event);
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    if (response.code() == HTTP_SUCCESS_RESP_CODE) {
                        event.isSuccess = true;
                        event.message = "Result: " + response.message();
                    } else {
                        event.isSuccess = false;
                        event.message = response.message();
                    }
                    Log.d(TAG, "Reboot static ip result: " + event.message);
                    CJSEventBus.getInstance().reportEvent(event);
                }
            });

        } catch (Exception e) {
            event.isSuccess = false;
            event.message = e.getMessage();
            Log.d(TAG, e.getMessage());
            CJSEventBus.getInstance().reportEvent(event);
        }


    }

    /**
     * The same task/run POST as RebootAp, with action ZEROIZE and event type ZEROIZE_COMPLETE.
     * Whether a request reboots or zeroizes depends only on that action string.
     */
    private void zeroizeDirectIp(String meshAdminPassword, String directIp) {
        OkHttpClient okHttpClient = buildHttpClient();
        CJSEventWrapper event = new CJSEventWrapper();
        event.eventType = CJSEvent.ZEROIZE_COMPLETE;

        ApTaskCommandData taskCommandData = new ApTaskCommandData();
        taskCommandData.action = "ZEROIZE";
        Request req = buildRequest(meshAdminPassword, directIp, API_RUN_AP_TASK_RESOURCE, false /*isGetRequest*/, buildReqBody (new Gson().toJson(taskCommandData)));
        try {
            okHttpClient.newCall(req).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    event.isSuccess = false;
                    event.message = e.getMessage();
                    Log.d(TAG, "Zeroize static ip failed: " + event.message);
                    CJSEventBus.getInstance().reportEvent(event);
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    if (response.code() == HTTP_SUCCESS_RESP_CODE) {
                        event.isSuccess = true;
                        event.message = "Result: " + response.message();
                    } else {
                        event.isSuccess = false;
                        event.message = response.message();
                    }
                    Log.d(TAG, "Zeroize static ip result: " + event.message);
                    CJSEventBus.getInstance().reportEvent(event);
                }
            });
        } catch (Exception e) {
            event.isSuccess = false;
            event.message = e.getMessage();
            Log.d(TAG, e.getMessage());
            CJSEventBus.getInstance().reportEvent(event);
        }
    }

    /**
     * Posts the fixed login through Retrofit and stores the response body in mAwsTokenData.
     * Retrofit calls onResponse for non-2xx statuses too, and then body() returns null. In that
     * case the stored token is null while the event still reports success. onFailure runs only for
     * transport or conversion errors.
     */
    public void GetAWsToken() {
        Call<AwsTokenResponse> underlyingCall;
        AwsLoginRequestData requestData = new AwsLoginRequestData();
        requestData.password = SamplePass;
        requestData.userName = SampleUser;
        underlyingCall = mCjsServices.getAWSToken(requestData);
        // wrap the token request result in wrapper
        CJSEventWrapper eventMessage = new CJSEventWrapper();
        eventMessage.eventType = CJSEvent.ON_AWS_TOKEN_COMPLETE;
        underlyingCall.enqueue(new Callback<AwsTokenResponse>() {
            @Override
            public void onResponse(Call<AwsTokenResponse> call,retrofit2.Response<AwsTokenResponse> response) {
                try {
                    // received response suffices as success
                    mAwsTokenData = response.body();
                    eventMessage.isSuccess = true;
                }
                catch (Exception e) {
                    Log.e(TAG, "getawsResponse() error: " + e.getMessage());
                    eventMessage.message = e.getMessage();
                    eventMessage.isSuccess = false;
                }
                CJSEventBus.getInstance().reportEvent(eventMessage);
            }

            @Override
            public void onFailure(Call<AwsTokenResponse> call, Throwable t) {
                eventMessage.isSuccess = false;
                eventMessage.message = t.getMessage();
                Log.d(TAG, "getawsResponse() error: " + t.getMessage());
                CJSEventBus.getInstance().reportEvent(eventMessage);
            }
        });
    }

    /**
     * Registers through Retrofit and reports AWS_ACCOUNT_CREATED. The payload starts as the
     * username and is replaced by CredentialsResponseData only when a body arrives, so a failure
     * event still carries the username. isSuccess starts true and is cleared only by a null body
     * or onFailure.
     */
    public void RegisterAccount(RegisterRequest aRegisterRequest) {
        Call<CredentialsResponse> underlyingCall;
        underlyingCall = mCjsServices.accountRegistration(aRegisterRequest);
        final CJSEventWrapper eventMessage = new CJSEventWrapper();
        eventMessage.eventType = CJSEvent.AWS_ACCOUNT_CREATED;
        eventMessage.isSuccess = true; // assume that it is successful
        eventMessage.mPayload = aRegisterRequest.getUsername();
        underlyingCall.enqueue(new Callback<CredentialsResponse> () {
            @Override
            public void onResponse(Call<CredentialsResponse> call,retrofit2.Response<CredentialsResponse> response) {
                // The HTTP code is recorded before the body check, so failure events from
                // onResponse still carry the server's status.
                eventMessage.statusCode  = response.code();
                if (response != null && response.body() != null)
                {
                    // a non-null body means the iot credentials were obtained...
                    CredentialsResponseData credentials = response.body().getData();
                    eventMessage.mPayload    = credentials;
                }
                else {
                    eventMessage.isSuccess  = false;
                    try {
                        // this gets detailed error message...
                        eventMessage.message = response.errorBody().string();
                    } catch (Exception e) {
                        Log.d(TAG, "error getting response body. " + e.getMessage());
                        eventMessage.message += e.getMessage();
                    }
                }
                // publish the account creation result...
                CJSEventBus.getInstance().reportEvent(eventMessage);
            }

            @Override
            public void onFailure(Call<CredentialsResponse> call, Throwable t) {
                eventMessage.statusCode  = Constants.DEFAULT_AWS_ERROR_CODE; // some arbitrary status code for failure unknown to the protocol....
                eventMessage.isSuccess = false;
                eventMessage.message = t.getMessage();
                Log.d(TAG, t.getMessage());
                CJSEventBus.getInstance().reportEvent(eventMessage);
            }
        });
    }

    /**
     * Builds a node request from getURL(uri, ip) with a Basic Authorization header. For a GET the
     * requestBody argument is ignored. For a POST, OkHttp requires a non-null body, so callers
     * pass one whenever isGetRequest is false.
     */
    private Request buildRequest(String meshAdminPassword, String ip, String uri, boolean isGetRequest, RequestBody requestBody) {
        String authHeader = getBasicAuth(meshAdminPassword);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder = requestBuilder.url(getURL(uri, ip));
        if (isGetRequest) {
            requestBuilder.get();
        } else {
            // this is a POST request most likely...
            requestBuilder.post(requestBody);
        }
        requestBuilder.addHeader(API_AUTH_HEADER, authHeader);
        return requestBuilder.build();
    }


    /**
     * Builds the header value from "admin:" plus the password. For example, password "pw" gives
     * "admin:pw", which encodes to "Basic YWRtaW46cHc=". NO_WRAP keeps a newline out of the header
     * value. A null password is formatted as the text "null".
     */
    private String getBasicAuth(String meshAdminPassword) {
        return "Basic " + Base64.encodeToString(String.format("%s:%s", DefaultMeshUsername, meshAdminPassword).getBytes(), Base64.NO_WRAP);
    }

    /**
     * String.format places ip as the host and uri as the path under api/v1/. The ip value can be
     * anything that forms a valid host part, such as the output of ServerSetting.address.
     */
    private String getURL(String uri, String ip) {
        return String.format(API_PLACEHOLDER, ip, uri);
    }

    /**
     * Serialises the JSONObject with toString and sends it as UTF-8 JSON. createMeshDirectIp,
     * JoinApToMesh and updateMeshDirectIp pass getConfigJson here.
     */
    private RequestBody buildReqBody(JSONObject bodyJson) {
        String jsonString = bodyJson.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        return body;
    }

    /**
     * Wraps already-serialised JSON text unchanged. Command bodies made by Gson use this overload.
     */
    private RequestBody buildReqBody(String meshConfig) {
        String jsonString = meshConfig;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        return body;
    }

    private String getErrorBody(retrofit2.Response<AwsTokenResponse> response) {
        String errorBody = "";
        try {
            errorBody = response.errorBody().string();
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        return errorBody;
    }

    /**
     * Returns the shared mHttpClient instead of building a new client, so every direct call shares
     * one connection pool and one TLS setup.
     */
    private OkHttpClient buildHttpClient() {
        return mHttpClient;
    }

}
