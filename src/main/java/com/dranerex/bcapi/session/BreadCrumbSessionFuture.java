package com.dranerex.bcapi.session;

import com.dranerex.bcapi.protos.BCAPIProtos.BCMessage;

/**
 * The reply to a sent message, when it comes.
 */
public interface BreadCrumbSessionFuture {

    /** Blocks until the reply arrives, or throws the exception that ended the wait. */
    BCMessage get() throws Exception;

    /**
     * The session whose reply this future waits for.
     */
    BreadCrumbSession getSession();
}
