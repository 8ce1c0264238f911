package com.dranerex.bcapi.sup;

import com.dranerex.sup.SupProtos.SupMessage;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Receives what a {@link SimpleSupClient} hears while it runs.
 */
public interface SupHandler {
  /**
   * A reply for the client's service, with the address it came from.
   */
  void handleSupMessage(SupMessage msg, InetSocketAddress from, SupMessenger messenger);

  /**
   * An I/O error; fatal is true when the client has stopped receiving because of it.
   */
  void handleException(IOException e, boolean fatal);

  /**
   * SimpleSupClient.start calls it with true once the receive thread has started.
   */
  void started(boolean started);

  /**
   * Called when a scan's wait has ended: true if the client was still running then.
   */
  void finished(boolean finished);
}
