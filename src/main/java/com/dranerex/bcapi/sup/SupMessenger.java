package com.dranerex.bcapi.sup;

import com.dranerex.sup.SupProtos.SupMessage;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * The channel through which SUP messages are sent.
 */
public interface SupMessenger {
  /**
   * Handed to handlers so they can answer the sender of a reply.
   */
  void send(SupMessage msg, InetSocketAddress to) throws IOException;
}
