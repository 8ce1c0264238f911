/*
 * Result holder with untyped data, a message and a success flag, all public.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

public class FetchResult {
    public Object Data;
    public String Message;
    public boolean IsSuccess;
}
