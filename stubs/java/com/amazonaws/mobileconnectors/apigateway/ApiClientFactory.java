// Stand-in for the AWS API Gateway SDK class com.amazonaws.mobileconnectors.apigateway.ApiClientFactory:
// builds a proxy of an annotated client interface whose calls are real HTTP requests (gson JSON).
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.google.gson.Gson;
import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Each call: method and path (its {params} filled in) from @Operation, query and header values from
 * @Parameter, the one unannotated argument as the JSON body. A 2xx JSON reply becomes the method's
 * return type; any other status throws ApiClientException with the status and the reply's body.
 */
public class ApiClientFactory {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private String endpoint;
    private AWSCredentialsProvider provider;

    /** Requests are not signed; a session token goes in X-Amz-Security-Token, as a signed request has it. */
    public ApiClientFactory credentialsProvider(AWSCredentialsProvider provider) {
        this.provider = provider;
        return this;
    }

    /** Accepted; the endpoint alone says where requests go. */
    public ApiClientFactory region(String region) {
        return this;
    }

    public ApiClientFactory endpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T build(Class<T> apiClass) {
        // without endpoint(...), the interface's @Service endpoint, pointed by the app's setting
        String base = endpoint != null ? endpoint : ServerSetting.url(apiClass.getAnnotation(Service.class).endpoint());
        return (T) Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass},
                (proxy, method, args) -> invoke(base, apiClass.getSimpleName(), provider, method, args));
    }

    private static Object invoke(String base, String service, AWSCredentialsProvider provider, Method method,
                                 Object[] args) throws Exception {
        Operation op = method.getAnnotation(Operation.class);
        if (op == null) {
            throw new UnsupportedOperationException(method.getName());
        }
        Gson gson = new Gson();
        HttpUrl.Builder url = HttpUrl.parse(base).newBuilder();
        Request.Builder request = new Request.Builder();
        AWSCredentials credentials = provider == null ? null : provider.getCredentials();
        if (credentials instanceof AWSSessionCredentials) {
            request.header("X-Amz-Security-Token", ((AWSSessionCredentials) credentials).getSessionToken());
        }
        Map<String, String> pathValues = new HashMap<>();
        String body = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; args != null && i < args.length; i++) {
            Parameter p = annotations[i].length > 0 ? (Parameter) annotations[i][0] : null;
            if (p == null) {
                body = gson.toJson(args[i]);
            } else if (args[i] == null) {
                continue;
            } else if ("path".equals(p.location())) {
                pathValues.put(p.name(), args[i].toString());
            } else if ("query".equals(p.location())) {
                url.addQueryParameter(p.name(), args[i].toString());
            } else {
                request.header(p.name(), args[i].toString());
            }
        }
        for (String segment : op.path().substring(1).split("/")) {
            url.addPathSegment(segment.startsWith("{") ? pathValues.get(segment.substring(1, segment.length() - 1)) : segment);
        }
        if (body == null && op.method().matches("POST|PUT|PATCH")) {
            body = "{}";
        }
        request.url(url.build()).method(op.method(), body == null ? null : RequestBody.create(JSON, body));
        try (Response response = HTTP.newCall(request.build()).execute()) {
            String reply = response.body().string();
            if (!response.isSuccessful()) {
                ApiClientException e = new ApiClientException(reply);
                e.setStatusCode(response.code());
                e.setServiceName(service);
                e.setRequestId(response.header("x-amzn-RequestId"));
                throw e;
            }
            return method.getReturnType() == void.class ? null : gson.fromJson(reply, method.getGenericReturnType());
        }
    }
}
