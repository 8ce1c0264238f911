/*
 * Holds four strings that Gson binds to capitalized JSON keys (AccessKeyId, SecretKey,
 * SessionToken, Expiration), unlike the lowercase keys in most models here. The match is
 * case-sensitive, so these annotation strings have to stay exactly as written.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Temporary AWS credentials; the expiration is kept as the server's string.
 */
public class AWSCredentials {
    @SerializedName("AccessKeyId")
    private String accessKeyId = null;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    @SerializedName("SecretKey")
    private String secretKey = null;

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    @SerializedName("SessionToken")
    private String sessionToken = null;

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * No date type is applied, so any text, even text that is not a valid date, is accepted when
     * read; a comparison with the current time is up to the caller.
     */
    @SerializedName("Expiration")
    private String expiration = null;

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
