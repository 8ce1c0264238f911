package com.quarirex.telsatix.connectedjobsite.newarch.helpers;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.quarirex.telsatix.connectedjobsite.data.model.AWSError;

/**
 * Turns an API Gateway client exception into a display string.
 */
public class AwsErrorParser {

    public String getAwsError(ApiClientException e) {
        String errorMsg = "Unknown AWS Error";
        if (e != null) {
            // The exception's message is expected to be JSON for AWSError; malformed JSON
            // or a null parse result keeps the default text.
            AWSError error = AWSError.fromErrorMessage(e.getErrorMessage());
            // Example: a parsed message of "Not found" becomes "Error: Not found".
            if (error != null) {
                errorMsg = String.format("Error: %s", error.getErrorMessage());
            }
        }
        return errorMsg;
    }
}
