package com.dranerex.bcapi.session;

import com.dranerex.bcapi.protos.BCAPIProtos;
import com.dranerex.bcapi.util.Colored;
import com.dranerex.bcapi.util.Timestamp;
import com.dranerex.bcapi.util.fsm.StateMachine;
import com.dranerex.bcapi.util.fsm.StateMachineListener;

import java.net.InetSocketAddress;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A session to a BreadCrumb.
 */
public abstract class BreadCrumbSession implements StateMachineListener<BreadCrumbSession.State> {
  private static final Logger log = LoggerFactory.getLogger(BreadCrumbSession.class);

  protected static String[] _cipherSuites;

  // Cipher suites may be overridden by a colon separated list in BCAPI_CIPHERSUITES.
  static {
    _cipherSuites = null;
    String env = System.getenv("BCAPI_CIPHERSUITES");
    if (env != null && !env.trim().isEmpty()) {
      _cipherSuites = env.split(":");
      log.warn("Enabling {} BCAPI_CIPHERSUITES:", _cipherSuites.length);
      for (String suite : _cipherSuites) {
        log.warn("Enabling BCAPI_CIPHERSUITE: '{}'", suite);
      }
    }
  }

  /**
   * Fields read from other threads are volatile so a value set by one thread is seen by the others
   * without locking.
   */
  private volatile int _encap;
  private volatile Object _attachment;
  /**
   * Plain HashMap keyed by the attachment's runtime class; concurrent setTypedAttachment calls are
   * not synchronized.
   */
  private final Map<Class<?>,Object> _attachments;

  protected final BreadCrumbSessionListenerCollection _sessionListeners;

  private volatile int _connectionTimeout;
  private volatile int _handshakeTimeout;

  private final Object _seqLock;
  /**
   * Guarded by _seqLock. It starts at Long.MIN_VALUE, so the first message is numbered
   * Long.MIN_VALUE and the second Long.MIN_VALUE + 1.
   */
  private long _nextSequenceNumber;

  protected StateMachine<State> _stateMachine;

  public enum State implements Colored {
    CREATED("Created", Colors.BLACK, false),
    INITIALIZING("Initializing...", Colors.BLUE, false),
    CONNECTING("Connecting...", Colors.BLUE, false),
    CONNECTION_FAILED("Connection Failed", Colors.RED, false, true),
    HANDSHAKING("Handshaking...", Colors.BLUE, true),
    LOGGING_IN("Logging in...", Colors.BLUE, true),
    LOGIN_FAILED("Login Failed", Colors.RED, false, true),
    READING("Reading...", Colors.BLUE, true),
    CONNECTED("Connected", Colors.GREEN, true),
    CONNECTION_LOST("Connection Lost", Colors.RED, false, true),
    NOT_CONNECTED("Not Connected", Colors.BLACK, false);

    /**
     * Orders states by declaration order, so reordering the enum constants changes this ordering.
     */
    public static final Comparator<State> COMPARATOR = new Comparator<State>() {
      @Override
      public int compare(State a, State b) {
        // Subtraction cannot overflow here because ordinals are small and non-negative.
        return a.ordinal() - b.ordinal();
      }
    };

    private String _text;
    private int _color;
    private boolean _isConnected;
    private boolean _isError;

    private State(String text, int color, boolean connected) {
      this(text, color, connected, false);
    }

    private State(String text, int color, boolean connected, boolean error) {
      _text = text;
      _color = color;
      _isConnected = connected;
      _isError = error;
    }

    public String toString() { return _text; }
    public int getRGB() { return _color; }

    public boolean isError() { return _isError; }
    public boolean isConnected() {
      return _isConnected;
    }

    public boolean isReady() {
      return this == CONNECTED;
    }

    /**
     * CONNECTION_FAILED, LOGIN_FAILED, CONNECTION_LOST and NOT_CONNECTED are terminal; none of
     * them has an outgoing transition in newStateMachine.
     */
    public boolean isTerminal() {
      switch (this) {
        case CONNECTION_FAILED: return true;
        case LOGIN_FAILED: return true;
        case CONNECTION_LOST: return true;
        case NOT_CONNECTED: return true;
      }
      return false;
    }

