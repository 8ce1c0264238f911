package com.dranerex.bcapi.session.sync;

import com.google.protobuf.ByteString;
import com.dranerex.bcapi.session.BreadCrumbSessionStateException;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A filtering input stream that implements the BCAPI keepalive protocol.
 */
public class KeepaliveInputStream
extends FilterInputStream
{
	private static final Logger log = LoggerFactory.getLogger( KeepaliveInputStream.class );

	private static final int SOTIMEOUT = 1000;

	private boolean _waitingForKeepalive = false;
	private boolean _waitingForStartOfHeader = true;

	private byte[] _singleByte = new byte[1];

	private SyncBreadCrumbSession _session;
	private Socket _socket;

	public KeepaliveInputStream(SyncBreadCrumbSession session, InputStream in)
		throws SocketException
	{
		super(in);
		_session = session;
		_socket = _session.getSocket();
		// The short socket timeout turns a blocking read into a one-second poll, so the loop below
		// can check its own deadlines.
		_socket.setSoTimeout(SOTIMEOUT);  // Set the socket to timeout after 1 second.
	}

	/**
	 * Called after each full message so the next idle gap, at a message boundary, may trigger a
	 * keepalive.
	 */
	public void gotMessage()
	{
		_waitingForStartOfHeader = true;
	}

	@Override
	public int read() throws IOException
	{
		int n = this.read(_singleByte, 0, 1);
		return (n<0) ? -1 : (_singleByte[0] & 0xff);
	}

	@Override
	public int read( byte[] b ) throws IOException
	{
		return this.read( b, 0, b.length );
	}

	@Override
	public int read( byte[] b, int offset, int length) throws IOException
	{
		// Taken once per call and reset when a keepalive is sent, so deadlines count from when this
		// read began or the keepalive went out, not from each poll.
		long waitStart = System.currentTimeMillis();

		while (true)
		{
			int timeoutMS = _session.getKeepaliveTimeoutMS();

			if (_waitingForKeepalive)
			{
				// After sending a keepalive, wait at least one round trip (never under one second)
				// for any reply.
				timeoutMS = Math.max( _session.getWorstCaseMessageRoundTripMS(), SOTIMEOUT );
			}
			else if ( timeoutMS <= 0 )
			{
				// We are not waiting for keepalive, so we want to block indefinitely, but want to
				// keep our timeout timer running for handshake timeout.
				timeoutMS = _session.getHandshakeTimeout();
			}

			// With timeoutMS 5000 and the read started at t, a timeout at or after t+5000 acts;
			// earlier timeouts just poll again.
			long deadline = ( timeoutMS > 0) ? (waitStart + timeoutMS) : Long.MAX_VALUE;

			try
			{
				int n = super.read( b, offset, length );
				_waitingForKeepalive = false;
				// Any received byte counts as a reply; it also marks that we are inside a message,
				// where keepalives are not sent.
				_waitingForStartOfHeader = false;
				return n;
			}
			catch( SocketTimeoutException ste )
			{
				long now = System.currentTimeMillis();
				if (now >= deadline)
				{
					// Keepalives are only sent between messages, and only once; a second expiry
					// while waiting, or a stall mid-message, ends the read with the timeout.
					if (_waitingForStartOfHeader && !_waitingForKeepalive)
					{
						try
						{
							log.debug( "{} sending keepalive.", _session.getId() );
							_session.send( _session.newMessage().setEcho( ByteString.EMPTY ) );
						}
						catch( BreadCrumbSessionStateException bcsse )
						{
							log.warn( "{} error sending keepalive: {}", _session.getId(), bcsse.getMessage() );
							throw ste;
						}
						_waitingForKeepalive = true;
						waitStart = now;
					}
					else
						throw( ste );
				}
			}
		}
	}
}
