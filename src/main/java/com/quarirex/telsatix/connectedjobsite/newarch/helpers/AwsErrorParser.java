package com.quarirex.telsatix.connectedjobsite.newarch.helpers;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quarirex.telsatix.connectedjobsite.data.model.AWSError;

/**
 * Turns an API Gateway client exception into a display string.
 */
public class AwsErrorParser {

    public String getAwsError(ApiClientException e) {
        String errorMsg = "Unknown AWS Error";
        if (e != null) {
            Gson gSon = new Gson();
            // The exception's message is expected to be JSON for AWSError; malformed JSON
            // or a null parse result keeps the default text.
            AWSError error = null;
            try {
                error = gSon.fromJson(e.getErrorMessage(), AWSError.class);
            } catch (JsonParseException ignored) {
            }
            // Example: a parsed message of "Not found" becomes "Error: Not found".
            if (error != null) {
                errorMsg = String.format("Error: %s", error.getErrorMessage());
            }
        }
        return errorMsg;
    }
}