    /**
     * Returns the state that a session should go into after being disconnected.
     * Terminal states stay as they are. A connected session that disconnects normally
     * becomes NOT_CONNECTED, otherwise CONNECTION_LOST.
     * @param normal True if disconnecting normally.
     * @return Next state to be in after being disconnected.
     */
    public State disconnect(boolean normal) {
      // Before the connection is up, only the sessions that never got to connecting (CREATED,
      // INITIALIZING) end as NOT_CONNECTED. A disconnect while LOGGING_IN counts as a login
      // failure only when it is normal.
      switch (this) {
        case CREATED: return NOT_CONNECTED;
        case INITIALIZING: return NOT_CONNECTED;
        case CONNECTING: return CONNECTION_LOST;
        case CONNECTION_FAILED: return this;
        case HANDSHAKING: return CONNECTION_LOST;
        case LOGGING_IN: return normal ? LOGIN_FAILED : CONNECTION_LOST;
        case LOGIN_FAILED: return this;
        case READING: return CONNECTION_LOST;
        case CONNECTED: return normal ? NOT_CONNECTED : CONNECTION_LOST;
        case CONNECTION_LOST: return this;
        case NOT_CONNECTED: return this;
      }

      // Reached only if a constant is added without a case above.
      return NOT_CONNECTED;
    }

    /**
     * Only the three error states are retryable; NOT_CONNECTED is a normal end and is not.
     */
    public boolean isRetryable() {
      return this == CONNECTION_FAILED || this == CONNECTION_LOST || this == LOGIN_FAILED;
    }

    /**
     * Any state change not listed here is outside the legal graph. The machine is reset to CREATED
     * before it is returned.
     */
    public static StateMachine<State> newStateMachine() {
      StateMachine<State> fsm = new StateMachine<>();
      fsm.addTransition(CREATED, INITIALIZING);
      fsm.addTransition(INITIALIZING, CONNECTING);

      fsm.addTransition(CONNECTING, CONNECTION_FAILED);
      fsm.addTransition(CONNECTING, HANDSHAKING);

      fsm.addTransition(HANDSHAKING, CONNECTION_LOST);
      fsm.addTransition(HANDSHAKING, LOGGING_IN);

      fsm.addTransition(LOGGING_IN, LOGIN_FAILED);
      fsm.addTransition(LOGGING_IN, CONNECTION_LOST);
      fsm.addTransition(LOGGING_IN, CONNECTED);
      // READING is an optional stop between LOGGING_IN and CONNECTED.
      fsm.addTransition(LOGGING_IN, READING);

      fsm.addTransition(READING, CONNECTION_LOST);
      fsm.addTransition(READING, CONNECTED);

      fsm.addTransition(CONNECTED, CONNECTION_LOST);
      fsm.addTransition(CONNECTED, NOT_CONNECTED);

      fsm.reset(CREATED);

      return fsm;
    }

    public static class Colors {
      public static final int BLACK = 0x000000;
      public static final int RED = 0xFF0000;
      public static final int BLUE = 0x085DFF;
      public static final int GREEN = 0x3EAD30;
      public static final int YELLOW = 0xB5A02F;
      public static final int PURPLE = 0x2E008F;
      public static final int ORANGE = 0xF26A00;
    }
  }

  public enum Type {
    BCAPI,
    BYPASS,
  }

  private Type _type;

  public BreadCrumbSession(Type type) {
    _attachment = null;
    _attachments = new HashMap<>();
    _sessionListeners = new BreadCrumbSessionListenerCollection();
    _encap           = 0;
    _connectionTimeout = 0;
    _handshakeTimeout = 0;

    _seqLock = new Object();
    // Start of the sequence space; the counter only grows from here.
    _nextSequenceNumber = Long.MIN_VALUE;

    _type = type;
    _stateMachine = State.newStateMachine();
    // The session listens to its own machine so every transition is forwarded to its session
    // listeners.
    _stateMachine.addStateMachineListener(this);
  }

  public Type getType() {
    return _type;
  }

  public int getEncap() {
    return _encap;
  }

  public BreadCrumbSession setEncap(int encap) {
    _encap = encap;
    return this;
  }

  public BreadCrumbSession setAttachment(Object att) {
    _attachment = att;
    return this;
  }

  public <T> BreadCrumbSession setTypedAttachment(T att) {
    // Keyed by the object's exact runtime class, so a lookup by a supertype or interface does not
    // find it. A null att throws NullPointerException.
    _attachments.put(att.getClass(), att);
    return this;
  }

