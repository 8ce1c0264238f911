package com.dranerex.bcapi.session;

import com.dranerex.bcapi.protos.BCAPIProtos.BCMessage;
import com.dranerex.bcapi.protos.BCAPIProtos.BCMessage.Result;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Useful methods for the {@link BreadCrumbSession} class.
 */
public class SessionUtilities {
    private static final Logger log = LoggerFactory.getLogger(SessionUtilities.class);

    /**
     * Receives the outcome of sendAndVerify. failure gets a short reason text.
     */
    public interface ResponseHandler {
        void success(BCMessage msg);
        void failure(String reason);
    }

    /**
     * Sends a message and hands the response to the ResponseHandler after validating its results.
     * <p>
     * An exception during the send or reported for the response is logged and passed to the handler as a failure.
     *
     * @param session the session to send the request over.
     * @param request the request.
     * @param h the ResponseHandler to call with the response from the breadcrumb.
     */
    public static void sendAndVerify(BreadCrumbSession session, final BCMessage request, final ResponseHandler h) {
        // The prefix tags every log line with the session and sequence number, so a failure can be
        // matched to its request.
        final String prefix = session.toString() + ": send: msg " + request.getSequenceNumber();
        try {
            session.send(request, new BreadCrumbResponseHandler() {
                @Override
                public void messageReceived(BreadCrumbSession session, BCMessage bcMessage) {
                    // A FAILURE status in any checked result goes to failure. Warnings still count
                    // as success.
                    if ( validateResults(prefix, request, bcMessage) ) {
                        h.success(bcMessage);
                    } else {
                        h.failure("breadcrumb result indicated failure");
                    }
                }

                @Override
                public void exceptionOccurred(BreadCrumbSession session, Exception ex) {
                    log.error(prefix + ": failed: async exception", ex);
                    h.failure("exception: " + ex.toString());
                }
            });
        } catch (Exception ex) {
            // Errors thrown by send itself reach the handler the same way as asynchronous ones.
            log.error(prefix + ": failed: send exception", ex);
            h.failure("exception: " + ex.toString());
        }
    }

    /**
     * Returns a future whose get() validates the response and throws if a checked result failed. A
     * send error is logged and rethrown.
     */
    public static BreadCrumbSessionFuture sendAndVerify(BreadCrumbSession session, final BCMessage request) throws Exception {
        final String prefix = session.toString() + ": send: msg " + request.getSequenceNumber();
        try {
            final BreadCrumbSessionFuture future = session.send(request);
            return new BreadCrumbSessionFuture() {
                @Override
                public BCMessage get() throws Exception {
                    // Validation runs on get(), not on arrival, so a failed result surfaces only
                    // to a caller that waits.
                    BCMessage response = future.get();
                    if (validateResults(prefix, request, response)) {
                        return response;
                    } else {
                        throw new RuntimeException("invalid task response");
                    }
                }

                @Override
                public BreadCrumbSession getSession() {
                    return future.getSession();
                }
            };
        } catch (Exception ex) {
            log.error(prefix + ": failed: send exception", ex);
            throw ex;
        }
    }

    /**
     * Checks the results in the response for each part present in the request.
     * See {@link #sendAndVerify(BreadCrumbSession, BCMessage)}.
     *
     * @param prefix log message prefix.
     * @param request the sent message.
     * @param response the message to verify.
     * @return true if all OK, false otherwise
     */
    private static boolean validateResults(String prefix, BCMessage request, BCMessage response) {
        // Only sections present in the request are checked. Checking stops at the first failing
        // section.
        if (request.hasConfig() && !validateResults(prefix + ": config", response.getConfigResultList())) {
            return false;
        }

        if (request.hasHardware() && !validateResults(prefix + ": hardware", response.getHardwareResultList())) {
            return false;
        }

        if (request.hasModel() && !validateResults(prefix + ": model", response.getModelResultList())) {
            return false;
        }

        if (request.hasState() && !validateResults(prefix + ": state", response.getStateResultList())) {
            return false;
        }

        // Run task has a single result, wrapped in a list to reuse the same check.
        if (request.hasRunTask() && !validateResults(prefix + ": run task", Arrays.asList(response.getRunTaskResult()))) {
            return false;
        }

        return true;
    }

    /**
     * A result without a status is logged and skipped, not treated as failure. WARNING is logged
     * but passes, and the first FAILURE returns false. An empty list passes.
     */
    private static boolean validateResults(String prefix, List<Result> results) {
        for (Result r : results) {
            if (!r.hasStatus()) {
                log.warn(prefix + ": missing status");
                continue;
            }

            switch (r.getStatus()) {
                case WARNING:
                    log.warn(prefix + ": " + r.getDescription());
                    break;
                case FAILURE:
                    log.error(prefix + ": " + r.getDescription());
                    return false;
                default:
                    break;
            }
        }

        return true;
    }
}
