package com.quarirex.telsatix.connectedjobsite.network;

/**
 * This allows the Bus to get data from various object types.
 *
 */
public class CJSEventWrapper {
    /**
     * eventType lets listeners filter; mPayload's type depends on the event.
     */
    public CJSEvent eventType;
    public Object mPayload;
    public String message;
    public boolean isSuccess;
    public int statusCode;
}
