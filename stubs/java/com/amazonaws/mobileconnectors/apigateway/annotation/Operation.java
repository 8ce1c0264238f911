// Stand-in for the AWS API Gateway SDK annotation com.amazonaws.mobileconnectors.apigateway.annotation.Operation.
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** One HTTP operation of a client interface: its path (with {params}) and method. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Operation {
    String path();
    String method();
}
