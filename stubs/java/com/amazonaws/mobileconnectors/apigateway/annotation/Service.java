// Stand-in for the AWS API Gateway SDK annotation com.amazonaws.mobileconnectors.apigateway.annotation.Service.
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The default endpoint of a generated client interface. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Service {
    String endpoint();
}
