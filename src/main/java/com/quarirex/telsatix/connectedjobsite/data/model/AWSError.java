/*
 * Holds the status, error type and message of an API error response, which Gson fills from the
 * JSON keys status, error and message. A 403 status replaces whatever message was parsed with a
 * fixed authentication text.
 */
package com.quarirex.telsatix.connectedjobsite.data.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.net.HttpURLConnection;

public class AWSError {
    /**
     * Parses an API error body. An empty body, or one that is not JSON such as a gateway's HTML
     * page, gives null.
     */
    public static AWSError fromErrorMessage(String errorMessage) {
        try {
            return new Gson().fromJson(errorMessage, AWSError.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @SerializedName("status")
    private int Status;
    @SerializedName("error")
    private String ErrorType;
    /**
     * This default stays when the body has no message key, because Gson runs the no-argument
     * constructor's field initializers.
     */
    @SerializedName("message")
    private String ErrorMessage = "Unknown Error.";

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getErrorType() {
        return ErrorType;
    }

    public void setErrorType(String errorType) {
        ErrorType = errorType;
    }

    public String getErrorMessage() {
        // The status is checked on each call, so setting it to 403 later also changes the message
        // returned.
        if (Status == HttpURLConnection.HTTP_FORBIDDEN) return "Authentication failed.";
        else return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }
}
