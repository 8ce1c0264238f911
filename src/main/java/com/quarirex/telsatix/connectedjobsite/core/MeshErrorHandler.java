/*
 * Maps a failed REST result to user-facing text by HTTP status: 409 reads the server's JSON error
 * list, 500 and 401 give fixed messages, and anything else gives an empty string.
 */
package com.quarirex.telsatix.connectedjobsite.core;

import com.google.gson.Gson;
import com.quarirex.telsatix.connectedjobsite.data.RestResult;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshErrorResults;

import java.net.HttpURLConnection;

public class MeshErrorHandler {

    public String GetErrorMessage(RestResult result){
        return getGeneralErrorMessages(result.StatusCode, result.ErrorText );
    }

    private String getGeneralErrorMessages(int statusCode, String errorText){
        switch (statusCode) {
            case HttpURLConnection.HTTP_CONFLICT:
                return getErrorString(errorText);
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                return "Unable to process request due to Internal Server Error.";
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return "Unable to authorize mesh request. Invalid admin password.";
        }
        return "";
    }

    private String getErrorString(String jsonString){
        Gson gson = new Gson();
        MeshErrorResults errors = gson.fromJson(jsonString, MeshErrorResults.class);
        // Uses the first error's Description, falling back to the generic config message when
        // parsing gives null or an empty list; malformed JSON makes Gson throw instead.
        if(errors != null && errors.Errors != null && errors.Errors.size() > 0) {
            return errors.Errors.get(0).Description;
        } else {
            return "Invalid Configs. Please ensure the configs are valid and try again.";
        }
    }
}
