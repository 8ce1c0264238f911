/*
 * Implements a stop-and-wait bypass codec. The output side encodes each BCMessage into one or more
 * pieces with an IpabcapicbEncoder and, after writing each piece, blocks until the input side
 * reads a BYPASS_ACK frame from the peer. Both sides share the BypassSync created in
 * createStreams, so reading must run on another thread while a write waits. Incoming BCMESSAGE
 * frames are decompressed, parsed, counted in the stats and returned.
 */
package com.dranerex.bcapi.session;

import com.dranerex.bcapi.ipabcapicb.IpabcapicbEncoder;
import com.dranerex.bcapi.protos.BCAPIProtos;
import com.dranerex.bcapi.session.sync.BCAPIMessageHeader;
import com.dranerex.bcapi.session.sync.KeepaliveInputStream;
import com.dranerex.bcapi.util.LimitedInputStream;
import com.dranerex.bcapi.util.Utilities;

import java.io.IOException;
import java.net.Socket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BypassBcapiEncoding {
  private static final Logger log = LoggerFactory.getLogger(BypassBcapiEncoding.class);

  /**
   * Latch between reader and writer: mark sets the flag and wakes waiters, await consumes the
   * flag, and ping only wakes waiters without setting it.
   */
  private static class BypassSync {
    private boolean _ready = false;

    public synchronized void mark() {
      _ready = true;
      notifyAll();
    }

    public synchronized void ping() {
      notifyAll();
    }

    /**
     * Because the flag stays set until consumed, an ack that arrives before await is not lost.
     * Clearing it afterwards lets each ack release exactly one await. Each wait lasts at most 5000
     * ms, and a false return from waitUninterruptibly ends the wait with an IOException.
     */
    public synchronized void await() throws IOException {
      while (!_ready) {
        if (!Utilities.waitUninterruptibly(this, 5000L)) {
          throw new IOException("timeout");
        }
      }
      _ready = false;
    }
  }

  public static class Factory implements BcapiEncoding.Factory {
    private final IpabcapicbEncoder _encoder;

    public Factory(IpabcapicbEncoder e) {
      _encoder = e;
    }

    @Override
    public void init(Socket socket) throws IOException {
      // Disables Nagle's algorithm so each small encoded piece goes out at once instead of being
      // held back while the writer waits for its ack.
      socket.setTcpNoDelay(true);
    }

    @Override
    public BcapiEncoding.Streams createStreams(
      java.io.InputStream inStream,
      java.io.OutputStream outStream, MutableBreadCrumbSessionStats stats) {
      // A fresh BypassSync per stream pair means acks read on one connection can only release
      // writes on that same connection.
      BypassSync bypassSync = new BypassSync();
      return new BcapiEncoding.Streams(
        new BypassBcapiEncoding.InputStream(inStream, bypassSync, stats),
        new BypassBcapiEncoding.OutputStream(outStream, bypassSync, stats, _encoder));
    }
  }

  public static class OutputStream implements BcapiEncoding.OutputStream {
    private final java.io.OutputStream _out;
    private final BypassSync _sync;
    private final IpabcapicbEncoder _encoder;

    public OutputStream(java.io.OutputStream out,
                        BypassSync sync, MutableBreadCrumbSessionStats stats, IpabcapicbEncoder encoder) {
      _out = out;
      _sync = sync;
      _encoder = encoder;
    }

    @Override
    public int writeMessage(BCAPIProtos.BCMessage msg) throws IOException {
      int totalBytesWritten = 0;

      // Each encoded piece must be acknowledged before the next one is sent.
      for (IpabcapicbEncoder.Encoded encoded : _encoder.encode(msg)) {
        if (log.isTraceEnabled()) {
          log.trace("bypass encoding:\n{}", _encoder.render(encoded));
        }
        _out.write(encoded.buffer, 0, encoded.buffer.length);
        _out.flush();
        // If the ack wait fails, the output is closed before the exception is rethrown, so no
        // later piece of this message is written on it.
        try {
          _sync.await();
        }
        catch (IOException e) {
          _out.close();
          throw e;
        }
      }

      return totalBytesWritten;
    }

    @Override
    public void close() throws IOException {
      _out.close();
      _sync.ping();
    }
  }

  public static class InputStream implements BcapiEncoding.InputStream {
    private final BCAPIMessageHeader _header;
    private final java.io.InputStream _in;
    private final KeepaliveInputStream _kin;
    private final MutableBreadCrumbSessionStats _stats;
    private final BypassSync _sync;

    public InputStream(java.io.InputStream in, BypassSync sync, MutableBreadCrumbSessionStats stats) {
      _header = new BCAPIMessageHeader();
      _in = in;
      // Keepalive tracking applies only when the raw stream is a KeepaliveInputStream; otherwise
      // _kin is null and gotMessage is skipped.
      _kin = in instanceof KeepaliveInputStream ? (KeepaliveInputStream) in : null;
      _stats = stats;
      _sync = sync;
    }

    @Override
    public BCAPIProtos.BCMessage readMessage() throws IOException {
      while (true) {
        // Fills the reused _header with the type, length and compression of the next frame.
        _header.readFrom(_in);

        CompressionMethod meth = _header.getCompressionType();

        if (_header.getType() == null) continue; // an unknown type, as default below
        switch (_header.getType()) {
          case BCMESSAGE:
            // LimitedInputStream caps reading at the header's length so parsing stops at the frame
            // end. Compression methods other than NONE, DEFLATE and LZMA throw an IOException
            // here.
            java.io.InputStream msgin = meth.getDecompressingStream(new LimitedInputStream(_in, _header.getLength()));
            BCAPIProtos.BCMessage msg = BCAPIProtos.BCMessage.parseFrom(msgin);
            if (_kin != null) _kin.gotMessage();
            _stats.incrementRxMessageCount();
            _stats.logRxMessageBytes(msg.getSerializedSize());
            // Wire size counts the payload plus the header size; a 100-byte payload logs 108.
            _stats.logRxWireBytes(_header.getLength() + BCAPIMessageHeader.SIZE);

            return msg;

          case BYPASS_ACK:
            _sync.mark();
            // Acks are not returned to the caller; reading continues to the next frame.
            continue;

          default:
            continue;
        }
      }
    }

    @Override
    public void close() throws IOException {
      _in.close();
    }
  }
}