  public Object getAttachment() {
    return _attachment;
  }

  /**
   * Falls back to the untyped attachment when nothing is stored under the exact class.
   */
  public <T> T getAttachment(Class<T> type) {
    try {
      Object obj = _attachments.get(type);
      // The cast is unchecked and erased, so a wrong type is not caught here; it fails later at
      // the caller's assignment.
      return obj == null ? (T) _attachment : (T) obj;
    }
    catch (ClassCastException e) {
      return null;
    }
  }

  protected final Timestamp _timestamp = new Timestamp();

  public Timestamp getTimestamp() {
    return _timestamp;
  }

  /** Add a BreadCrumbSessionListener to this BreadCrumbSession. */
  public BreadCrumbSession addBreadCrumbSessionListener(BreadCrumbSessionListener listener) {
    _sessionListeners.add(listener);
    return this;
  }

  /** Clear all BreadCrumbSessionLisetners in this BreadCrumbSession. */
  public BreadCrumbSession clearBreadCrumbSessionListeners() {
    _sessionListeners.clear();
    return this;
  }

  BreadCrumbSessionListenerCollection getBreadCrumbSessionListenerCollection() {
    return _sessionListeners;
  }

  /** Remove a BreadCrumbSessionLisetner from this BreadCrumbSession. */
  public BreadCrumbSession removeBreadCrumbSessionListener(BreadCrumbSessionListener listener) {
    _sessionListeners.remove(listener);
    return this;
  }

  /**
   * Sets the amount of time to wait for a connection to be established in milliseconds.
   * @param timeout The connection timeout in milliseconds.
   * @return This BreadCrumbSession
   */
  public BreadCrumbSession setConnectionTimeout(int timeout) {
    _connectionTimeout = timeout;
    return this;
  }

  public int getConnectionTimeout() {
    return _connectionTimeout;
  }

  /**
   * Sets the amount of time to wait for a handshake to complete in milliseconds.
   * @param timeout The handshake timeout in milliseconds.
   * @return This BreadCrumbSession
   */
  public BreadCrumbSession setHandshakeTimeout(int timeout) {
    _handshakeTimeout = timeout;
    return this;
  }

  public int getHandshakeTimeout() {
    return _handshakeTimeout;
  }

  /**
   * Returns the Role of this BreadCrumbSession.
   * @return The Role of this BreadCrumbSession.
   */
  public abstract Role getRole();

  /**
   * Starts the connection for a client session.
   * @param addr Address of the server.
   * @param auth Authenticator used to log in.
   * @return This BreadCrumbSession.
   * @throws BreadCrumbSessionStateException if the session cannot be started in its current state.
   */
  public abstract BreadCrumbSession start(InetSocketAddress addr, Authenticator auth)
    throws BreadCrumbSessionStateException;

  /**
   * Closes the session.
   * @return this
   */
  public abstract BreadCrumbSession close();

  /**
   * This is similar to the close method, but ends the session in error.
   * @return this
   */
  public abstract BreadCrumbSession fail();

  /**
   * Waits for the authentication to complete.
   * @return True if the connection has authenticated successfully.
   */
  public abstract boolean waitForAuthentication();

  /**
   * Returns the current state.
   */
  public State getState() {
    return _stateMachine.getState();
  }

  /**
   * This will be called when the state changes.
   */
  @Override
  public void stateChanged(State oldState, State newState) {
    _sessionListeners.stateChanged(this, oldState, newState);
  }

  /**
   * Send a message with a response handler.
   * @param msg The message to send.
   * @param handler The handler to call upon receiving a response to the message.
   * @return This BreadCrumbSession.
   * @throws BreadCrumbSessionStateException.
   */
  public abstract BreadCrumbSession send(BCAPIProtos.BCMessage msg, BreadCrumbResponseHandler handler)
    throws BreadCrumbSessionStateException;

  /**
   * Send a message.
   * @param msg The message to send.
   * @return A future for the response.
   * @throws BreadCrumbSessionStateException.
   */
  public abstract BreadCrumbSessionFuture send(BCAPIProtos.BCMessage msg)
    throws BreadCrumbSessionStateException;

