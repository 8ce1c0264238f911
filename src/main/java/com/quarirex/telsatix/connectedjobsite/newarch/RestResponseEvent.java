/*
 * Mutable holder pairing a finished RestEvent with its status code, payload and API error.
 */
package com.quarirex.telsatix.connectedjobsite.newarch;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;

public class RestResponseEvent {
    public RestEvent Event;
    public int StatusCode;
    public Object Data;
    public ApiClientException Error;
}
