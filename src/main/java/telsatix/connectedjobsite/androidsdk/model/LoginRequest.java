/*
 * Holds the two values of a log-in body, which Gson writes under the keys "username" and
 * "password". Any field left unset stays null.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a log in.
 */
public class LoginRequest {
    @SerializedName("username")
    private String username = null;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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
