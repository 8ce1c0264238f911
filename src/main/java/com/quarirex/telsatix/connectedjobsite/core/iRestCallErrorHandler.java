/*
 * Contract for turning a failed REST result or an API Gateway client exception into a message
 * string.
 */
package com.quarirex.telsatix.connectedjobsite.core;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.quarirex.telsatix.connectedjobsite.data.RestResult;

public interface iRestCallErrorHandler {
    public String GetErrorMessage(RestResult result);
    public String GetAWSErrorMessage(ApiClientException apiException);
}
