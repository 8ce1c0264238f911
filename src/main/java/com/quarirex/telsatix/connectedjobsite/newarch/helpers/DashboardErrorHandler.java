/*
 * Turns a failure object from a dashboard operation into display text. It uses parsed AWS error
 * details when available and otherwise a fixed message chosen by the event.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.helpers;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;

public class DashboardErrorHandler {

    public String getError(Object error, CJSEvent cjsEvent){
        String errorMessage = "AWS error.";
        // AWS client errors are tested first so their parsed message wins over the event text.
        // Objects of neither kind, such as null, keep "AWS error.", and events without a case give
        // an empty string.
        if(error instanceof ApiClientException){
            ApiClientException e = ((ApiClientException)error);
            AwsErrorParser errorParser = new AwsErrorParser();
            errorMessage = errorParser.getAwsError(e);
        }else if(error instanceof Exception){
            errorMessage = getError(cjsEvent);
        }

        return errorMessage;
    }

    private String getError( CJSEvent cjsEvent){
        String errorMessage = "";
        switch (cjsEvent){
            case UNREGISTER_COMPLETE:
                errorMessage = "Delete AP failed. Please retry.";
                break;
            case FIRMWARE_UPDATED:
                errorMessage = "Failed to update firmware. Please retry.";
                break;
        }
        return errorMessage;
    }
}
