package com.dranerex.bcapi.sup;

import com.dranerex.sup.SupProtos.SupMessage;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Discovery client. A scan sends a SUP request for one service as a UDP datagram (the SupMessage
 * protobuf bytes) and hands each reply for that service, with its sender, to the handler.
 * <p>
 * Requests go to the LAN broadcast address, or to the host part of the system property
 * {@value #SERVER_PROPERTY} (host:port) when it is set; a host on the loopback net stands for
 * that net's broadcast address.
 */
public class SimpleSupClient implements SupMessenger {
  private static final Logger log = LoggerFactory.getLogger(SimpleSupClient.class);

  /** UDP port of the discovery responders (the protocol documents name none; chosen here). */
  public static final int PORT = 55556;
  public static final String SERVER_PROPERTY = "connectedjobsite.server";

  /**
   * Seeded from the clock so qids differ between runs; shared by every client in the process, so
   * no two requests here get the same qid.
   */
  private static final AtomicLong _nextQid = new AtomicLong(System.currentTimeMillis());

  private final String _service;
  private final SupHandler _handler;
  /**
   * volatile so the socket set by start is seen by scan, send and shutdown on any thread.
   */
  private volatile DatagramSocket _socket;

  public SimpleSupClient(String service, SupHandler handler) {
    _service = service;
    _handler = handler;
  }

  /**
   * Opens the socket and starts receiving replies.
   */
  public void start() throws IOException {
    final DatagramSocket socket = new DatagramSocket();
    socket.setBroadcast(true);
    _socket = socket;
    Thread t = new Thread(new Runnable() {
      @Override
      public void run() {
        receive(socket);
      }
    });
    t.setName("SimpleSupClient " + _service);
    // Daemon, so a receive blocked on the socket does not keep the JVM from exiting.
    t.setDaemon(true);
    t.start();
    _handler.started(true);
  }

  /**
   * Sends one request and returns at once; the handler's finished is called after maxWait ms.
   */
  public void scan(final int maxWait) throws IOException {
    final DatagramSocket socket = _socket;
    if (socket == null)
      throw new IOException("not started");

    String server = System.getProperty(SERVER_PROPERTY);
    InetAddress target = InetAddress.getByName(server == null || server.isEmpty()
        ? "255.255.255.255" : server.replaceFirst(":[0-9]*$", ""));
    if (target.isLoopbackAddress())
      target = InetAddress.getByName("127.255.255.255");
    // Always sent to PORT; the port in the property is not used here.
    send(SupMessage.newBuilder()
        .setHeader(SupMessage.Header.HEADER_VALUE)
        .setMessageType(SupMessage.MessageType.REQUEST)
        .setService(_service)
        .setQid(Long.toString(_nextQid.incrementAndGet()))
        .setMaxWait(maxWait)
        .build(), new InetSocketAddress(target, PORT));

    // Each scan has its own timer thread, so overlapping scans each get one finished call.
    Thread t = new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          Thread.sleep(maxWait);
        } catch (InterruptedException e) {
          // ends the wait early
        }
        // false when shutdown closed the socket during the wait.
        _handler.finished(!socket.isClosed());
      }
    });
    t.setName("SimpleSupClient scan " + _service);
    t.setDaemon(true);
    t.start();
  }

  @Override
  public void send(SupMessage msg, InetSocketAddress to) throws IOException {
    byte[] b = msg.toByteArray();
    log.debug("SUP {} {} to {}", msg.getMessageType(), msg.getQid(), to);
    _socket.send(new DatagramPacket(b, b.length, to));
  }

  public void shutdown() {
    DatagramSocket socket = _socket;
    if (socket != null)
      socket.close();
  }

  private void receive(DatagramSocket socket) {
    // 65536 bytes holds the largest UDP datagram, so no reply is cut short.
    byte[] buf = new byte[65536];
    while (!socket.isClosed()) {
      // A new packet each pass, since receive shrinks a packet's length to the last datagram it
      // got.
      DatagramPacket p = new DatagramPacket(buf, buf.length);
      try {
        socket.receive(p);
      } catch (IOException e) {
        // close() from shutdown makes receive throw; that is the normal stop and is not reported.
        if (!socket.isClosed())
          _handler.handleException(e, true);
        return;
      }
      try {
        // Copies only the bytes of this datagram; the buffer may still hold the tail of an
        // earlier, longer one.
        SupMessage msg = SupMessage.parseFrom(Arrays.copyOfRange(p.getData(), p.getOffset(), p.getOffset() + p.getLength()));
        // Requests, including this client's own broadcasts if heard, and replies for other
        // services are dropped.
        if (msg.getMessageType() == SupMessage.MessageType.RESPONSE && _service.equals(msg.getService()))
          _handler.handleSupMessage(msg, (InetSocketAddress) p.getSocketAddress(), this);
      } catch (IOException e) {
        // A datagram that fails to parse is reported as non-fatal and receiving goes on.
        _handler.handleException(e, false);
      }
    }
  }
}
