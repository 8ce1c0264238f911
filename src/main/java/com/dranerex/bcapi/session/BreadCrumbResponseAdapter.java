/*
 * No-op BreadCrumbResponseHandler, so a subclass can override only the callback it needs.
 */
package com.dranerex.bcapi.session;

import com.dranerex.bcapi.protos.BCAPIProtos;

public class BreadCrumbResponseAdapter implements BreadCrumbResponseHandler {
  @Override
  public void messageReceived(BreadCrumbSession session, BCAPIProtos.BCMessage msg) {
  }

  @Override
  public void exceptionOccurred(BreadCrumbSession session, Exception e) {
  }
}
