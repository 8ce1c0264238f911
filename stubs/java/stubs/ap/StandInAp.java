package stubs.ap;

import com.dranerex.bcapi.ipabcapicb.IpabcapicbEncoder;
import com.dranerex.bcapi.protos.BCAPIProtos.BCMessage;
import com.dranerex.bcapi.protos.BCAPIProtos.BCMessage.Result;
import com.dranerex.bcapi.protos.CommonProtos;
import com.dranerex.bcapi.session.CompressionMethod;
import com.dranerex.bcapi.sup.SimpleSupClient;
import com.dranerex.sup.SupProtos.SupMessage;
import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZOutputStream;

/**
 * Stands in for an access point (a BreadCrumb device) on 127.0.0.1, speaking its protocols for
 * real: the TLS session endpoint of the BCAPI protocol (challenge, login check against the role's
 * password, replies carrying the request's sequence number and results, echo, compressed replies,
 * bypass fragments acknowledged), the SUP discovery responder, and the AP's local HTTPS API
 * ({@link ApLocalApi}), which also calls home: its heartbeat to the cloud. Its state is what was
 * posted to it, and its radio: wired to the internet, or a mesh link to its uplink AP.
 */
public class StandInAp implements Closeable {
  public static final String SERVICE = "com.dranerex.breadcrumb.v11";
  private static final String STOREPASS = "stand-in";
  private static SSLContext _tls;

  public final String serial;
  public final String factoryPassword;
  final Map<CommonProtos.Role, String> passwords = new EnumMap<>(CommonProtos.Role.class);
  private final List<Closeable> _open = new CopyOnWriteArrayList<>();
  private final SecureRandom _random = new SecureRandom();
  private IpabcapicbEncoder _bypass;
  private int _port;
  private ApLocalApi _api;
  public String address = "127.0.0.1";
  StandInAp uplink;

  public StandInAp(String serial, String password) {
    this.serial = serial;
    this.factoryPassword = password;
    setPasswords(password, password, password);
  }

  synchronized void setPasswords(String admin, String co, String view) {
    passwords.put(CommonProtos.Role.ADMIN, admin);
    passwords.put(CommonProtos.Role.CO, co);
    passwords.put(CommonProtos.Role.VIEW, view);
  }

  /** Reads BCAPI messages sent in bypass mode, encoded by this spec (ipabcapicb text format). */
  public StandInAp bypass(String spec) {
    _bypass = new IpabcapicbEncoder(spec);
    return this;
  }

  /** Places the device at another loopback address (before it starts serving). */
  public StandInAp at(String address) {
    this.address = address;
    return this;
  }

  /** Puts the device in radio range of an AP that it reaches the internet through. */
  public StandInAp uplink(StandInAp ap) {
    uplink = ap;
    return this;
  }

  /** The device's current state, as its local API gives it. */
  public com.google.gson.JsonObject state() {
    return _api.state();
  }

  /** Posts the device's heartbeat to its cloud and runs the operations the cloud hands back. */
  public void heartbeat() throws IOException {
    _api.heartbeat();
  }

  /** Starts the TLS session endpoint on an ephemeral port of 127.0.0.1 and returns the port. */
  public synchronized int listen() throws Exception {
    final ServerSocket server = tls().getServerSocketFactory().createServerSocket(0, 50, InetAddress.getByName(address));
    _open.add(server);
    _port = server.getLocalPort();
    daemon(new Runnable() {
      public void run() {
        try {
          while (true) {
            final Socket s = server.accept();
            _open.add(s);
            daemon(new Runnable() {
              public void run() {
                serve(s);
              }
            });
          }
        } catch (IOException e) {
          // closed
        }
      }
    });
    return _port;
  }

  /**
   * Starts the discovery responder on the wildcard address at the discovery port (shared with the
   * other stand-in APs, so each gets a broadcast request); it answers from its own address.
   */
  public void discover() throws IOException {
    final DatagramSocket udp = new DatagramSocket(null);
    udp.setReuseAddress(true);
    udp.bind(new InetSocketAddress(SimpleSupClient.PORT));
    final DatagramSocket own = new DatagramSocket(new InetSocketAddress(address, 0));
    _open.add(udp);
    _open.add(own);
    daemon(new Runnable() {
      public void run() {
        byte[] buf = new byte[65536];
        while (!udp.isClosed()) {
          try {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            udp.receive(p);
            SupMessage req = SupMessage.parseFrom(ByteString.copyFrom(p.getData(), p.getOffset(), p.getLength()));
            if (req.getMessageType() != SupMessage.MessageType.REQUEST || !SERVICE.equals(req.getService()))
              continue;
            byte[] b = req.toBuilder().setMessageType(SupMessage.MessageType.RESPONSE).clearProperties()
                .addProperties(SupMessage.Properties.newBuilder().setKey("serial").setValue(serial))
                .setOtherAddress(address).setOtherPort(_port).build().toByteArray();
            own.send(new DatagramPacket(b, b.length, p.getSocketAddress()));
          } catch (IOException e) {
            // a bad datagram, or closed
          }
        }
      }
    });
  }

  /** Starts the local HTTPS API at the given port (443 as the app's URLs give). */
  public void serveApi(int port) throws Exception {
    _open.add(_api = new ApLocalApi(this, port, tls()));
  }

  @Override
  public void close() {
    for (Closeable c : _open) {
      try {
        c.close();
      } catch (IOException e) {
        // already closed
      }
    }
    _open.clear();
  }

