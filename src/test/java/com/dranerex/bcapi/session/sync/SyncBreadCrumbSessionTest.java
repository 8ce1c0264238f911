/*
 * Runs a SyncBreadCrumbSession against a StandInAp on the loopback address and checks the states
 * that the factory's listener reports. The cases covered are log-in, a request and an echo, close,
 * a wrong password, and the AP vanishing mid-session.
 */
package com.dranerex.bcapi.session.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dranerex.bcapi.protos.BCAPIProtos;
import com.dranerex.bcapi.protos.BCAPIProtos.BCMessage;
import com.dranerex.bcapi.session.BreadCrumbSession;
import com.dranerex.bcapi.session.BreadCrumbSession.State;
import com.dranerex.bcapi.session.BreadCrumbSessionAdapter;
import com.dranerex.bcapi.session.Role;
import com.dranerex.bcapi.session.SessionUtilities;
import com.dranerex.bcapi.session.SimpleAuthenticator;
import com.google.protobuf.ByteString;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.ap.StandInAp;

public class SyncBreadCrumbSessionTest {
	private final StandInAp _ap = new StandInAp("CJSAP-DCT100-00001", "secret");
	private final SyncBreadCrumbSessionFactory _factory = new SyncBreadCrumbSessionFactory();
	/**
	 * Written by the listener and polled by awaitEnd. CopyOnWriteArrayList lets the test thread
	 * read the list while listener calls append to it.
	 */
	private final List<State> _states = new CopyOnWriteArrayList<State>();
	private InetSocketAddress _address;

	@Before
	public void startAp() throws Exception {
		// listen() returns the port the AP bound to, and that port becomes the target address for
		// every session.
		_address = new InetSocketAddress("127.0.0.1", _ap.listen());
		_factory.addBreadCrumbSessionListener(new BreadCrumbSessionAdapter() {
			@Override
			public void stateChanged(BreadCrumbSession session, State oldState, State newState) {
				_states.add(newState);
			}
		});
	}

	@After
	public void stopAp() {
		_ap.close();
	}

	/**
	 * Asserts that waiting for authentication returns true. With a wrong password it still
	 * returns, and the failure shows only as LOGIN_FAILED among the recorded states.
	 */
	private BreadCrumbSession open(String password) throws Exception {
		BreadCrumbSession session = _factory.createSession("ap");
		session.start(_address, new SimpleAuthenticator(Role.ADMIN, password, "test"));
		assertTrue(session.waitForAuthentication());
		return session;
	}

	/** The last state that the listeners saw, once it is terminal (listeners hear of it after it is set). */
	private State awaitEnd() throws InterruptedException {
		// Polls at most 100 times, 50 ms apart, for about five seconds in all, and returns the
		// last state even if it never turns terminal. The list must hold at least one state, or
		// get(-1) throws.
		for (int i = 0; i < 100 && !_states.get(_states.size() - 1).isTerminal(); i++)
			Thread.sleep(50);
		return _states.get(_states.size() - 1);
	}

	@Test
	public void sessionLogsInGetsRepliesAndCloses() throws Exception {
		BreadCrumbSession session = open("secret");
		BCMessage request = session.newMessage().setConfig(BCAPIProtos.Config.getDefaultInstance())
				.setState(BCAPIProtos.State.getDefaultInstance()).build();
		// small replies come raw-DEFLATE compressed, large ones xz
		BCMessage reply = SessionUtilities.sendAndVerify(session, request).get();
		assertEquals(request.getSequenceNumber(), reply.getSequenceNumber());
		assertEquals(BCMessage.Result.Status.SUCCESS, reply.getStateResult(0).getStatus());
		ByteString payload = ByteString.copyFromUtf8(new String(new char[4096]).replace('\0', 'x'));
		assertEquals(payload, session.sendAndReceive(session.newMessage().setEcho(payload)).getEcho());
		assertEquals(State.CONNECTED, session.getState());

		session.close();
		assertEquals(State.NOT_CONNECTED, awaitEnd());
		// Each transition must be reported exactly once, so a repeated or skipped state changes
		// this text.
		assertEquals("[Initializing..., Connecting..., Handshaking..., Logging in..., Connected, Not Connected]", _states.toString());

		// Cleared so that awaitEnd reads only the states of the second session.
		_states.clear();
		open("wrong");
		assertEquals(State.LOGIN_FAILED, awaitEnd());
	}

	@Test
	public void vanishedDeviceEndsInConnectionLost() throws Exception {
		BreadCrumbSession session = open("secret");
		assertTrue(session.sendAndReceive(session.newMessage().setEcho(ByteString.EMPTY)).hasEcho());
		// Closing the AP after a successful echo makes the session end on its own, without any
		// call from the test.
		_ap.close();
		State end = awaitEnd();
		assertEquals(State.CONNECTION_LOST, end);
		assertTrue(end.isRetryable());
	}
}
