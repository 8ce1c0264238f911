package com.dranerex.bcapi.util;

/**
 * The moment it was made, in milliseconds since the epoch.
 */
public class Timestamp {
	/**
	 * Wall-clock time, so it moves if the system clock is changed.
	 */
	private final long _millis = System.currentTimeMillis();
}
