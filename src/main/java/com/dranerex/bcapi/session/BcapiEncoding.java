/*
 * Defines the pluggable wire codec for a session. A Factory first prepares the socket in init,
 * then createStreams wraps the raw socket streams and a stats sink into a Streams pair. The pair's
 * InputStream reads whole BCMessages and its OutputStream writes them.
 */
package com.dranerex.bcapi.session;

import com.dranerex.bcapi.protos.BCAPIProtos;

import java.io.IOException;
import java.net.Socket;

public class BcapiEncoding {
  public static class Streams {
    public final BcapiEncoding.InputStream in;
    public final BcapiEncoding.OutputStream out;

    public Streams(InputStream in, OutputStream out) {
      this.in = in;
      this.out = out;
    }
  }

  public interface InputStream {
    BCAPIProtos.BCMessage readMessage() throws IOException;
    void close() throws IOException;

  }

  public interface OutputStream {
    int writeMessage(BCAPIProtos.BCMessage msg) throws IOException;
    void close() throws IOException;
  }

  public interface Factory {
    void init(Socket socket) throws IOException;
    Streams createStreams(java.io.InputStream inStream, java.io.OutputStream outStream,
      MutableBreadCrumbSessionStats stats) throws IOException;
  }
}