  /**
   * Builds and sends a message.
   * @param msg The builder for the message to send.
   * @return A future for the response.
   * @throws BreadCrumbSessionStateException.
   */
  public final BreadCrumbSessionFuture send(BCAPIProtos.BCMessage.Builder msg)
    throws BreadCrumbSessionStateException {
    return send(msg.build());
  }

  /**
   * Builds and sends a message with a response handler.
   * @param msg The builder for the message to send.
   * @param handler The handler to call upon receiving a response to the message.
   * @return This BreadCrumbSession.
   * @throws BreadCrumbSessionStateException.
   */
  public final BreadCrumbSession send(BCAPIProtos.BCMessage.Builder msg, BreadCrumbResponseHandler handler)
    throws BreadCrumbSessionStateException {
    return send(msg.build(), handler);
  }

  /**
   * Sends a message and waits for the reply.
   * @param msg The message to send.
   * @return The received message.
   * @throws Exception if something goes wrong.
   */
  public BCAPIProtos.BCMessage sendAndReceive(BCAPIProtos.BCMessage msg) throws Exception {
    return send(msg).get();
  }

  /**
   * Builds the message and sends it, waiting for a response.
   * @see sendAndReceive
   * @param msg The builder for the message to send.
   * @return The received message.
   * @throws Exception if something goes wrong.
   */
  public BCAPIProtos.BCMessage sendAndReceive(BCAPIProtos.BCMessage.Builder msg) throws Exception {
    return sendAndReceive(msg.build());
  }

  //------------------------------------------------------------------------------

  private int _keepaliveTimeoutMS;
  private int _worstCaseMessageRoundTripMS;

  /**
   * An interface for a class that initializes a message builder for an authentication
   * challenge.
   */
  public interface AuthInitializer {
    /**
     * Initializes the given message builder for an initializing authentication challenge.
     * @param session The BreadCrumbSession this method is being called on.
     * @param view The message in the session to respond to that caused this call.
     * @param bld The builder to add response fields too.
     */
    void init(BreadCrumbSession session,
      BCAPIProtos.BCMessage view, BCAPIProtos.BCMessage.Builder bld);
  }

  private volatile AuthInitializer _authInitializer;

  /**
   * Creates a new BCMessage to be used for sending to this BreadCrumb session. This will contain
   * the next sequence number.
   * @return New Message Builder for this BreadCrumb session.
   */
  public BCAPIProtos.BCMessage.Builder newMessage() {
    BCAPIProtos.BCMessage.Builder msg = BCAPIProtos.BCMessage.newBuilder();
    // The lock makes concurrent callers get distinct, increasing sequence numbers.
    synchronized(_seqLock) {
      msg.setSequenceNumber(_nextSequenceNumber++);
    }
    return msg;
  }

  /**
   * Returns the stats for this BreadCrumb Session.
   * @see BreadCrumbSessionStats
   * @see MutableBreadCrumbSessionStats
   * @return BreadCrumbSessionStats for this BreadCrumb Session
   */
  public BreadCrumbSessionStats getStats() {
    return _sessionStats;
  }

  /**
   * _mutableSessionStats must be initialized before _sessionStats, which wraps it; field
   * initializers run in textual order.
   */
  protected final MutableBreadCrumbSessionStats _mutableSessionStats = new MutableBreadCrumbSessionStats();
  protected final BreadCrumbSessionStats _sessionStats = new BreadCrumbSessionStats(_mutableSessionStats);

  @Override
  public String toString() {
    // Used in logs; it does not hit the network.
    return "encap[" + Integer.toString(_encap) + "] state[" + getState() + "]";
  }

  /**
   * This sets the keepalive timeout in MS.
   * @param timeoutMS Timeout in MS.
   */
  public void setKeepaliveTimeoutMS(int timeoutMS) {
    _keepaliveTimeoutMS = timeoutMS;
  }

  /**
   * This returns the keepalive timeout in MS.
   * @return Timeout in MS.
   */
  public int getKeepaliveTimeoutMS() {
    return _keepaliveTimeoutMS;
  }

  public void setWorstCaseMessageRoundTripMS(int ms) {
    _worstCaseMessageRoundTripMS = ms;
  }

  public int getWorstCaseMessageRoundTripMS() {
    return _worstCaseMessageRoundTripMS;
  }

  public AuthInitializer getAuthInitializer() {
    return _authInitializer;
  }

  public void setAuthInitializer(AuthInitializer init) {
    _authInitializer = init;
  }
}
