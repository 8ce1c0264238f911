// Stand-in for the app's cloud back-end: the API Gateway service (gateway.example), the permissions
// service (dev.api.example), the log-in and app-version service (api.service.example) and the auth
// host (auth.sample.example). A plain HTTP server on 127.0.0.1, in memory, answering from what was
// posted to it.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Paths are the app's URLs as the setting connectedjobsite.server makes them: /host/version/route,
 * for example /gateway.example/v02_00/accounts/{identityId}/networks. All hosts share one store:
 * accounts (each owning one company and a member of those whose owners added it), and per company
 * its networks and APs; AP commands and network command groups by id. Callers are known by the
 * X-Amz-Security-Token header of their credentials (one per log-in; a refresh replaces the caller's),
 * and account calls must name one of the caller's companies in x-company-id. Network updates
 * are done at once. Devices post heartbeats (POST /ap/heartbeat: serial, auth, state, opStatus);
 * the first one from a serial puts the device in the inventory with its auth, the passcode that
 * registering it must give (also its factory admin password). An AP's status is its device's last
 * heartbeat (online while heartbeats come within three periods). AP commands are handed to the
 * device in its next heartbeat's reply, and take the status it reports. Errors are JSON {status,
 * error, message}. The app-version check and the latest firmware answer from this stand-in's own
 * setting (the fields below, or the system properties standin.cloud.latestAppVersion,
 * standin.cloud.forceUpgrade and standin.cloud.latestFirmware); the radio power table is the one
 * last PUT to /ap/firmware/radioPower (none at first).
 */
public final class CloudServer implements AutoCloseable {
    public static volatile String latestAppVersion = System.getProperty("standin.cloud.latestAppVersion", "1.0");
    public static volatile boolean forceUpgrade = Boolean.getBoolean("standin.cloud.forceUpgrade");
    public static volatile String latestFirmware = System.getProperty("standin.cloud.latestFirmware", "1.3.0");
    /** Seconds by which this stand-in's clock runs ahead of the machine's (a test lets time pass). */
    public static volatile long ahead;

    private static final Map<String, String[]> ROLES = new HashMap<>();
    private final HttpServer server;
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> networks = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> aps = new HashMap<>();
    private final Map<String, JsonObject> commands = new HashMap<>();
    private final Map<String, JsonObject> groups = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private JsonObject radioPower = parse("{\"countries\":[]}");
    private String[] p;

    static {
        ROLES.put("owner", new String[]{"networks:*", "aps:*", "ap-commands:*"});
        ROLES.put("viewer", new String[]{"networks:view", "aps:view"});
    }

    private static final class Fail extends RuntimeException {
        final int status;
        final String error;

        Fail(int status, String error, String message) {
            super(message);
            this.status = status;
            this.error = error;
        }
    }

