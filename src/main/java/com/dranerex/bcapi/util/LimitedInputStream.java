package com.dranerex.bcapi.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads at most a given number of bytes of another stream, then ends, so that a reader cannot
 * run into the next frame.
 */
public class LimitedInputStream extends FilterInputStream {
	/**
	 * Bytes still allowed; at zero or below every read reports end of stream.
	 */
	private int _left;

	public LimitedInputStream(InputStream in, int length) {
		super(in);
		_left = length;
	}

	@Override
	public int read() throws IOException {
		if (_left <= 0) {
			return -1;
		}
		int b = in.read();
		if (b >= 0) {
			_left--;
		}
		return b;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		if (_left <= 0) {
			return -1;
		}
		// Caps the request at what is left, so a read never takes bytes past the limit.
		int n = in.read(b, off, Math.min(len, _left));
		if (n > 0) {
			_left -= n;
		}
		return n;
	}

	@Override
	public int available() throws IOException {
		return Math.min(in.available(), _left);
	}

	@Override
	public long skip(long n) throws IOException {
		if (_left <= 0 || n <= 0) {
			return 0;
		}
		long s = in.skip(Math.min(n, _left));
		if (s > 0) {
			// s is at most _left, an int, so the cast keeps its value.
			_left -= (int) s;
		}
		return s;
	}

	@Override
	public boolean markSupported() {
		// mark/reset would also have to restore _left, which this class does not track.
		return false;
	}
}
