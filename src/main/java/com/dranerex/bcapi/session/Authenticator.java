package com.dranerex.bcapi.session;

import com.dranerex.bcapi.protos.BCAPIProtos.BCMessage;

/**
 * Answers the server's login challenge.
 */
public interface Authenticator {

    /**
     * @param challenge the auth part of the server's first message.
     * @return the auth to send back.
     */
    BCMessage.Auth authenticate(BCMessage.Auth challenge) throws Exception;
}
