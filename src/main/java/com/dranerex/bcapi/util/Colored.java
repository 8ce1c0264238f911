package com.dranerex.bcapi.util;

/**
 * A thing shown in a colour, as 0xRRGGBB.
 */
public interface Colored {

	/**
	 * No alpha: the top byte is zero, e.g. 0xff0000 is red.
	 */
	int getRGB();

	class Colors {
		public static final int BLACK = 0x000000;
		public static final int BLUE = 0x0000ff;
		public static final int RED = 0xff0000;
		public static final int GREEN = 0x00a000;
	}
}
