package com.quarirex.telsatix.connectedjobsite.core;

/**
 * The one setting that points the cloud hosts that the code names at another machine: the system
 * property {@value #PROPERTY}, as host:port. Unset, the given URLs stay as they are; set, a URL
 * such as https://gateway.example/v02_00 becomes http://host:port/gateway.example/v02_00.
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
        return url.replaceFirst("^https?://", "http://" + server + "/");
    }
}
