package com.dranerex.bcapi.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Utilities {

	/**
	 * Waits on monitor, which the caller holds, for up to ms milliseconds, going on waiting when
	 * interrupted.
	 * @return false on timeout, true when notified.
	 */
	public static boolean waitUninterruptibly(Object monitor, long ms) {
		// Deadline on the wall clock; changing the clock lengthens or cuts the wait.
		long deadline = System.currentTimeMillis() + ms;
		while (true) {
			long left = deadline - System.currentTimeMillis();
			if (left <= 0) {
				return false;
			}
			try {
				monitor.wait(left);
				// A spurious wakeup before the deadline also returns true; a notify that lands
				// right at the deadline reads as a timeout.
				return System.currentTimeMillis() < deadline;
			} catch (InterruptedException e) {
				// keep waiting
			}
		}
	}

	public static String bytesToHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// & 0xff makes the signed byte 0 to 255, e.g. -1 becomes "ff", not "ffffffff".
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}

	/**
	 * Joins the non-null parts with sep and wraps them in prefix and suffix; "" when every part
	 * is null.
	 */
	public static String combineAndWrapIntelligently(String sep, String prefix, String suffix, String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			if (part != null) {
				// Separator only between parts, e.g. (", ", "[", "]", "a", null, "b") gives "[a,
				// b]"; leading empty parts get no separator.
				sb.append(sb.length() == 0 ? "" : sep).append(part);
			}
		}
		return sb.length() == 0 ? "" : prefix + sb + suffix;
	}

	/** Splits s at each c, keeping empty components. */
	public static List<String> split(String s, char c) {
		List<String> parts = new ArrayList<String>();
		int start = 0;
		// Example: split("a,,b", ',') gives [a, "", b]; split("", ',') gives [""].
		for (int i = s.indexOf(c); i >= 0; i = s.indexOf(c, start)) {
			parts.add(s.substring(start, i));
			start = i + 1;
		}
		parts.add(s.substring(start));
		return parts;
	}

	public static boolean equals(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	public static int hash(Object... values) {
		// Same result as Objects.hash for the same values.
		return Arrays.hashCode(values);
	}
}
