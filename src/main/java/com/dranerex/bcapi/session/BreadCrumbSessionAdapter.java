/*
 * No-op BreadCrumbSessionListener. Extending it lets a listener override only the state, send,
 * receive or exception callbacks it cares about and leave the rest empty.
 */
package com.dranerex.bcapi.session;

import com.dranerex.bcapi.protos.BCAPIProtos;

/**
 * An empty implementation of BreadCrumbSessionListener.
 */
public class BreadCrumbSessionAdapter implements BreadCrumbSessionListener {
  @Override
  public void stateChanged(BreadCrumbSession session, BreadCrumbSession.State oldState, BreadCrumbSession.State newState) {
  }

  @Override
  public void messageSent(BreadCrumbSession session, BCAPIProtos.BCMessage msg) {
  }

  @Override
  public void messageReceived(BreadCrumbSession session, BCAPIProtos.BCMessage msg) {
  }

  @Override
  public void exceptionOccurred(BreadCrumbSession session, Exception ex) {
  }
}
