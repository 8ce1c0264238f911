package com.quarirex.telsatix.connectedjobsite.data.model;

import com.google.gson.annotations.SerializedName;

import java.net.HttpURLConnection;

public class AWSError {
    @SerializedName("status")
    private int Status;
    @SerializedName("error")
    private String ErrorType;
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
        // A 403 status always reports "Authentication failed." and ignores any message set or
        // deserialized; other statuses fall back to "Unknown Error." when no message arrives.
        if (Status == HttpURLConnection.HTTP_FORBIDDEN) return "Authentication failed.";
        else return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }
}
