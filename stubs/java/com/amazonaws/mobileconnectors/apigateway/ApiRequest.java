// Stand-in for the AWS API Gateway SDK class com.amazonaws.mobileconnectors.apigateway.ApiRequest
// (named only in the generic execute(...) of the client interfaces, which nothing calls).
package com.amazonaws.mobileconnectors.apigateway;

/**
 * This class is empty; the SDK's ApiRequest carries a call's method, path, headers and body.
 */
public class ApiRequest {
}
