// Stand-in for the AWS API Gateway SDK class com.amazonaws.mobileconnectors.apigateway.ApiClientException.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.AmazonClientException;

/** A failed call: the error message (the reply's body), its HTTP status, request id and service. */
public class ApiClientException extends AmazonClientException {
    private final String errorMessage;
    private int statusCode;
    private String requestId;
    private String serviceName;

    public ApiClientException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() { return errorMessage; }
    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public String getServiceName() { return serviceName; }
    public void setServiceName(String serviceName) { this.serviceName = serviceName; }
}
