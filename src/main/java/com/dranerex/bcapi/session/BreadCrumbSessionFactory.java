package com.dranerex.bcapi.session;

import com.dranerex.bcapi.session.sync.StandardBcapiEncoding;

import javax.net.SocketFactory;

/**
 * Holds the defaults every session it creates shares: socket factory, encoding factory, session
 * type and listeners.
 */
public abstract class BreadCrumbSessionFactory {

  public BreadCrumbSessionFactory()
  {
    _socketFactory = null;
    _bcapiFactory = null;
    _listeners = new BreadCrumbSessionListenerCollection();
    _type = BreadCrumbSession.Type.BCAPI;
  }

  private SocketFactory _socketFactory;
  private BcapiEncoding.Factory _bcapiFactory;
  private BreadCrumbSessionListenerCollection _listeners;
  private BreadCrumbSession.Type _type;

  /**
   * Sets the socket factory to be used in creating a new session. If this is null, then the
   * default SSL socket factory will be used which is generated from TLSUtils.getSSLSocketFactory().
   */
  public synchronized void setSocketFactory(SocketFactory sf) {
    _socketFactory = sf;
  }

  /**
   * Created lazily on first use and then kept, so a later setSocketFactory(null) makes the next
   * call build a fresh default.
   */
  public synchronized SocketFactory getSocketFactory() {
    if (_socketFactory == null) {
      _socketFactory = TLSUtils.getSSLSocketFactory();
    }
    return _socketFactory;
  }

  public synchronized void setBcapiEncodingFactory(BcapiEncoding.Factory factory) {
    _bcapiFactory = factory;
  }

  public synchronized BreadCrumbSession.Type getSessionType() {
    return _type;
  }

  public synchronized void setSessionType(BreadCrumbSession.Type type) {
    _type = type;
  }

  /**
   * Falls back to the standard encoding the first time it is asked for while unset.
   */
  public synchronized BcapiEncoding.Factory getBcapiEncodingFactory() {
    if (_bcapiFactory == null) {
      _bcapiFactory = new StandardBcapiEncoding.Factory();
    }
    return _bcapiFactory;
  }

  /**
   * All sessions created from this factory will have these listeners automatically added.
   * @param listener Listener to add.
   * @return This factory.
   */
  public BreadCrumbSessionFactory addBreadCrumbSessionListener(BreadCrumbSessionListener listener) {
    // Not synchronized; the collection is copy-on-write, so concurrent adds and iteration are
    // allowed.
    _listeners.add(listener);
    return this;
  }

  /**
   * Removes a BreadCrumbSessionListener from this factory. If the listener doesn't exist, then
   * nothing will happen.
   * @param listener The listener to remove.
   * @return This factory.
   */
  public BreadCrumbSessionFactory removeBreadCrumbSessionListener(BreadCrumbSessionListener listener) {
    _listeners.remove(listener);
    return this;
  }

  /**
   * Factory listeners are copied in when the session is created; listeners added to the factory
   * later do not reach existing sessions.
   */
  public BreadCrumbSession createSession(String name) {
    BreadCrumbSession session = _createSession(name);
    session.getBreadCrumbSessionListenerCollection().addAll(_listeners);
    return session;
  }

  protected abstract BreadCrumbSession _createSession(String name);
}
