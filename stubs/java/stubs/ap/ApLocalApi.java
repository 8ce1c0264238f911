package stubs.ap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import javax.net.ssl.SSLContext;

/**
 * Stands in for the access point's local HTTPS API (https://&lt;ip&gt;/api/v1/...), as the app's
 * RetrofitHandler calls it with Basic admin:&lt;admin password&gt;: state/current and
 * state/current/system/version (GET), config/saved, task/run and led (POST). The saved
 * configuration is what was posted; the state reflects it, and its passphrases become the
 * AP's passwords. The device calls home as the cloud section of its configuration says (the
 * factory one names the maker's cloud): it posts its state as a heartbeat, runs the operations
 * that the cloud hands back and reports them in the next heartbeat.
 */
class ApLocalApi implements HttpHandler, Closeable {
  private static final String PREFIX = "/api/v1/";

  private final StandInAp _ap;
  private final HttpsServer _server;
  private JsonObject _config;
  private String _led = "IDENTIFY_OFF";
  private long _bootMillis;
  private String _version = "1.2.3";
  private JsonArray _done = new JsonArray();
  private int _beats;

  ApLocalApi(StandInAp ap, int port, SSLContext tls) throws IOException {
    _ap = ap;
    zeroize();
    _server = HttpsServer.create(new InetSocketAddress(ap.address, port), 0);
    _server.setHttpsConfigurator(new HttpsConfigurator(tls));
    _server.createContext(PREFIX, this);
    _server.start();
  }

  /** Back to the factory state: no saved configuration, the factory password for every role. */
  private void zeroize() {
    _config = new JsonParser().parse("{general:{name:'" + _ap.serial + "',notes:''},instamesh:{networkName:''},"
        + "wireless:[{key:0,channel:6,ap:[]},{key:1,channel:157,ap:[]}],"
        + "cloud:{enable:true,url:'https://mesh-cloud.example',period:120}}").getAsJsonObject();
    _ap.setPasswords(_ap.factoryPassword, _ap.factoryPassword, _ap.factoryPassword);
    _bootMillis = System.currentTimeMillis();
  }

