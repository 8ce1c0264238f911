/*
 * Reads and writes BCMessage protos as framed messages, each a BCAPIMessageHeader followed by the
 * serialized proto. The factory pairs a reader and a writer that share one stats object, and each
 * side records message counts plus payload and wire byte totals. Each stream reuses a single
 * header object across messages.
 */
package com.dranerex.bcapi.session.sync;

import com.dranerex.bcapi.protos.BCAPIProtos;
import com.dranerex.bcapi.session.BcapiEncoding;
import com.dranerex.bcapi.session.CompressionMethod;
import com.dranerex.bcapi.session.MutableBreadCrumbSessionStats;
import com.dranerex.bcapi.util.LimitedInputStream;

import java.io.IOException;
import java.net.Socket;

public class StandardBcapiEncoding
{
	public static class InputStream
	implements BcapiEncoding.InputStream
	{
		private final java.io.InputStream _in;
		private final KeepaliveInputStream _kin;
		private final BCAPIMessageHeader _header = new BCAPIMessageHeader();
		private final MutableBreadCrumbSessionStats _stats;

		public InputStream( java.io.InputStream in, MutableBreadCrumbSessionStats stats )
		{
			_in = in;
			// Only a KeepaliveInputStream is notified when a full message arrives; plain streams
			// skip that step.
			_kin = ( in instanceof KeepaliveInputStream ) ? ( KeepaliveInputStream ) in : null;
			_stats = stats;
		}

		@Override
		public BCAPIProtos.BCMessage readMessage() throws IOException
		{
			_header.readFrom( _in );
			int length = _header.getLength();
			// A negative value means the wire's top length bit was set, and that cannot be a valid
			// limit for the payload.
			if (length < 0)
				throw new IOException( "Invalid BCAPI message length: " + length );
			CompressionMethod compression = _header.getCompressionType();
			if (compression == null)
				throw new IOException( "Unknown BCAPI message compression type." );
			// The length bounds the compressed bytes taken from the wire, so parsing cannot read
			// into the next frame. The proto is parsed from the decompressed stream.
			BCAPIProtos.BCMessage msg = BCAPIProtos.BCMessage.parseFrom( compression.getDecompressingStream( new LimitedInputStream( _in, length ) ) );
			// Sets the keepalive stream back to waiting for a header, so idle time before the next
			// message can trigger a keepalive echo.
			if (_kin != null)
				_kin.gotMessage();
			_stats.incrementRxMessageCount();
			_stats.logRxMessageBytes( msg.getSerializedSize() );
			// Wire bytes count the compressed payload plus the 8-byte header, while message bytes
			// count the decoded proto.
			_stats.logRxWireBytes( _header.getLength() + BCAPIMessageHeader.SIZE );

			return msg;
		}

		@Override
		public void close()
			throws IOException
		{
			_in.close();
		}

	}

	public static class OutputStream
	implements BcapiEncoding.OutputStream
	{
		private final java.io.OutputStream _out;
		private final BCAPIMessageHeader _header = new BCAPIMessageHeader();
		private final MutableBreadCrumbSessionStats _stats;

		public OutputStream( java.io.OutputStream out, MutableBreadCrumbSessionStats stats )
		{
			_out = out;
			_stats = stats;
		}

		@Override
		public int writeMessage( BCAPIProtos.BCMessage msg )
			throws IOException
		{
			// Clears the previous message's fields. Compression is never set here, so the flag and
			// type bytes stay 0, and type 0 reads back as BCMESSAGE.
			_header.reset();
			int n = msg.getSerializedSize();
			_header.setLength( n );
			_header.writeTo( _out );
			msg.writeTo( _out );
			_out.flush();

			_stats.incrementTxMessageCount();
			_stats.logTxMessageBytes( n );
			// A 120-byte proto counts as 128 wire bytes. The return value excludes the header.
			_stats.logTxWireBytes( n + BCAPIMessageHeader.SIZE );
			return n;
		}

		@Override
		public void close()
			throws IOException
		{
			_out.close();
		}
	}

	public static class Factory
	implements BcapiEncoding.Factory
	{
		/**
		 * This encoding needs no socket setup.
		 */
		@Override
		public void init(Socket socket)
			throws IOException
		{
		}

		@Override
		public BcapiEncoding.Streams
		createStreams( java.io.InputStream in, java.io.OutputStream out, MutableBreadCrumbSessionStats stats )
		{
			return new BcapiEncoding.Streams(
					new StandardBcapiEncoding.InputStream( in, stats ),
					new StandardBcapiEncoding.OutputStream( out, stats ) );
		}

	}
}
