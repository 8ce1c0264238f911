package com.dranerex.bcapi.session;

import com.google.protobuf.ByteString;
import com.dranerex.bcapi.protos.BCAPIProtos.BCMessage;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A simple authenticator that answers the server's login challenge.
 * <p>
 * Without an LDAP user name, the response is a SHA-384 digest of the password and the
 * provided challenge. With an LDAP user name, the raw password is sent.
 * <p>
 * Subclasses can override {@link #getResponseBuilder(com.dranerex.bcapi.session.BreadCrumbSession)}.
 */
public class SimpleAuthenticator implements Authenticator, Cloneable {
    private static final Logger log = LoggerFactory.getLogger(SimpleAuthenticator.class);

    /** The password bytes. */
    private byte[] _password;

    /** desired role */
    private Role _role;

    /** custom user agent string */
    private String _userAgent;

    /** The LDAP or AD UserName */
    private String ldapUserName = "";

    /**
     * The secret is copied, so later changes to the caller's array do not reach it.
     */
    public SimpleAuthenticator(Role role, byte[] secret, String userAgent) {
        init(role, secret, userAgent);
    }

    /**
     * Constructs a breadcrumb authenticator for the specified role and password.
     *
     * @param role operator role
     * @param password the user password
     */
    public SimpleAuthenticator( Role role, String password, String userAgent) {
        try {
            init(role, password.getBytes("UTF-8"), userAgent);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported!
        }
    }

    public SimpleAuthenticator( Role role, String ldapUserName, String password, String userAgent) {
        try {
            init(role, password.getBytes("UTF-8"), userAgent);
            // Passing an empty user name behaves like the three-argument constructor.
            this.ldapUserName = ldapUserName;
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported!
        }
    }

    private void init(Role role, byte[] password, String userAgent) {
        _role = role;
        _password = Arrays.copyOf(password, password.length);
        _userAgent = userAgent;
    }

    /**
     * Builds an Auth protobuf for delivery to the server.
     * <p>
     * The token is a SHA-384 hash of the password and challenge, or the raw password for LDAP logins.
     *
     * @param challenge server-supplied auth protobuf with the challenge.
     * @return populated protobuf with response and role.
     * @throws Exception if the SHA-384 digest can't be generated
     * @see com.dranerex.bcapi.session.Authenticator#authenticate(com.dranerex.bcapi.protos.BCAPIProtos.BCMessage.Auth )
     */
    @Override
    public BCMessage.Auth authenticate(BCMessage.Auth challenge) throws Exception {
        // Fails before hashing if the server sent no challenge, even for LDAP logins, which do not
        // use it.
        if (!challenge.hasChallengeOrResponse()) {
            throw new IllegalArgumentException("Nonce not present!");
        }

        // The digest covers the password bytes, then the challenge bytes. The server must hash in
        // the same order.
        MessageDigest sha = MessageDigest.getInstance("SHA-384");
        sha.update(_password);
        sha.update(challenge.getChallengeOrResponse().toByteArray());

        BCMessage.Auth.Builder responseBuilder = BCMessage.Auth.newBuilder();
        responseBuilder.setAction(BCMessage.Auth.Action.LOGIN);
        responseBuilder.setRole(_role.getProtobufRole());
        if("".equals(ldapUserName)) {
            responseBuilder.setChallengeOrResponse(ByteString.copyFrom(sha.digest()));
        } else {
            // send the raw password to a server implementing LDAP/AD
            responseBuilder.setChallengeOrResponse(ByteString.copyFrom(_password));
        }
        // The user agent is optional, and null leaves the field unset.
        if (_userAgent != null) {
            responseBuilder.setUserAgent(_userAgent);
        }
        if("".equals(ldapUserName)) {
            // Without LDAP, the local OS account name is reported as the remote user.
            responseBuilder.setRemoteUsername(System.getProperty("user.name"));
        } else {
            responseBuilder.setRemoteUsername(ldapUserName);
        }
        responseBuilder.setRemoteOS(System.getProperty("os.name"));
        responseBuilder.setAppInstanceID(AppInstanceID.get());
        // Advertises both DEFLATE and LZMA by OR-ing their flag bits.
        responseBuilder.setCompressionMask(CompressionMethod.DEFLATE.getFlagValue() | CompressionMethod.LZMA.getFlagValue());

        // buildPartial does not check required fields, so a missing value is not caught here.
        return responseBuilder.buildPartial();
    }

    /**
     * Returns a new BCMessage Builder from the session.
     * <p>
     * Subclasses may override this.
     *
     * @return Builder
     */
    BCMessage.Builder getResponseBuilder(BreadCrumbSession session) {
        return session.newMessage();
    }

    /**
     * Shallow copy: the clone shares the same password array.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            log.error("Clone not supported by Object!");
            return null;
        }
    }

    /**
     * The password is left out.
     */
    public String toString() {
        return "SimpleAuthenticator{" +
                "role=" + _role +
                ", ldapUserName='" + ldapUserName + '\'' +
                '}';
    }
}
