/*
 * Turns failed REST and API Gateway calls into user-facing messages. GetAWSErrorMessage parses the
 * exception body into an AWSError, special-cases a forbidden user-permission error and logs the
 * details. GetErrorMessage picks a per-operation helper from the result's event type; each helper
 * maps HTTP status codes to string resources or fixed text. It then fills any remaining %s
 * placeholder with the result's input label. Unmapped event types give an empty string, as do
 * unmapped codes in the account and AP registration helpers.
 */
package com.quarirex.telsatix.connectedjobsite.core;

import android.content.Context;
import android.util.Log;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.Constants;
import com.quarirex.telsatix.connectedjobsite.data.RestResult;
import com.quarirex.telsatix.connectedjobsite.data.model.AWSError;

import java.net.HttpURLConnection;

public class AwsErrorHandler implements iRestCallErrorHandler {

    private static String TAG = "AwsErrHandler";
    public Context mContext;

    public AwsErrorHandler(Context context) {
        this.mContext = context;
    }

    @Override
    public String GetAWSErrorMessage(ApiClientException ex) {
        // Returned for a null exception.
        String errMsg = "Unknown AWS error.";
        if (ex == null) {
            return errMsg;
        }

        AWSError awse = AWSError.fromErrorMessage(ex.getErrorMessage());
        // the response body may be empty, in which case no error object is parsed
        String awsErrMsg = awse != null ? awse.getErrorMessage() : null;
        // With no parsed error object, this yields the text Error: null.
        errMsg = String.format("Error: %s", awsErrMsg);

        // Only a 403 whose error type is USER_PERMISSION_ERROR, ignoring case, replaces the
        // message; other errors keep the parsed text.
        if (awse != null && awse.getStatus() == HttpURLConnection.HTTP_FORBIDDEN && awse.getErrorType().equalsIgnoreCase("USER_PERMISSION_ERROR")) {
            errMsg = "Please contact your network administrator for permission to this network.";
        }

        Log.d(TAG, String.format("****AWS Error: Status code %d, Request Id: %s, Service Name: %s,  Message: %s",
                ex.getStatusCode(),
                ex.getRequestId(),
                ex.getServiceName(),
                awsErrMsg));

        return errMsg;
    }

    @Override
    public String GetErrorMessage(RestResult respResult) {
        String errMsg;
        switch(respResult.EventType) {
            case AWS_LOGIN:
                errMsg = getLoginError(respResult.StatusCode);
                break;
            case AWS_ACCOUNT_CREATED_VIEW_UPDATE:
                errMsg = getAcctRegError(respResult.StatusCode, respResult.ErrorText, respResult.InputLabel);
                break;
            case GET_NETWORK_INFO_COMPLETE:
                errMsg = getNetworkInfoError(respResult.StatusCode);
                break;
            case REGISTRATION_COMPLETE_VIEW_UPDATE:
                errMsg = getApRegError(respResult.StatusCode);
                break;
            default:
                errMsg = "";
                break;
        }

        // Fills a %s left in the message, such as the one getApRegError keeps for a 409, with
        // InputLabel; without a label the placeholder stays in the text.
        if(respResult.InputLabel != null && errMsg.contains("%s")) {
            errMsg = String.format(errMsg, respResult.InputLabel);
        }
        return errMsg;
    }

    /**
     * email is the result's InputLabel, which a 409 inserts into the email-exists message.
     */
    private String getAcctRegError(int statusCode, String errorText, String email) {
        String errMsg;

        switch (statusCode) {
            case HttpURLConnection.HTTP_BAD_REQUEST:
                errMsg = parseErrorAcctRegMsg(errorText);
                break;
            case HttpURLConnection.HTTP_CONFLICT:
                errMsg = String.format(mContext.getString(R.string.acct_reg_email_exists), email);
                break;
            // 422 has no HttpURLConnection constant, so the literal code is used.
            case 422:
                errMsg = mContext.getString(R.string.acct_first_or_last_invalid);
                break;
            case Constants.DEFAULT_AWS_ERROR_CODE:
                // The timeout check is a case-sensitive substring match on the error text.
                if(errorText.contains("timeout")) {
                    errMsg = mContext.getString(R.string.acct_reg_timeout_msg);
                }
                else {
                    errMsg = mContext.getString(R.string.acct_reg_generic_error);
                }

                break;
            default:
                errMsg = "";
                break;
        }

        return errMsg;
    }

    private String parseErrorAcctRegMsg(String errorText) {
        String errMsg = "";
        // Checks are ordered and case-sensitive: text that mentions password wins even if it also
        // mentions username, and username text matching neither sub-case gives an empty string.
        if(errorText.contains("password")) {
            errMsg = "Password is not allowed to be empty";
        }
        else if(errorText.contains("username")) {
            if(errorText.contains("empty")) {
                errMsg = "Username is not allowed to be empty";
            }
            else if(errorText.contains("valid email")) {
                errMsg = "Username must be a valid email";
            }
        }

        return errMsg;
    }

    private String getLoginError(int statusCode) {
        String errMsg;
        switch (statusCode) {

            case HttpURLConnection.HTTP_UNAUTHORIZED:
                errMsg = mContext.getString(R.string.login_failed_msg);
                break;
            case Constants.DEFAULT_AWS_ERROR_CODE:
                errMsg = mContext.getString(R.string.login_exception_error);
                break;
            // Other codes wrap a generic description; for example, 429 puts Too many requests into
            // the base login message.
            default:
                String statusDesc = getStandardRespError(statusCode);
                errMsg = mContext.getString(R.string.login_base_error_msg, statusDesc);
                break;
        }
        return errMsg;
    }
    private String getApRegError(int statusCode) {
        String errMsg = "";

        // Codes other than 400, 409 and 422 leave the empty string.
        switch (statusCode) {
            case 422:
            case HttpURLConnection.HTTP_BAD_REQUEST:
                errMsg = mContext.getString(R.string.reg_ap_invalid_msg);
                break;
            case HttpURLConnection.HTTP_CONFLICT:
                // Formatting the resource with a literal %s keeps a placeholder that
                // GetErrorMessage later replaces with InputLabel.
                errMsg = mContext.getString(R.string.ap_already_registered_msg, "%s");
                break;
        }

        return errMsg;
    }
    private String getNetworkInfoError(int statusCode) {
        String errMsg;
        String errDesc;
        // 403 and the default AWS code share one resource message; any other code builds text such
        // as Failed to get Network Details: Status Code 500 Internal Server Error.
        if(statusCode == HttpURLConnection.HTTP_FORBIDDEN || statusCode == Constants.DEFAULT_AWS_ERROR_CODE) {
            errMsg = mContext.getString(R.string.get_network_info_error_msg);
        }
        else {
            errDesc = getStandardRespError(statusCode);
            errMsg = "Failed to get Network Details: Status Code " + statusCode +  " " + errDesc;
        }
        return errMsg;
    }

    private String getStandardRespError(int statusCode) {
        String errDesc;
        switch(statusCode) {
            case HttpURLConnection.HTTP_BAD_REQUEST:
                errDesc = "Bad Request. Please check your inputs.";
                break;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                errDesc = "Internal Server Error";
                break;
            case 422:
                errDesc = "Server error";
                break;
            case 429:
                errDesc = "Too many requests";
                break;
            case HttpURLConnection.HTTP_FORBIDDEN:
                errDesc = "Forbidden";
                break;
            // Any code not listed, including 401 and 409, maps to Unknown Error.
            default:
                errDesc = "Unknown Error";
                break;
        }
        return errDesc;
    }
}
