/*
 * Maps a frame's compression flag to a decoder. getByFlagValue finds the constant whose flag
 * equals the given value, and getDecompressingStream wraps a raw input stream to decode it.
 */
package com.dranerex.bcapi.session;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import org.tukaani.xz.XZInputStream;

public enum CompressionMethod {
  NONE(0),
  DEFLATE(1 << 1),
  LZMA(1 << 2),
  LZ(1 << 3),
  UNKNOWN(-1);

  private int _flagValue;

  CompressionMethod(int flagValue) {
    this._flagValue = flagValue;
  }

  public int getFlagValue() {
    return _flagValue;
  }

  public InputStream getDecompressingStream(InputStream input) throws IOException {
    switch(this) {

      case DEFLATE:
        // Passing true selects raw deflate data with no zlib header or checksum.
        Inflater inflater = new Inflater(true);
        return new InflaterInputStream(input, inflater);
      case LZMA:
        return new XZInputStream(input);
      case NONE:
        return input;
    }
    throw new IOException("Unable to decompress compression type " + name());
  }

  /**
   * Scans the constants in order. An unmatched value such as 3 returns UNKNOWN, and asking UNKNOWN
   * for a stream then throws.
   */
  public static CompressionMethod getByFlagValue(int flagValue) {
    for(CompressionMethod m : CompressionMethod.values()) {
      if(m.getFlagValue() == flagValue) {
        return m;
      }
    }
    return UNKNOWN;
  }
}