    /** Starts on 127.0.0.1 at the given port (0: any free port). */
    public CloudServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** host:port, the value for the setting connectedjobsite.server. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply = new JsonObject();
        try {
            String[] parts = ex.getRequestURI().getPath().split("/", 4);
            String route = ex.getRequestMethod() + " /" + (parts.length > 3 ? parts[3] : "");
            JsonElement body = new JsonParser().parse(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            JsonElement data = route(route, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), ex);
            reply.addProperty("status", status);
            reply.add("data", data);
        } catch (Fail f) {
            status = f.status;
            reply.addProperty("status", status);
            reply.addProperty("error", f.error);
            reply.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            reply.addProperty("status", status);
            reply.addProperty("error", "BAD_REQUEST");
            reply.addProperty("message", String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private boolean is(String route, String pattern) {
        Matcher m = Pattern.compile(pattern.replace("*", "([^/]+)")).matcher(route);
        if (!m.matches()) {
            return false;
        }
        p = new String[m.groupCount() + 1];
        for (int i = 1; i <= m.groupCount(); i++) {
            p[i] = m.group(i);
        }
        return true;
    }

    private JsonElement route(String r, JsonObject b, HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("x-company-id");
        if (is(r, "POST /register")) return register(b);
        if (is(r, "POST /login")) return login(b);
        if (is(r, "GET /refresh")) {
            sessions.remove(String.valueOf(ex.getRequestHeaders().getFirst("X-Amz-Security-Token")));
            return credentials(find("refreshToken", token(ex, "RefreshToken")));
        }
        if (is(r, "GET /config/apps/versions")) return versions(ex.getRequestHeaders().getFirst("x-wifi-client-version"));
        if (is(r, "GET /config")) return config(caller(ex));
        if (is(r, "GET /ap/firmware/radioPower")) return radioPower;
        if (is(r, "PUT /ap/firmware/radioPower")) return radioPower = b;
        if (is(r, "POST /ap/heartbeat")) return heartbeat(b);
        if (is(r, "POST /companies/*/members")) return addMember(caller(ex), p[1], b);
        if (role(caller(ex), header).isEmpty()) {
            throw new Fail(403, "USER_PERMISSION_ERROR", "No access to company " + header);
        }
        Map<String, JsonObject> nets = networks.get(header);
        Map<String, JsonObject> units = aps.get(header);
        if (is(r, "GET /accounts/*/networks")) return networkList(nets, units);
        if (is(r, "POST /accounts/*/networks")) return createNetwork(nets, units, b);
        if (is(r, "PATCH /accounts/*/networks/*")) return updateNetwork(nets, units, get(nets, p[2], "Network"), b);
        if (is(r, "DELETE /accounts/*/networks/*")) return deleteNetwork(nets, units, p[2]);
        if (is(r, "GET /accounts/*/networks/*/cloudUpdate/*")) return get(groups, p[2] + "/" + p[3], "Command group");
        if (is(r, "GET /accounts/*/aps")) return array(units.values().stream().map(this::live)::iterator);
        if (is(r, "POST /accounts/*/aps")) return createAp(units, b);
        if (is(r, "GET /accounts/*/aps/*")) return live(get(units, p[2], "AP"));
        if (is(r, "PATCH /accounts/*/aps/*")) return updateAp(nets, get(units, p[2], "AP"), b);
        if (is(r, "DELETE /accounts/*/aps/*")) return units.remove(get(units, p[2], "AP").get("apId").getAsString());
        if (is(r, "POST /ap/*/commands")) return command(units, p[1], b);
        if (is(r, "GET /ap/*/commands/*")) return get(commands, p[1] + "/" + p[2], "Command");
        throw new Fail(404, "NOT_FOUND", "No such operation: " + r);
    }

    private JsonElement register(JsonObject b) {
        String user = text(b, "username");
        if (user.isEmpty() || !user.contains("@")) {
            throw new Fail(400, "VALIDATION_ERROR", user.isEmpty() ? "username is not allowed to be empty" : "username must be a valid email");
        }
        if (text(b, "password").isEmpty()) {
            throw new Fail(400, "VALIDATION_ERROR", "password is not allowed to be empty");
        }
        if (text(b, "firstName").isEmpty() || text(b, "lastName").isEmpty()) {
            throw new Fail(422, "VALIDATION_ERROR", "firstName and lastName are required");
        }
        if (accounts.containsKey(user.toLowerCase())) {
            throw new Fail(409, "CONFLICT", "An account for " + user + " already exists");
        }
        JsonObject account = b.deepCopy();
        account.addProperty("identityId", "us-east-1:" + UUID.randomUUID());
        account.addProperty("companyId", UUID.randomUUID().toString());
        account.addProperty("refreshToken", UUID.randomUUID().toString());
        account.addProperty("createdAt", now());
        account.add("memberOf", new JsonObject());
        accounts.put(user.toLowerCase(), account);
        networks.put(account.get("companyId").getAsString(), new LinkedHashMap<>());
        aps.put(account.get("companyId").getAsString(), new LinkedHashMap<>());
        return credentials(account);
    }

    private JsonElement login(JsonObject b) {
        if (text(b, "username").isEmpty() || text(b, "password").isEmpty()) {
            throw new Fail(400, "VALIDATION_ERROR", "username and password are required");
        }
        JsonObject account = accounts.get(text(b, "username").toLowerCase());
        if (account == null || !text(account, "password").equals(text(b, "password"))) {
            throw new Fail(401, "UNAUTHORIZED", "Incorrect username or password.");
        }
        return credentials(account);
    }

    /** New session credentials for the account. */
    private JsonElement credentials(JsonObject account) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, account);
        JsonObject creds = new JsonObject();
        creds.addProperty("AccessKeyId", "ASIA" + UUID.randomUUID().toString().substring(0, 16).toUpperCase());
        creds.addProperty("SecretKey", UUID.randomUUID().toString());
        creds.addProperty("SessionToken", session);
        creds.addProperty("Expiration", java.time.Instant.ofEpochSecond(now() + 3600).toString());
        JsonObject data = new JsonObject();
        data.addProperty("IdentityId", account.get("identityId").getAsString());
        data.add("Credentials", creds);
        data.addProperty("RefreshToken", account.get("refreshToken").getAsString());
        data.add("roles", config(account).get("roles"));
        data.add("companies", config(account).get("companies"));
        return data;
    }

