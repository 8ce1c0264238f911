/*
 * Callbacks for the outcome of a sent message: either a received reply or an exception.
 */
package com.dranerex.bcapi.session;

import com.dranerex.bcapi.protos.BCAPIProtos;

public interface BreadCrumbResponseHandler {
  void messageReceived(BreadCrumbSession session, BCAPIProtos.BCMessage msg);

  void exceptionOccurred(BreadCrumbSession session, Exception e);
}
