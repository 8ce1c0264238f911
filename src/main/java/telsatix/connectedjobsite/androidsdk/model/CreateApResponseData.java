/*
 * Returns an AP id and a password as plain strings bound to apId and password; the password is
 * stored and returned as-is, with no masking.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The id and admin password of a registered AP.
 */
public class CreateApResponseData {
    @SerializedName("apId")
    private String apId = null;

    public String getApId() {
        return apId;
    }

    public void setApId(String apId) {
        this.apId = apId;
    }

    @SerializedName("password")
    private String password = null;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