  @Override
  public synchronized void handle(HttpExchange x) throws IOException {
    String resource = x.getRequestURI().getPath().substring(PREFIX.length());
    String post = "POST".equals(x.getRequestMethod()) ? resource : null;
    String login;
    synchronized (_ap) {
      login = "Basic " + Base64.getEncoder().encodeToString(("admin:" + _ap.passwords.get(
          com.dranerex.bcapi.protos.CommonProtos.Role.ADMIN)).getBytes(StandardCharsets.UTF_8));
    }
    if (!login.equals(x.getRequestHeaders().getFirst("Authorization"))) {
      reply(x, 401, "{\"error\":\"unauthorized\"}");
      return;
    }
    JsonObject body = post == null ? null : new JsonParser().parse(new InputStreamReader(x.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    if ("state/current".equals(resource) && post == null) {
      reply(x, 200, state().toString());
    } else if ("state/current/system/version".equals(resource) && post == null) {
      JsonObject version = new JsonObject();
      version.add("system", new JsonObject());
      version.getAsJsonObject("system").add("version", state().getAsJsonObject("system").get("version"));
      reply(x, 200, version.toString());
    } else if ("config/saved".equals(post)) {
      for (Map.Entry<String, JsonElement> section : body.entrySet())
        _config.add(section.getKey(), section.getValue());
      JsonObject pass = member(member(_config, "security"), "passphrase");
      if (pass != null)
        _ap.setPasswords(pass.get("adminPassphrase").getAsString(), pass.get("coPassphrase").getAsString(), pass.get("viewPassphrase").getAsString());
      reply(x, 200, "{}");
    } else if ("task/run".equals(post) && body.has("action")) {
      String action = body.get("action").getAsString();
      if ("ZEROIZE".equals(action))
        zeroize();
      else if ("REBOOT".equals(action))
        _bootMillis = System.currentTimeMillis();
      else {
        reply(x, 400, "{\"error\":\"unknown action\"}");
        return;
      }
      reply(x, 200, "{}");
    } else if ("led".equals(post) && body.has("sequence")) {
      _led = body.get("sequence").getAsString();
      reply(x, 200, "{}");
    } else {
      reply(x, 404, "{\"error\":\"not found\"}");
    }
  }

  /** Posts the heartbeat (again while the cloud hands back operations) to the configured cloud URL. */
  synchronized void heartbeat() throws IOException {
    JsonObject cloud = member(_config, "cloud");
    JsonArray ops;
    do {
      JsonObject beat = new JsonObject();
      beat.addProperty("serial", _ap.serial);
      beat.addProperty("auth", _ap.factoryPassword);
      beat.addProperty("msgCounter", ++_beats);
      beat.add("state", state());
      beat.add("opStatus", _done);
      HttpURLConnection c = (HttpURLConnection) new URL(ServerSetting.url(cloud.get("url").getAsString() + "/v02_00/ap/heartbeat")).openConnection();
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = c.getOutputStream()) {
        out.write(beat.toString().getBytes(StandardCharsets.UTF_8));
      }
      ops = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject()
          .getAsJsonObject("data").getAsJsonArray("opRequest");
      _done = new JsonArray();
      for (JsonElement op : ops) {
        String name = op.getAsJsonObject().get("commandName").getAsString();
        if ("ZEROIZE".equals(name))
          zeroize();
        else if ("REBOOT".equals(name))
          _bootMillis = System.currentTimeMillis();
        else
          _version = op.getAsJsonObject().getAsJsonObject("commandAttributes").get("version").getAsString();
        JsonObject done = new JsonObject();
        done.add("commandId", op.getAsJsonObject().get("commandId"));
        done.addProperty("commandStatus", "SUCCESS");
        _done.add(done);
      }
    } while (ops.size() > 0);
  }

  private static String mac(StandInAp ap) {
    int h = ap.serial.hashCode();
    return String.format("02:00:%02X:%02X:%02X:%02X", (h >>> 24) & 0xff, (h >>> 16) & 0xff, (h >>> 8) & 0xff, h & 0xff);
  }

  /** The current state, in the shape the app reads (MeshStateData), made from the saved configuration. */
  synchronized JsonObject state() {
    String mac = mac(_ap);
    JsonObject general = member(_config, "general");
    JsonObject state = new JsonParser().parse("{system:{ipv4:{}},"
        + "hardware:{},manufacturer:{},instamesh:{traces:[{action:'path',path:{type:'AP',cost:0}}]},configuration:{}}").getAsJsonObject();
    JsonObject system = state.getAsJsonObject("system");
    system.addProperty("version", _version);
    system.getAsJsonObject("ipv4").addProperty("address", _ap.address);
    system.addProperty("macs", mac);
    system.addProperty("encapId", _ap.serial.hashCode() & 0xffff);
    system.addProperty("uptime", (System.currentTimeMillis() - _bootMillis) / 1000);
    system.addProperty("led", _led);
    state.getAsJsonObject("hardware").addProperty("serial", _ap.serial);
    state.getAsJsonObject("manufacturer").addProperty("uniqueId", _ap.serial);
    JsonObject instamesh = state.getAsJsonObject("instamesh");
    instamesh.add("networkName", member(_config, "instamesh").get("networkName"));
    JsonObject path = instamesh.getAsJsonArray("traces").get(0).getAsJsonObject().getAsJsonObject("path");
    path.addProperty("mac", mac);
    path.addProperty("encapid", _ap.serial.hashCode() & 0xffff);
    path.add("name", general.get("name"));
    JsonArray wireless = _config.getAsJsonArray("wireless").deepCopy();
    path.add("channel", wireless.get(0).getAsJsonObject().get("channel"));
    StandInAp up = _ap.uplink;
    if (up != null) {
      // A 5 GHz mesh link to the uplink AP: SNR 34 dB, 130 Mbit/s (rates are in 100 kbit/s).
      JsonObject peer = new JsonParser().parse("{cost:120,rate:1300,rssi:34,signal:-61}").getAsJsonObject();
      peer.addProperty("encapId", up.serial.hashCode() & 0xffff);
      peer.addProperty("mac", mac(up));
      peer.addProperty("ipv4Address", up.address);
      wireless.get(1).getAsJsonObject().add("peer", new JsonArray());
      wireless.get(1).getAsJsonObject().getAsJsonArray("peer").add(peer);
      for (String key : new String[] {"cost", "rate", "rssi", "signal", "mac"})
        path.add(key, peer.get(key));
      path.add("encapid", peer.get("encapId"));
      path.addProperty("name", up.serial);
      path.add("channel", wireless.get(1).getAsJsonObject().get("channel"));
      path.addProperty("freq", (5000 + 5 * path.get("channel").getAsLong()) * 1000000L); // in hertz
    }
    JsonObject active = new JsonObject();
    active.add("general", general);
    active.add("instamesh", member(_config, "instamesh"));
    state.getAsJsonObject("configuration").add("active", active);
    state.add("wireless", wireless);
    return state;
  }

  private static JsonObject member(JsonObject o, String name) {
    return o != null && o.has(name) ? o.getAsJsonObject(name) : null;
  }

  private static void reply(HttpExchange x, int status, String json) throws IOException {
    byte[] b = json.getBytes(StandardCharsets.UTF_8);
    x.getResponseHeaders().set("Content-Type", "application/json");
    x.sendResponseHeaders(status, b.length);
    try (OutputStream out = x.getResponseBody()) {
      out.write(b);
    }
  }

  @Override
  public void close() {
    _server.stop(0);
  }
}