  private void serve(Socket s) {
    try {
      DataInputStream in = new DataInputStream(s.getInputStream());
      OutputStream out = s.getOutputStream();
      byte[] nonce = new byte[32];
      _random.nextBytes(nonce);
      BCMessage.Builder challenge = BCMessage.newBuilder().setSequenceNumber(0);
      challenge.getAuthBuilder().setChallengeOrResponse(ByteString.copyFrom(nonce));
      write(out, challenge.build(), 0);

      BCMessage login = read(in, out);
      BCMessage.Auth auth = login.getAuth();
      MessageDigest sha = MessageDigest.getInstance("SHA-384");
      String password;
      synchronized (this) {
        password = passwords.get(auth.getRole());
      }
      sha.update(password.getBytes(StandardCharsets.UTF_8));
      sha.update(nonce);
      boolean ok = auth.hasChallengeOrResponse() && MessageDigest.isEqual(sha.digest(), auth.getChallengeOrResponse().toByteArray());
      int mask = auth.getCompressionMask();
      write(out, BCMessage.newBuilder().setSequenceNumber(login.getSequenceNumber())
          .setAuthResult(result(ok, "wrong password for role " + auth.getRole())).build(), mask);

      while (ok) {
        BCMessage req = read(in, out);
        if (!req.getAck())
          continue;
        BCMessage.Builder reply = BCMessage.newBuilder().setSequenceNumber(req.getSequenceNumber());
        Result done = result(true, null);
        if (req.hasEcho())
          reply.setEcho(req.getEcho());
        if (req.hasConfig())
          reply.addConfigResult(done);
        if (req.hasHardware())
          reply.addHardwareResult(done);
        if (req.hasModel())
          reply.addModelResult(done);
        if (req.hasState())
          reply.addStateResult(done);
        if (req.hasRunTask())
          reply.setRunTaskResult(done);
        write(out, reply.build(), mask);
      }
    } catch (Exception e) {
      // the client went away, or sent what a device cannot read
    } finally {
      try {
        s.close();
      } catch (IOException e) {
        // closed
      }
    }
  }

  private static Result result(boolean ok, String failure) {
    Result.Builder r = Result.newBuilder().setStatus(ok ? Result.Status.SUCCESS : Result.Status.FAILURE);
    return ok ? r.build() : r.setDescription(failure).build();
  }

  /** Reads one message: a header and its payload, or the fragments of a bypass message, each acked. */
  private BCMessage read(DataInputStream in, OutputStream out) throws IOException {
    int length = in.readInt();
    if (length != IpabcapicbEncoder.MAGIC) {
      byte[] header = new byte[4];
      in.readFully(header);
      byte[] body = new byte[length];
      in.readFully(body);
      return BCMessage.parseFrom(CompressionMethod.getByFlagValue(header[0]).getDecompressingStream(new ByteArrayInputStream(body)));
    }
    if (_bypass == null)
      throw new IOException("bypass fragment without a spec");
    List<IpabcapicbEncoder.Encoded> fragments = new ArrayList<>();
    while (true) {
      int flagsAndId = in.readInt();
      byte[] fragment = new byte[_bypass.getSpec().get(flagsAndId & 0xffffff).getEncodedLength()];
      ByteBuffer.wrap(fragment).putInt(IpabcapicbEncoder.MAGIC).putInt(flagsAndId);
      in.readFully(fragment, 8, fragment.length - 8);
      fragments.add(new IpabcapicbEncoder.Encoded(fragment));
      frame(out, new byte[0], 0, 1);
      if (((flagsAndId >>> 24) & IpabcapicbEncoder.FLAG_LAST) != 0)
        return _bypass.decode(fragments);
      if (in.readInt() != IpabcapicbEncoder.MAGIC)
        throw new IOException("bad bypass fragment");
    }
  }

  /** Writes a message, compressed as the client's mask allows: xz from 1 KiB up, raw DEFLATE below. */
  private static void write(OutputStream out, BCMessage msg, int mask) throws IOException {
    byte[] raw = msg.toByteArray();
    int flag = (mask & 4) != 0 && (raw.length >= 1024 || (mask & 2) == 0) ? 4 : mask & 2;
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    OutputStream z = flag == 4 ? new XZOutputStream(body, new LZMA2Options(0))
        : flag == 2 ? new DeflaterOutputStream(body, new Deflater(Deflater.BEST_COMPRESSION, true)) : body;
    z.write(raw);
    z.close();
    frame(out, body.toByteArray(), flag, 0);
  }

  /** Frame: payload length (big-endian), compression flag, two unused bytes, type (1 = bypass ack). */
  private static void frame(OutputStream out, byte[] body, int flag, int type) throws IOException {
    out.write(ByteBuffer.allocate(8 + body.length).putInt(body.length).put((byte) flag).putShort((short) 0)
        .put((byte) type).put(body).array());
    out.flush();
  }

  private static void daemon(Runnable r) {
    Thread t = new Thread(r, "stand-in AP");
    t.setDaemon(true);
    t.start();
  }

  /** A self-signed certificate made at run time by the JDK's keytool, in a temporary key store. */
  static synchronized SSLContext tls() throws Exception {
    if (_tls == null) {
      File file = File.createTempFile("stand-in-ap", ".p12");
      file.delete();
      Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA",
          "-keysize", "2048", "-alias", "ap", "-dname", "CN=127.0.0.1", "-validity", "3650", "-storetype", "PKCS12",
          "-keystore", file.getPath(), "-storepass", STOREPASS, "-keypass", STOREPASS).inheritIO().start();
      if (p.waitFor() != 0)
        throw new IOException("keytool failed");
      KeyStore store = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream(file)) {
        store.load(in, STOREPASS.toCharArray());
      }
      file.delete();
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(store, STOREPASS.toCharArray());
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(kmf.getKeyManagers(), null, null);
      _tls = tls;
    }
    return _tls;
  }
}
