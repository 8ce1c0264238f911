/*
 * Gson writes the four fields under the keys username, password, firstName and lastName. The class
 * does no checking of its own, so an unset value goes out as null and a malformed one goes out as
 * set. Unlike LoginRequest, it also carries the user's first and last names.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a sign up: the e-mail as user name, the password and the user's names.
 */
public class RegisterRequest {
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

    @SerializedName("firstName")
    private String firstName = null;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @SerializedName("lastName")
    private String lastName = null;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
