/*
 * Runs one blocking client connection per session: start records the address and authenticator and
 * launches a thread running run(), which connects (over TLS when the socket factory yields an
 * SSLSocket), builds the encoded streams, queues an authentication response, then starts a daemon
 * receiver thread and itself becomes the sender loop draining _outgoing. Outgoing messages get ack
 * forced on when unset, and replies are matched to registered handlers or futures by sequence
 * number. The POISON message on the queue stops the sender. The receiver queues it when a read
 * fails, and cleanup then fails every pending handler and future. Callers block in
 * waitForAuthentication on _authLock until run or connect publishes a result.
 */
package com.dranerex.bcapi.session.sync;

import com.dranerex.bcapi.protos.BCAPIProtos.BCMessage;
import com.dranerex.bcapi.session.Authenticator;
import com.dranerex.bcapi.session.BcapiEncoding;
import com.dranerex.bcapi.session.BcapiEncoding.InputStream;
import com.dranerex.bcapi.session.BcapiEncoding.OutputStream;
import com.dranerex.bcapi.session.BcapiEncoding.Streams;
import com.dranerex.bcapi.session.BreadCrumbResponseHandler;
import com.dranerex.bcapi.session.BreadCrumbSession;
import com.dranerex.bcapi.session.BreadCrumbSessionFuture;
import com.dranerex.bcapi.session.BreadCrumbSessionStateException;
import com.dranerex.bcapi.session.Role;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.net.SocketFactory;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyncBreadCrumbSession extends BreadCrumbSession implements Runnable
{
    private static final Logger log = LoggerFactory.getLogger(SyncBreadCrumbSession.class);
    /**
     * Sentinel that stops the sender loop; it is recognised by reference (==), so an ordinary
     * message with the same sequence number is never mistaken for it, and buildPartial lets it
     * skip required-field checks.
     */
    private static final BCMessage POISON = BCMessage.newBuilder().setSequenceNumber(Long.MIN_VALUE).buildPartial();

    /**
     * Shared by every session in the JVM and keyed by remote address, so an SSLException on any
     * connection to an address can invalidate the TLS session last negotiated there and force a
     * full handshake next time.
     */
    private static final Map<InetSocketAddress, SSLSession> _sessions = new ConcurrentHashMap<InetSocketAddress, SSLSession>();
    /**
     * Numbers sessions for _id; incrementAndGet makes the first session 1.
     */
    private final static AtomicLong _nextID = new AtomicLong();
    private final Object _authLock = new Object();

    private volatile InetSocketAddress _socketAddress = null;
    private volatile boolean _shutdown = false;
    private volatile Exception _fatalException = null;
    /**
     * Tri-state: null means not decided yet, and waiters on _authLock loop while it is null. Every
     * exit path of run and connect ends with it set to true or false.
     */
    private volatile Boolean _authResult = null;
    private volatile Role _role = Role.NONE;

    private Authenticator _authenticator = null;
    /**
     * Unbounded queue filled by callers of send and by authenticate, and drained only by the
     * sender loop on the session thread.
     */
    private BlockingQueue<BCMessage> _outgoing = new LinkedBlockingQueue<BCMessage>();
    /**
     * Keyed by outgoing sequence number. The receiver removes an entry when a reply with that
     * number arrives, and cleanup fails and clears whatever is left.
     */
    private Map<Long, BreadCrumbResponseHandler> _responseHandlers = new ConcurrentHashMap<Long, BreadCrumbResponseHandler>();
    private Map<Long, SyncBreadCrumbSessionFuture> _futures = new ConcurrentHashMap<Long, SyncBreadCrumbSessionFuture>();

    private InputStream _in = null;
    private OutputStream _out = null;
    private Socket _socket = null;

    private final String _id;
    private final SocketFactory _socketFactory;
    private final BcapiEncoding.Factory _bcapiFactory;

    public SyncBreadCrumbSession(SocketFactory sf, BcapiEncoding.Factory bcapiFactory, String defaultSessionName, Type type)
    {
        super(type);
        _socketFactory = sf;
        _bcapiFactory = bcapiFactory;
        // For example, name "main" as the third session of type BCAPI gives "Session[main,3
        // BCAPI]".
        _id = String.format("Session[%s,%d %s]", defaultSessionName, _nextID.incrementAndGet(), type.toString());
        log.debug("{} created.", _id);
    }

    public SyncBreadCrumbSession(SocketFactory sf, BcapiEncoding.Factory bcapiFactory, String defaultSessionName)
    {
        this(sf, bcapiFactory, defaultSessionName, Type.BCAPI);
    }

    public Authenticator getAuthenticator()
    {
        return _authenticator;
    }

    @Override
    public void run()
    {
        try
        {
            log.debug("Starting message queues for {}", _id);
            _socket = connect();
            _bcapiFactory.init(_socket);
            // The raw socket input is wrapped in a KeepaliveInputStream before the encoding layer
            // sees it. Both streams share the session's mutable stats.
            Streams streams = _bcapiFactory.createStreams(new KeepaliveInputStream(this, _socket.getInputStream()), _socket.getOutputStream(), _mutableSessionStats);
            _in = streams.in;
            _out = streams.out;

            // Setting and notifying under the same lock that waitForAuthentication waits on means
            // a waiter cannot miss the result.
            synchronized (_authLock)
            {
                _authResult = authenticate();
                _authLock.notifyAll();
            }

            // True only means a response was built and queued. The server's verdict is checked
            // later by MessageReceiver while the state is LOGGING_IN.
            if (_authResult) //login OK?
            {
                // The receiver gets its own daemon thread so it never keeps the JVM alive, while
                // this thread goes on as the sender.
                MessageReceiver rcvr = new MessageReceiver(_in);
                Thread t = new Thread(rcvr);
                t.setName("SyncBreadCrumb" + _id + " MessageReceiver");
                t.setDaemon(true);
                t.start();

                sendMessages(_out);
            }
            else
            {
                // Caught by the Throwable handler below, which wraps it and records it as the
                // fatal exception.
                throw new Exception("Authentication failed.");
            }
        }
        catch (ConnectException e)
        {
            log.info("{} cannot establish connection", _id, e.toString());
            fatal(e);
        }
        catch (NoRouteToHostException e)
        {
            log.info("{} cannot access remote", _id, e.toString());
            fatal(e);
        }
        catch (SocketTimeoutException e)
        {
            log.info("{} cannot connect - socket timeout", _id, e.toString());
            fatal(e);
        }
        catch (Throwable e)
        {
            // Any other failure, including InterruptedException from the queue, is wrapped in a
            // RuntimeException. fatal keeps it only if nothing was recorded earlier.
            log.error("{}: exception in init/send thread: {}", _id, e.toString());
            fatal(new RuntimeException(e));
        }
        finally
        {
            // Releases waiters if run failed before authenticate set a result, for example when
            // the stream factory threw. connect sets false itself on its own failures.
            synchronized (_authLock)
            {
                if (_authResult == null)
                {
                    _authResult = false;
                    _authLock.notifyAll();
                }
            }
            // Runs on every exit path, so pending handlers and futures are always failed once this
            // thread ends.
            cleanup(_socket);
            // A disconnect is logged only if logConnection ever stamped a connect time, so
            // sessions that never connected log nothing.
            if (_mutableSessionStats.getConnectTimestamp() != 0)
            {
                _mutableSessionStats.logDisconnect();
            }
        }
    }

    /**
     * The server speaks first: the challenge is read, then the authenticator builds the reply and
     * _role is taken from it. Read errors give CONNECTION_LOST, and authenticator errors give
     * LOGIN_FAILED. Both return false. Exceptions from the AuthInitializer or the queue propagate
     * to run instead.
     */
    private boolean authenticate() throws Exception
    {
        _stateMachine.setState(State.LOGGING_IN);

        BCMessage.Builder msg = newMessage();
        BCMessage challenge;
        try
        {
            challenge = _in.readMessage();
        }
        catch (IOException e)
        {
            _stateMachine.setState(State.CONNECTION_LOST);
            log.error("Error reading authentication challenge: " + e.getMessage());
            return false;
        }

        try
        {
            msg.setAuth(_authenticator.authenticate(challenge.getAuth()));
            _role = Role.getRoleFor(msg.getAuth().getRole());
        }
        catch (Exception e)
        {
            _stateMachine.setState(State.LOGIN_FAILED);
            log.error("Error generating authentication response: " + e.getMessage());
            return false;
        }

        // The optional hook sees the challenge and can change the response before it is queued.
        AuthInitializer ai = getAuthInitializer();
        if (ai != null)
        {
            ai.init(this, challenge, msg);
        }

        // The response goes out through the same sender loop that run starts once this returns
        // true.
        _outgoing.put(msg.buildPartial());
        return true;
    }

    @Override
    public Role getRole()
    {
        return _role;
    }

    /**
     * Only the first exception is kept. Being synchronized settles the race between the receiver
     * thread and the session thread.
     */
    private synchronized void fatal(Exception e)
    {
        if (_fatalException == null)
            _fatalException = e;
    }

    /**
     * The handshake timeout is set as the socket read timeout before connecting, so a stalled TLS
     * handshake times out. Any failure sets the state, queues POISON through close, publishes a
     * false auth result and rethrows.
     */
    private Socket connect() throws IOException
    {
        // Distinguishes a drop after TCP connect (CONNECTION_LOST) from never reaching the peer
        // (CONNECTION_FAILED).
        boolean connected = false; //at least the connect call succeeded

        try
        {
            try
            {
                int connectTimeout = getConnectionTimeout();

                _stateMachine.setState(State.CONNECTING);
                log.debug("{} connecting to {} (connect timeout={}, handshake timeout={})...", _id, _socketAddress, connectTimeout,
                        getHandshakeTimeout());

                Socket socket = _socketFactory.createSocket();

                socket.setSoTimeout(getHandshakeTimeout());
                socket.setTcpNoDelay(true);

                // Cipher suites must be chosen before connect and handshake for the restriction to
                // take effect.
                if (socket instanceof SSLSocket)
                {
                    log.debug("Connection to {} uses SSL socket", _socketAddress);
                    filterCipherSuites((SSLSocket) socket);
                }
                else
                {
                    log.debug("Connection to {} uses PLAIN socket", _socketAddress);
                }

                socket.connect(_socketAddress, connectTimeout);
                connected = true;
                _mutableSessionStats.logConnection();
                log.debug("{} connected from {} using {}", _id, socket.getLocalSocketAddress());
                log.debug("{} starting handshake.", _id);
                _stateMachine.setState(State.HANDSHAKING);

                // The negotiated SSL session is remembered per address so a later SSLException can
                // invalidate it.
                if (socket instanceof SSLSocket)
                {
                    ((SSLSocket) socket).startHandshake();
                    _sessions.put(_socketAddress, ((SSLSocket) socket).getSession());
                }

                log.debug("{} handshake successful.", _id);
                return socket;
            }
            catch (SSLException e)
            {
                log.warn("{} {}: invalidating ssl session", _id, e.getMessage());
                // Removing and invalidating the cached session stops the next connection to this
                // address from resuming it.
                SSLSession session = _sessions.remove(_socketAddress);
                if (session != null)
                    session.invalidate();
                throw e;
            }
        }
        catch (Throwable e)
        {
            _stateMachine.setState(connected ? State.CONNECTION_LOST : State.CONNECTION_FAILED);
            close();
            synchronized (_authLock)
            {
                _authResult = false;
                _authLock.notifyAll();
            }
            throw e;
        }
    }

    private void filterCipherSuites(SSLSocket socket)
    {
        // With no configured list, the socket's default suites stay enabled and are still filtered
        // below.
        if (_cipherSuites != null)
            socket.setEnabledCipherSuites(_cipherSuites);

        try
        {
            // drop AES-256 suites when the JVM cannot use 256-bit AES keys
            if (Cipher.getMaxAllowedKeyLength("AES") < 256)
            {
                // Filters whichever list is enabled at this point. A suite whose name contains
                // "AES_256" is dropped, and one with "AES_128" is kept. If AES is unknown, the
                // list is left unchanged.
                List<String> suites = new LinkedList<String>();
                for (String s : socket.getEnabledCipherSuites())
                {
                    if (!s.contains("AES_256"))
                    {
                        suites.add(s);
                    }
                }
                socket.setEnabledCipherSuites(suites.toArray(new String[0]));
            }
        }
        catch (NoSuchAlgorithmException e)
        {
        }
    }

    /**
     * The state is checked before each blocking take, so a terminal state or closed socket is only
     * noticed once the next message (or POISON) arrives. Write errors propagate to run, which
     * records them as fatal.
     */
    private void sendMessages(OutputStream out) throws IOException, InterruptedException
    {
        try
        {
            log.debug("{} ready to send messages.", _id);
            while (!_shutdown)
            {
                // Checking here stops the sender from writing into a socket the receiver side has
                // already lost.
                if (_socket.isClosed() || _socket.isInputShutdown() || _stateMachine.getState().isTerminal())
                {
                    log.debug("Session state is terminal - stop sending messages to {}", _socketAddress);
                    cleanup(_socket);
                    break;
                }

                log.debug("{} waiting for message to send.", _id);
                BCMessage msg = _outgoing.take();
                if (msg == POISON)
                {
                    log.info("{} shutting down.", _id);
                    _shutdown = true;
                    // Queued messages behind POISON are discarded unsent. Their futures are failed
                    // later by cleanup, because they are still in _futures.
                    List<BCMessage> abandon = new ArrayList<BCMessage>();
                    _outgoing.drainTo(abandon);
                    log.trace("{} abandoning {} queued messages", _id, abandon.size());
                    break;
                }
                log.debug("{} sending message ", _id);
                int size = out.writeMessage(msg);
                _sessionListeners.messageSent(this, msg);
                log.trace("{} sent message #{}, {} bytes.", _id, msg.getSequenceNumber(), size);
                log.trace("Outgoing Queue size = {}", _outgoing.size());
            }
        }
        finally
        {
            log.debug("{} finished sending messages.", _id);
        }
    }


    /**
     * Synchronized with send and the receiver's lookup, so registrations cannot change while
     * pending entries are failed. With a recorded fatal exception the state moves by
     * disconnect(false), and listeners, handlers and futures all get that exception. Otherwise
     * disconnect(true) is used, and handlers and futures get a "disconnect"
     * BreadCrumbSessionStateException.
     */
    private synchronized void cleanup(Socket socket)
    {
        if (socket != null)
        {
            try
            {
                socket.close();
            }
            catch (IOException e)
            {
                //nothing to do about it.
            }
        }

        if (_fatalException != null)
        {
            if (!_stateMachine.getState().isTerminal())
                _stateMachine.setState(_stateMachine.getState().disconnect(false));

            _sessionListeners.exceptionOccurred(this, _fatalException);

            for (BreadCrumbResponseHandler h : _responseHandlers.values())
            {
                h.exceptionOccurred(this, _fatalException);
            }

            for (SyncBreadCrumbSessionFuture f : _futures.values())
            {
                f.exception(_fatalException);
            }
        }
        else
        {
            if (!_stateMachine.getState().isTerminal())
                _stateMachine.setState(_stateMachine.getState().disconnect(true));

            BreadCrumbSessionStateException ex = new BreadCrumbSessionStateException("disconnect");

            for (BreadCrumbResponseHandler h : _responseHandlers.values())
            {
                h.exceptionOccurred(this, ex);
            }

            for (SyncBreadCrumbSessionFuture f : _futures.values())
            {
                f.exception(ex);
            }

        }

        // Clearing after notifying means a repeated call, such as from sendMessages and then run's
        // finally, finds nothing left to notify.
        _sessionListeners.clear();
        _responseHandlers.clear();
        _futures.clear();
    }

    /**
     * Allowed only from CREATED, and the state moves to INITIALIZING before the thread starts, so
     * a second call always throws. The call returns at once, and callers use waitForAuthentication
     * to learn the outcome.
     */
    @Override
    public synchronized BreadCrumbSession start(InetSocketAddress address, Authenticator authenticator)
            throws BreadCrumbSessionStateException
    {
        if (getState() != State.CREATED)
            throw new BreadCrumbSessionStateException("BreadCrumbSessions may only be started once.");

        _stateMachine.setState(State.INITIALIZING);
        _socketAddress = address;
        _authenticator = authenticator;

        log.debug("{} starting.", _id);
        Thread t = new Thread(this);
        t.setName("SyncBreadCrumb" + _id);
        t.start();

        return this;
    }

    /**
     * Blocks with no timeout until run or connect publishes a result. The loop guards against
     * spurious wakeups. Interruption is reported as failure by returning false.
     */
    @Override
    public boolean waitForAuthentication()
    {
        try
        {
            synchronized (_authLock)
            {
                while (_authResult == null)
                {
                    _authLock.wait();
                }
                return _authResult;
            }
        }
        catch (InterruptedException e)
        {
            log.error("Interrupted while waiting for authentication result.");
            return false;
        }
    }

    /**
     * Only queues POISON, so messages already ahead of it are still sent. The socket is closed
     * later by cleanup on the session thread, which ends the receiver's read. Because _shutdown is
     * already true, the receiver then exits without recording a fatal exception.
     */
    @Override
    public synchronized BreadCrumbSession close()
    {
        _shutdown = true;
        _outgoing.add(POISON);
        return this;
    }

    /**
     * Sets a failure state first so that the terminal-state check and cleanup see a failure rather
     * than an orderly disconnect.
     */
    @Override
    public synchronized BreadCrumbSession fail()
    {
        if (!_stateMachine.getState().isTerminal())
            _stateMachine.setState(_stateMachine.getState().isConnected() ? State.CONNECTION_LOST : State.CONNECTION_FAILED);

        return close();
    }

    /**
     * A message without an ack field is rebuilt with ack true. The future is registered by
     * sequence number only when ack is true, and a later send with the same number replaces the
     * earlier future in the map.
     */
    @Override
    public synchronized BreadCrumbSessionFuture send(BCMessage msg) throws BreadCrumbSessionStateException
    {
        if (!getState().isConnected())
            throw new BreadCrumbSessionStateException("Session is disconnected.");

        SyncBreadCrumbSessionFuture f = new SyncBreadCrumbSessionFuture(this);
        if (!msg.hasAck())
            msg = msg.toBuilder().setAck(true).buildPartial();

        if (msg.getAck())
            _futures.put(msg.getSequenceNumber(), f);

        _outgoing.add(msg);
        log.trace("Added outgoing message.  Queue size ={}", _outgoing.size());
        return f;
    }

    /**
     * A null handler is allowed: the message is still queued but nothing is registered. A second
     * handler for a sequence number still pending is rejected, unlike futures, which are
     * overwritten.
     */
    @Override
    public synchronized BreadCrumbSession send(BCMessage msg, BreadCrumbResponseHandler handler)
            throws BreadCrumbSessionStateException
    {
        if (msg == null)
            throw new NullPointerException();

        if (!getState().isConnected())
            throw new BreadCrumbSessionStateException("Session is disconnected.");

        if (!msg.hasAck())
            msg = msg.toBuilder().setAck(true).buildPartial();

        if (msg.getAck() && handler != null)
        {
            if (_responseHandlers.containsKey(msg.getSequenceNumber()))
                throw new BreadCrumbSessionStateException("A " + BreadCrumbResponseHandler.class.getSimpleName()
                        + " is already registered for message " + msg.getSequenceNumber() + ".");

            _responseHandlers.put(msg.getSequenceNumber(), handler);
        }
        _outgoing.add(msg);
        log.trace("Added outgoing message.  Queue size ={}", _outgoing.size());
        return this;
    }

    /**
     * Lets the receiver stop the sender without touching _shutdown semantics of close.
     */
    private void poison()
    {
        _outgoing.add(POISON);
    }

    Socket getSocket()
    {
        return _socket;
    }

    String getId()
    {
        return _id;
    }

    /*
     * Message receiver for this session.  This thread is started by this
     * session upon successful authentication of the connection and creation
     * of the message input stream.
     */
    private class MessageReceiver implements Runnable
    {
        private final InputStream _in;

        public MessageReceiver(InputStream in)
        {
            _in = in;
        }

        /**
         * The first message read while LOGGING_IN must be a successful auth result, which moves
         * the state to CONNECTED. After that, any auth result is treated as a protocol error.
         * Every message, including the auth result, is then offered to listeners, the matching
         * handler and the matching future. Any exception ends the loop.
         */
        @Override
        public void run()
        {
            log.debug("{} started receiving.", _id);
            try
            {
                while (true)
                {
                    BCMessage msg = _in.readMessage();
                    switch (_stateMachine.getState())
                    {
                    case LOGGING_IN:
                        if (!msg.hasAuthResult())
                        {
                            _stateMachine.setState(State.LOGIN_FAILED);
                            throw new IOException("login failed: auth response expected");
                        }
                        else
                            if (msg.getAuthResult().getStatus() != BCMessage.Result.Status.SUCCESS)
                            {
                                _stateMachine.setState(State.LOGIN_FAILED);
                                throw new IOException("login failed: " + msg.getAuthResult().getDescription());
                            }

                        _stateMachine.setState(State.CONNECTED);
                        // Leaves only the switch, so the auth result is also dispatched below like
                        // any other message.
                        break;
                    default: //the switch will ensure we don't trigger this during login
                        if (msg.hasAuthResult())
                        {
                            throw new IOException("invalid message: auth response not expected while not logging in");
                        }

                    }

                    if (log.isTraceEnabled())
                    {
                        log.trace("{} received message #{}, {} bytes.", _id, msg.getSequenceNumber(), msg.getSerializedSize());
                        if (!msg.hasWatchResponse())
                            log.trace("{} {}", _id, msg);
                    }

                    BreadCrumbResponseHandler rh;
                    SyncBreadCrumbSessionFuture f;
                    long seqNum = msg.getSequenceNumber();

                    // Same monitor as send and cleanup, so a registration and its removal cannot
                    // interleave with a cleanup pass.
                    synchronized (SyncBreadCrumbSession.this)
                    {
                        rh = _responseHandlers.remove(seqNum);
                        f = _futures.remove(seqNum);
                    }

                    // Order of delivery: session listeners first, then the per-message handler,
                    // then the waiting future.
                    _sessionListeners.messageReceived(SyncBreadCrumbSession.this, msg);

                    if (rh != null)
                        rh.messageReceived(SyncBreadCrumbSession.this, msg);
                    if (f != null)
                        f.put(msg);
                }
            }
            catch (Exception e)
            {
                // A read failure after close already set _shutdown is the expected end and needs
                // no further action. Otherwise the state is marked disconnected, the error is
                // recorded as fatal, and POISON wakes the sender so run can reach cleanup.
                log.info(_id + " Stopping receiver due to [{}] ", e.getMessage());
                if (!_shutdown)
                {
                    _shutdown = true;
                    _stateMachine.setState(_stateMachine.getState().disconnect(false));
                    fatal(e);
                    poison(); // kill the sender, too
                }
                log.debug("{} stopped receiving.", _id);
            }
        }

    }
}
