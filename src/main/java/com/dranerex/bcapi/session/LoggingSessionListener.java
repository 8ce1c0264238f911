/*
 * Writes every session callback it receives to the class logger at info level: state transitions,
 * each sent and received message, and exceptions. Each message is either dumped in full through
 * its string form or summarised by its serialized size, a choice fixed at construction.
 */
package com.dranerex.bcapi.session;

import com.dranerex.bcapi.protos.BCAPIProtos.BCMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A BreadCrumbSessionListener that logs all session activity to the log.
 */
public class LoggingSessionListener implements BreadCrumbSessionListener {
    private static final Logger log = LoggerFactory.getLogger(LoggingSessionListener.class);

    /**
     * When true, messages are logged with their full text form; otherwise only their size is
     * logged, e.g. "Message sent (42 bytes)."
     */
    boolean _dumpMessages = false;

    public LoggingSessionListener(boolean dumpMessages) {
        _dumpMessages = dumpMessages;
    }

    public LoggingSessionListener() {
        this(false);
    }


    @Override
    public void stateChanged(BreadCrumbSession session, BreadCrumbSession.State from, BreadCrumbSession.State to) {
        log.info("State changed from {} to {}", from , to);
    }

    @Override
    public void messageSent(BreadCrumbSession session, BCMessage bcMessage) {
        if (_dumpMessages) {
            log.info("Message sent:\n{}" , bcMessage);
        } else {
            log.info("Message sent ({} bytes)." , bcMessage.getSerializedSize());
        }
    }

    @Override
    public void messageReceived(BreadCrumbSession session, BCMessage bcMessage) {
        if (_dumpMessages) {
            log.info("Message received:\n{}" , bcMessage);
        } else {
            log.info("Message received ({} bytes)." , bcMessage.getSerializedSize());
        }
    }

    @Override
    public void exceptionOccurred(BreadCrumbSession session, Exception ex) {
        // Only the exception message is logged, without the stack trace, so an exception with no
        // message prints as null.
        log.info("Exception occurred: {}" , ex.getMessage());
    }
}
