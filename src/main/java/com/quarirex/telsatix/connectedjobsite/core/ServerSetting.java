package com.quarirex.telsatix.connectedjobsite.core;

import okhttp3.OkHttpClient;

/**
 * The one setting that points the cloud hosts and the fixed addresses that the code names at
 * another machine: the system property {@value #PROPERTY}, as host:port. Unset, the given URLs and
 * addresses stay as they are; set, a URL such as https://gateway.example/v02_00 becomes
 * http://host:port/gateway.example/v02_00, and an address such as 10.0.0.1 becomes host.
 */
public final class ServerSetting {

    public static final String PROPERTY = "connectedjobsite.server";

    private ServerSetting() {
    }

    public static String url(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        // Only a leading http or https scheme is replaced; any other URL comes back unchanged.
        return url.replaceFirst("^https?://", "http://" + server + "/");
    }

    public static String address(String address) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return address;
        }
        return server.substring(0, server.lastIndexOf(':'));
    }

    /** An HTTP client whose requests go to {@link #url} of the URL that the caller gave. */
    public static OkHttpClient httpClient() {
        // Rewrites each request's URL when it is sent, so the property is read again for every
        // request.
        return new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(url(chain.request().url().toString())).build())).build();
    }
}