    /** The account's role in a company: owner, the role it was added with, or "" (none). */
    private static String role(JsonObject account, String companyId) {
        return text(account, "companyId").equals(companyId) ? "owner" : text(account.getAsJsonObject("memberOf"), String.valueOf(companyId));
    }

    /** The account's companies, its own first, with its role in each and live resource counts. */
    private JsonObject config(JsonObject account) {
        JsonObject config = parse("{\"companies\":[],\"roles\":[]}");
        java.util.Set<String> held = new java.util.LinkedHashSet<>();
        held.add(text(account, "companyId"));
        held.addAll(account.getAsJsonObject("memberOf").keySet());
        for (String companyId : held) {
            JsonObject holder = find("companyId", companyId);
            JsonObject owner = new JsonObject();
            owner.addProperty("identityId", holder.get("identityId").getAsString());
            owner.addProperty("firstName", text(holder, "firstName"));
            owner.addProperty("lastName", text(holder, "lastName"));
            owner.addProperty("email", text(holder, "username"));
            String roleId = role(account, companyId);
            JsonObject role = parse("{\"permissions\":[]}");
            role.addProperty("roleId", roleId);
            role.addProperty("roleName", roleId.substring(0, 1).toUpperCase() + roleId.substring(1));
            JsonObject company = new JsonObject();
            company.addProperty("companyId", companyId);
            company.addProperty("companyName", text(holder, "firstName") + " " + text(holder, "lastName"));
            company.add("owner", owner);
            company.add("role", role.deepCopy());
            company.add("resources", parse("[{\"resourceType\":\"networks\",\"count\":" + networks.get(companyId).size()
                    + "},{\"resourceType\":\"aps\",\"count\":" + aps.get(companyId).size() + "}]"));
            company.add("createdAt", holder.get("createdAt"));
            company.add("updatedAt", holder.get("createdAt"));
            config.getAsJsonArray("companies").add(company);
            for (String statement : ROLES.get(roleId)) {
                role.getAsJsonArray("permissions").add(parse("{\"statement\":\"" + statement + "\"}"));
            }
            if (!config.getAsJsonArray("roles").contains(role)) {
                config.getAsJsonArray("roles").add(role);
            }
        }
        return config;
    }

    /** The company's owner adds another account, by e-mail, with one of the roles. */
    private JsonElement addMember(JsonObject caller, String companyId, JsonObject b) {
        if (!role(caller, companyId).equals("owner")) {
            throw new Fail(403, "USER_PERMISSION_ERROR", "Only the owner adds members to company " + companyId);
        }
        JsonObject member = accounts.get(text(b, "email").toLowerCase());
        if (member == null || !ROLES.containsKey(text(b, "roleId"))) {
            throw new Fail(400, "VALIDATION_ERROR", "email must name an account and roleId a role");
        }
        member.getAsJsonObject("memberOf").add(companyId, b.get("roleId"));
        return parse("{\"success\":true}");
    }

