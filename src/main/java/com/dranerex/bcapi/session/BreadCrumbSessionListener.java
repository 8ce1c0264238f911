package com.dranerex.bcapi.session;

import com.dranerex.bcapi.protos.BCAPIProtos;

/**
 * Response callbacks plus state-change and sent-message notices.
 */
public interface BreadCrumbSessionListener extends BreadCrumbResponseHandler {
  /**
   * This is triggered if the session changes state.
   */
  public void stateChanged(BreadCrumbSession session,
    BreadCrumbSession.State oldState, BreadCrumbSession.State newState);

  public void messageSent(BreadCrumbSession session, BCAPIProtos.BCMessage msg);
}
