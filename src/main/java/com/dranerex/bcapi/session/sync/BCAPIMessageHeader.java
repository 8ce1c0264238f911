/*
 * An 8-byte frame header that precedes every BCAPI message on the wire: bytes 0–3 hold the payload
 * length as a big-endian int, byte 4 the compression flag and byte 7 the message type. A sender
 * calls reset, setLength and setCompressionMethod, then writeTo; a receiver calls readFrom, then
 * reads the fields through the getters. Bytes 5 and 6 are never set, and only reset and readFrom
 * change them.
 */
package com.dranerex.bcapi.session.sync;

import com.dranerex.bcapi.session.CompressionMethod;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.Arrays;

public class BCAPIMessageHeader
{
	/**
	 * One buffer backs every field, so a single instance can be reused across messages, but only
	 * if it is reset or fully re-read each time.
	 */
	private byte _b[] = new byte[SIZE];

	public static enum Type
	{
		BCMESSAGE		(0),	// A BCMessage proto.
		BYPASS_ACK		(1);	// A BYPASS_ACK proto

		private final int _id;

		private Type(int id) { _id = id; }

		public int getId() { return _id; }

		public static Type fromId(int id)
		{
			switch(id)
			{
				case 0:		return BCMESSAGE;
				case 1:		return BYPASS_ACK;
				default:	return null;
			}
		}
	}

	public static final int SIZE		= 8;		// Size of a message header, in bytes.

	public Type getType()
	{
		// The byte is signed, so a flag above 127 arrives negative; fromId then returns null, as
		// it does for any id other than 0 or 1.
		return Type.fromId( _b[ 7 ] );
	}

	public CompressionMethod getCompressionType()
	{
		return CompressionMethod.getByFlagValue( _b[ 4 ] );
	}

	public int getLength()
	{
		// ByteBuffer is big-endian by default, so a length of 300 is stored as 00 00 01 2c. A wire
		// value with the top bit set reads back negative.
		ByteBuffer buf = ByteBuffer.wrap(_b);
		IntBuffer bb = buf.asIntBuffer();
		return bb.get();
	}

	public void setLength(int i)
	{
		if (i<0)
			throw new IllegalArgumentException("Negative length not allowed.");

		ByteBuffer buf = ByteBuffer.wrap(_b);
		IntBuffer bb = buf.asIntBuffer();
		bb.put(i);
	}

	public void setCompressionMethod( CompressionMethod m)
	{
		_b[4] = (byte)m.getFlagValue();
	}

	public void writeTo(OutputStream out) throws IOException
	{
		out.write(_b);
	}

	public void reset()
	{
		for( int i = 0; i < SIZE; i++ )
			_b[i] = 0;
	}

	private String hstring()
	{
		StringBuilder sb = new StringBuilder();
		for (int i=0; i<_b.length; i++)
			sb.append(String.format("%02x ", _b[i]));
		return sb.toString();
	}
	
	public void readFrom(InputStream in) throws IOException
	{
		int i=0;
		while (i<SIZE)
		{
			// A stream may return fewer bytes than asked for, so the loop keeps reading until all
			// 8 bytes are filled.
			int n = in.read(_b, i, SIZE-i);
			if (n<0)
				throw new EOFException( "EOF while reading BCAPIMessageHeader.  Bytesread=" + i + "; data=" + hstring() );
			i += n;
		}
	}
	
	public boolean equals( BCAPIMessageHeader other )
	{
		return Arrays.equals( _b, other._b );
	}
}