    private JsonElement versions(String clientVersion) {
        if (clientVersion == null || clientVersion.isEmpty()) {
            throw new Fail(400, "VALIDATION_ERROR", "x-wifi-client-version is required");
        }
        String[] mine = clientVersion.split("\\.");
        String[] latest = latestAppVersion.split("\\.");
        int cmp = 0;
        for (int i = 0; cmp == 0 && i < Math.max(mine.length, latest.length); i++) {
            cmp = Integer.compare(number(mine, i), number(latest, i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("mobileClientVersion", latestAppVersion);
        data.addProperty("upToDate", cmp >= 0);
        data.addProperty("forceUpgrade", forceUpgrade);
        return data;
    }

    private JsonArray networkList(Map<String, JsonObject> nets, Map<String, JsonObject> units) {
        JsonArray list = new JsonArray();
        for (JsonObject net : nets.values()) {
            JsonObject copy = net.deepCopy();
            JsonArray members = new JsonArray();
            for (JsonObject ap : units.values()) {
                if (ap.has("network") && ap.getAsJsonObject("network").get("networkId").equals(net.get("networkId"))) {
                    members.add(live(ap));
                }
            }
            copy.add("APs", members);
            copy.addProperty("apUnitCount", members.size());
            list.add(copy);
        }
        // the APs on no network come as one more entry, without a network id
        JsonObject unassigned = parse("{\"APs\":[]}");
        units.values().stream().filter(ap -> !ap.has("network")).map(this::live).forEach(unassigned.getAsJsonArray("APs")::add);
        list.add(unassigned);
        return list;
    }

    private JsonElement createNetwork(Map<String, JsonObject> nets, Map<String, JsonObject> units, JsonObject b) {
        JsonObject net = new JsonObject();
        net.addProperty("networkId", UUID.randomUUID().toString());
        net.addProperty("createdAt", now());
        net.add("commandStatus", parse("{\"clearToSend\":true}"));
        net.addProperty("clientCount", 0);
        updateNetwork(nets, units, net, b);
        nets.put(net.get("networkId").getAsString(), net);
        JsonObject data = new JsonObject();
        data.add("networkId", net.get("networkId"));
        return data;
    }

    /** Takes the posted settings; an APs list (of AP ids) becomes the network's members. */
    private JsonElement updateNetwork(Map<String, JsonObject> nets, Map<String, JsonObject> units, JsonObject net, JsonObject b) {
        String name = b.has("networkName") ? text(b, "networkName") : text(net, "networkName");
        if (name.isEmpty()) {
            throw new Fail(400, "VALIDATION_ERROR", "networkName is not allowed to be empty");
        }
        for (JsonObject other : nets.values()) {
            if (other != net && text(other, "networkName").equalsIgnoreCase(name)) {
                throw new Fail(409, "CONFLICT", "networkName must be unique: " + name);
            }
        }
        if (b.has("SSIDs")) {
            for (JsonElement ssid : b.getAsJsonArray("SSIDs")) {
                if (text(ssid.getAsJsonObject(), "ssidName").isEmpty()) {
                    throw new Fail(400, "VALIDATION_ERROR", "ssidName is not allowed to be empty");
                }
            }
        }
        if (b.has("APs")) {
            for (JsonElement apId : b.getAsJsonArray("APs")) {
                get(units, apId.getAsString(), "AP");
            }
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getKey().equals("APs") && !e.getKey().equals("skipCloudUpdate") && !e.getKey().equals("networkId")) {
                net.add(e.getKey(), e.getValue());
            }
        }
        net.addProperty("updatedAt", now());
        net.addProperty("ssidCount", net.has("SSIDs") ? net.getAsJsonArray("SSIDs").size() : 0);
        JsonObject member = new JsonObject();
        member.add("networkId", net.get("networkId"));
        member.addProperty("networkName", name);
        JsonArray group = new JsonArray();
        for (JsonObject ap : units.values()) {
            boolean listed = b.has("APs") && b.getAsJsonArray("APs").contains(ap.get("apId"));
            boolean inNet = ap.has("network") && ap.getAsJsonObject("network").get("networkId").equals(net.get("networkId"));
            if (listed || inNet && !b.has("APs")) {
                ap.add("network", member);
                group.add(parse("{\"commandName\":\"CONFIG\",\"commandStatus\":\"SUCCESS\",\"errors\":[]}"));
                group.get(group.size() - 1).getAsJsonObject().add("serialNumber", ap.get("serialNumber"));
            } else if (inNet) {
                ap.remove("network");
            }
        }
        JsonObject data = parse("{\"success\":true}");
        if (!(b.has("skipCloudUpdate") && b.get("skipCloudUpdate").getAsBoolean())) {
            JsonObject status = parse("{\"commandGroupName\":\"CONFIG\",\"isComplete\":true,\"success\":true}");
            status.addProperty("commandGroupId", UUID.randomUUID().toString());
            status.add("APCommandStatus", group);
            groups.put(text(net, "networkId") + "/" + text(status, "commandGroupId"), status);
            data.add("commandGroupId", status.get("commandGroupId"));
        }
        return data;
    }

    private JsonElement deleteNetwork(Map<String, JsonObject> nets, Map<String, JsonObject> units, String networkId) {
        JsonObject net = get(nets, networkId, "Network");
        for (JsonObject ap : units.values()) {
            if (ap.has("network") && ap.getAsJsonObject("network").get("networkId").equals(net.get("networkId"))) {
                ap.remove("network");
            }
        }
        return nets.remove(networkId);
    }

    private JsonElement createAp(Map<String, JsonObject> units, JsonObject b) {
        String serial = text(b, "serialNumber");
        JsonObject device = devices.get(serial);
        if (device == null || !text(device, "auth").equals(text(b, "registrationCode"))) {
            throw new Fail(400, "VALIDATION_ERROR", "The serial number or passcode is not valid");
        }
        for (Map<String, JsonObject> company : aps.values()) {
            for (JsonObject ap : company.values()) {
                if (text(ap, "serialNumber").equalsIgnoreCase(serial)) {
                    throw new Fail(409, "CONFLICT", "AP " + serial + " is already registered");
                }
            }
        }
        JsonObject ap = new JsonObject();
        ap.addProperty("apId", UUID.randomUUID().toString());
        ap.addProperty("serialNumber", serial);
        ap.addProperty("name", text(b, "name"));
        ap.addProperty("description", text(b, "description"));
        ap.add("password", device.get("auth"));
        ap.addProperty("registeredOn", now());
        ap.add("heartbeatStatus", parse("{\"uptime\":0,\"isOffline\":true}"));
        ap.add("commandStatus", parse("{\"clearToSend\":true}"));
        units.put(ap.get("apId").getAsString(), ap);
        JsonObject data = new JsonObject();
        data.add("apId", ap.get("apId"));
        data.add("password", ap.get("password"));
        return data;
    }

    private JsonElement updateAp(Map<String, JsonObject> nets, JsonObject ap, JsonObject b) {
        for (String key : new String[]{"name", "description"}) {
            if (b.has(key)) {
                ap.add(key, b.get(key));
            }
        }
        JsonObject data = parse("{\"commandIds\":[]}");
        if (!(b.has("skipCloudUpdate") && b.get("skipCloudUpdate").getAsBoolean()) && ap.has("network")) {
            data.addProperty("commandGroupId", UUID.randomUUID().toString());
        }
        return data;
    }

    private JsonElement command(Map<String, JsonObject> units, String serial, JsonObject b) {
        JsonObject ap = null;
        for (JsonObject unit : units.values()) {
            ap = text(unit, "serialNumber").equals(serial) ? unit : ap;
        }
        if (ap == null) {
            throw new Fail(404, "NOT_FOUND", "AP " + serial + " not found");
        }
        if (!text(b, "commandName").matches("REBOOT|ZEROIZE|UPGRADE")) {
            throw new Fail(400, "VALIDATION_ERROR", "commandName must be REBOOT, ZEROIZE or UPGRADE");
        }
        if (text(b, "commandName").equals("ZEROIZE")) {
            ap.remove("network");
        }
        JsonObject command = parse("{\"commandStatus\":\"PENDING\",\"errors\":[]}");
        command.addProperty("commandId", UUID.randomUUID().toString());
        command.addProperty("serialNumber", serial);
        command.add("commandName", b.get("commandName"));
        command.add("commandAttributes", b.has("commandAttributes") ? b.get("commandAttributes") : new JsonObject());
        if (text(command, "commandName").equals("UPGRADE") && text(command.getAsJsonObject("commandAttributes"), "version").isEmpty()) {
            command.getAsJsonObject("commandAttributes").addProperty("version", latestFirmware);
        }
        command.addProperty("createdAt", now());
        command.addProperty("updatedAt", now());
        commands.put(serial + "/" + text(command, "commandId"), command);
        JsonObject data = new JsonObject();
        data.add("commandId", command.get("commandId"));
        return data;
    }

    /** The registered AP with this serial as the app reads it, or null. */
    public synchronized JsonObject ap(String serial) {
        for (Map<String, JsonObject> company : aps.values()) {
            for (JsonObject ap : company.values()) {
                if (text(ap, "serialNumber").equals(serial)) {
                    return live(ap);
                }
            }
        }
        return null;
    }

    /** Takes a device's heartbeat and the status of the operations it ran; hands it the pending ones. */
    private JsonElement heartbeat(JsonObject b) {
        String serial = text(b, "serial");
        JsonObject known = devices.get(serial);
        if (serial.isEmpty() || known != null && !text(known, "auth").equals(text(b, "auth"))) {
            throw new Fail(401, "UNAUTHORIZED", "Unknown device or wrong auth");
        }
        b.addProperty("receivedAt", now());
        devices.put(serial, b);
        for (JsonElement done : b.has("opStatus") ? b.getAsJsonArray("opStatus") : new JsonArray()) {
            JsonObject command = get(commands, serial + "/" + text(done.getAsJsonObject(), "commandId"), "Command");
            command.add("commandStatus", done.getAsJsonObject().get("commandStatus"));
            command.addProperty("updatedAt", now());
        }
        JsonObject data = parse("{\"opRequest\":[]}");
        for (JsonObject command : commands.values()) {
            if (text(command, "serialNumber").equals(serial) && text(command, "commandStatus").equals("PENDING")) {
                command.addProperty("commandStatus", "IN_PROGRESS");
                data.getAsJsonArray("opRequest").add(command);
            }
        }
        return data;
    }

    /**
     * The AP as the app reads it: its record, not clear to send while a command of its waits for
     * the device, and the status from its device's last heartbeat.
     */
    private JsonObject live(JsonObject ap) {
        JsonObject copy = ap.deepCopy();
        for (JsonObject command : commands.values()) {
            if (text(command, "serialNumber").equals(text(ap, "serialNumber")) && text(command, "commandStatus").matches("PENDING|IN_PROGRESS")) {
                copy.add("commandStatus", parse("{\"clearToSend\":false}"));
                copy.getAsJsonObject("commandStatus").add("currentCommandId", command.get("commandId"));
            }
        }
        JsonObject beat = devices.get(text(ap, "serialNumber"));
        if (beat == null) {
            return copy;
        }
        JsonObject system = beat.getAsJsonObject("state").getAsJsonObject("system");
        JsonObject status = new JsonObject();
        status.add("uptime", system.get("uptime"));
        status.add("ipv4", system.get("ipv4"));
        status.addProperty("isOffline", now() - beat.get("receivedAt").getAsLong() > 3 * 120);
        copy.add("heartbeatStatus", status);
        copy.add("firmwareVersion", system.get("version"));
        copy.add("firmwareUpgrade", parse("{\"latestFirmwareVersionForModel\":\"" + latestFirmware + "\"}"));
        copy.getAsJsonObject("firmwareUpgrade").addProperty("upgradeAvailable", !latestFirmware.equals(text(system, "version")));
        return copy;
    }

    private JsonObject caller(HttpExchange ex) {
        JsonObject account = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Amz-Security-Token")));
        if (account == null) {
            throw new Fail(401, "UNAUTHORIZED", "Unknown or expired session token");
        }
        return account;
    }

    private JsonObject find(String key, String value) {
        for (JsonObject account : accounts.values()) {
            if (value != null && value.equals(text(account, key))) {
                return account;
            }
        }
        throw new Fail(401, "UNAUTHORIZED", "Unknown or expired " + key);
    }

    private static String token(HttpExchange ex, String header) {
        String value = ex.getRequestHeaders().getFirst(header);
        return value != null && value.startsWith("Bearer ") ? value.substring(7) : null;
    }

    private static JsonObject get(Map<String, JsonObject> map, String id, String what) {
        JsonObject found = map.get(id);
        if (found == null) {
            throw new Fail(404, "NOT_FOUND", what + " " + id + " not found");
        }
        return found;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonArray array(Iterable<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static int number(String[] version, int i) {
        String digits = i < version.length ? version[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    @SuppressWarnings("unchecked")
    private static <T extends JsonElement> T parse(String json) {
        return (T) new JsonParser().parse(json);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000 + ahead;
    }
}
