// Stand-in for the AWS API Gateway SDK annotation com.amazonaws.mobileconnectors.apigateway.annotation.Parameter.
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Where an argument goes: location "path", "query" or "header", under the given name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Parameter {
    String name();
    String location();
}
