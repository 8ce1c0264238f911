/*
 * Fans each BreadCrumbSessionListener callback out to an ordered list of listeners, so a session
 * or factory can hold many listeners behind one. The backing CopyOnWriteArrayList iterates a
 * snapshot, so listeners may be added or removed from other threads, or from inside a callback,
 * while events are being delivered.
 */
package com.dranerex.bcapi.session;

import com.dranerex.bcapi.protos.BCAPIProtos;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BreadCrumbSessionListenerCollection implements BreadCrumbSessionListener {
  private final List<BreadCrumbSessionListener> _listeners;

  public BreadCrumbSessionListenerCollection() {
    _listeners = new CopyOnWriteArrayList<>();
  }

  /**
   * Null and already-present listeners are ignored, so adding the same listener twice still
   * delivers each event to it only once.
   */
  public void add(BreadCrumbSessionListener listener) {
    if (listener != null && !_listeners.contains(listener)) {
      _listeners.add(listener);
    }
  }

  public void remove(BreadCrumbSessionListener listener) {
    if (listener != null) {
      _listeners.remove(listener);
    }
  }

  public void clear() {
    _listeners.clear();
  }

  public int size() {
    return _listeners.size();
  }

  /**
   * Unlike add, this copies without the duplicate check, so a listener held by both collections
   * ends up listed twice.
   */
  public void addAll(BreadCrumbSessionListenerCollection listenerCollection) {
    _listeners.addAll(listenerCollection._listeners);
  }

  @Override
  public void stateChanged(BreadCrumbSession session,
    BreadCrumbSession.State oldState, BreadCrumbSession.State newState) {
    for (BreadCrumbSessionListener listener : _listeners) {
      listener.stateChanged(session, oldState, newState);
    }
  }

  @Override
  public void messageSent(BreadCrumbSession session, BCAPIProtos.BCMessage msg) {
    for (BreadCrumbSessionListener listener : _listeners) {
      listener.messageSent(session, msg);
    }
  }

  @Override
  public void messageReceived(BreadCrumbSession session, BCAPIProtos.BCMessage msg) {
    for (BreadCrumbSessionListener listener : _listeners) {
      listener.messageReceived(session, msg);
    }
  }

  @Override
  public void exceptionOccurred(BreadCrumbSession session, Exception e) {
    for (BreadCrumbSessionListener listener : _listeners) {
      listener.exceptionOccurred(session, e);
    }
  }
}
