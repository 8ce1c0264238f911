package com.quarirex.telsatix.connectedjobsite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;
import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ManageApFragment;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshConfigInstructionFrag;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshSetupFragment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import standin.cloud.CloudServer;
import stubs.ap.StandInAp;

/**
 * A user's way into the app for the job tests: the stand-in cloud up and the setting pointed at
 * it, legal terms and tutorial already done, ActivityMain started on the login screen; then log in
 * as a user would. The app's background work runs on real threads, so waiting idles the main
 * looper until a condition holds.
 */
public final class UserFlow implements AutoCloseable {
    public final CloudServer cloud;
    public final Application app = RuntimeEnvironment.getApplication();
    public ActivityMain main;

    public UserFlow() throws Exception {
        cloud = new CloudServer(0);
        System.setProperty(ServerSetting.PROPERTY, cloud.address());
        // Uses the default shared preferences, the same store the test sets and the app reads.
        PreferenceStore.init(PreferenceManager.getDefaultSharedPreferences(app));
        PreferenceStore prefs = PreferenceStore.getInstance();
        prefs.setAcceptedEula(true);
        prefs.setAcceptedPrivacyPolicy(true);
        prefs.setAcceptedAGREED(true);
        prefs.setOnboardingCompleted(true);
        AppHost.bindAppService();
        ApplicationCJS.getInstance(app).setAppSplashed(true);
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Commits the login fragment before tests look up its views.
        idle();
    }

    /** An account that exists in the cloud already, made by another client. */
    public void account(String email, String password) throws Exception {
        // The bodies are lenient JSON with unquoted keys and single quotes; request() rewrites
        // them as strict JSON. Values are pasted in as they are, so they must hold no single
        // quote.
        post(ServerSetting.url("https://auth.sample.example/v02_00/register"),
                "{username:'" + email + "',password:'" + password + "',firstName:'Pat',lastName:'Lee'}");
    }

    /** Another client logged in to an existing account: its identity id, session token and company id. */
    public String[] client(String email, String password) throws Exception {
        // Every call logs in afresh. It takes the first company, and an account with no company
        // throws here.
        JsonObject data = post(ServerSetting.url("https://api.service.example/v02_00/login"),
                "{username:'" + email + "',password:'" + password + "'}").getAsJsonObject("data");
        return new String[]{data.get("IdentityId").getAsString(),
                data.getAsJsonObject("Credentials").get("SessionToken").getAsString(),
                data.getAsJsonArray("companies").get(0).getAsJsonObject().get("companyId").getAsString()};
    }

    /**
     * A network that a colleague set up in the user's account, as the app's wizard leaves it:
     * each AP serving and known to the cloud by its heartbeat, registered to the account and on
     * the network in the cloud, holding the network's admin password; then each AP's heartbeat.
     */
    public void network(String email, String password, String name, String ssid, StandInAp... aps) throws Exception {
        String[] client = client(email, password);
        JsonArray apIds = new JsonArray();
        for (StandInAp ap : aps) {
            // The saved config goes to the AP's own API, on Basic auth as admin with its factory
            // password.
            apIds.add(register(client, ap).get("apId"));
            post("https://" + ap.address + "/api/v1/config/saved", "{instamesh:{networkName:'" + name
                    + "'},security:{passphrase:{adminPassphrase:'" + name + "-admin',coPassphrase:'" + name
                    + "-co',viewPassphrase:'" + name + "-view'}}}", "Authorization", "Basic "
                    + Base64.getEncoder().encodeToString(("admin:" + ap.factoryPassword).getBytes(StandardCharsets.UTF_8)));
        }
        // apIds prints as a JSON array of the registered ids.
        post(accountUrl(client) + "/networks", "{networkName:'" + name + "',adminPassword:'" + name + "-admin',SSIDs:[{ssidName:'"
                + ssid + "'}],APs:" + apIds + ",skipCloudUpdate:true}", auth(client));
        for (StandInAp ap : aps) {
            ap.heartbeat();
        }
    }

    /** The AP serving and calling home, then registered to the account by that client with its passcode: apId, password. */
    public JsonObject register(String[] client, StandInAp ap) throws Exception {
        // The AP serves on 443 and beats once, so the cloud knows it before registration. Its name
        // comes from the last five characters of the serial: "CJSAP-DCT100-11111" gives "AP
        // #11111".
        ap.serveApi(443);
        ap.heartbeat();
        return post(accountUrl(client) + "/aps", "{serialNumber:'" + ap.serial + "',registrationCode:'" + ap.factoryPassword
                + "',name:'AP #" + ap.serial.substring(ap.serial.length() - 5) + "'}", auth(client)).getAsJsonObject("data");
    }

    /**
     * An account, and an AP (passcode 7788) that another client registered to it, then the
     * networks (JSON as the app posts them, $AP and $PW for the AP's id and password); the AP
     * answers discovery, and the cloud has the radio power table that set-up needs. Then the app
     * logs in and shows the dashboard.
     */
    public StandInAp logInWithAp(String email, String password, String serial, String... networks) throws Exception {
        account(email, password);
        String[] client = client(email, password);
        StandInAp ap = new StandInAp(serial, "7788");
        // String.replace swaps every $AP and $PW, not just the first.
        JsonObject reg = register(client, ap);
        for (String network : networks) {
            post(accountUrl(client) + "/networks", network.replace("$AP", reg.get("apId").getAsString())
                    .replace("$PW", reg.get("password").getAsString()), auth(client));
        }
        // This PUT carries no auth headers.
        request("PUT", ServerSetting.url("https://gateway.example/v02_00/ap/firmware/radioPower"), "{countries:[{countryCode:'US',"
                + "firmwareVersions:[{firmwareVersionMin:'1.2.0',channels:[{channel:'6',bandwidth:'HT20',txPower:20},"
                + "{channel:'11',bandwidth:'HT20',txPower:20},{channel:'157',bandwidth:'HT40',txPower:23}]}]}]}");
        // The AP listens and answers discovery before the log-in, so the app can find it on the
        // LAN during the log-in's sync.
        ap.listen();
        ap.discover();
        logInAndSync(email, password);
        return ap;
    }

    /** The account's networks as another client reads them from the cloud. */
    public JsonArray networks(String email, String password) throws Exception {
        String[] client = client(email, password);
        return request("GET", accountUrl(client) + "/networks", null, auth(client)).getAsJsonArray("data");
    }

    private static String accountUrl(String[] client) {
        return ServerSetting.url("https://gateway.example/v02_00/accounts/" + client[0]);
    }

    /**
     * The headers go as name, value pairs: the session token, then the company id.
     */
    private static String[] auth(String[] client) {
        return new String[] {"X-Amz-Security-Token", client[1], "x-company-id", client[2]};
    }

    /**
     * The phone's Wi-Fi on this SSID and mobile data off: Robolectric's Wi-Fi and connectivity
     * shadows stand in for the radio.
     */
    public void onWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // Named networks are reported with surrounding quotes, as Android's WifiInfo gives them.
        shadowOf(info).setSSID("\"" + ssid + "\"");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // With mobile data cleared, Wi-Fi is the only connection the app sees.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
    }

    /** A POST as another client makes it, JSON in and out; HTTPS trusts a device's own certificate. */
    public static JsonObject post(String url, String body, String... headers) throws Exception {
        return request("POST", url, body, headers);
    }

    /** A call as another client makes it (with a JSON body unless it is null); the JSON reply. */
    public static JsonObject request(String method, String url, String body, String... headers) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        if (conn instanceof HttpsURLConnection) {
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, new TrustManager[] {new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String type) { }
                public void checkServerTrusted(X509Certificate[] chain, String type) { }
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, null);
            ((HttpsURLConnection) conn).setSSLSocketFactory(tls.getSocketFactory());
            ((HttpsURLConnection) conn).setHostnameVerifier((host, session) -> true);
        }
        // The headers come in name, value pairs. An odd count throws on headers[i + 1].
        for (int i = 0; i < headers.length; i += 2) {
            conn.setRequestProperty(headers[i], headers[i + 1]);
        }
        conn.setRequestMethod(method);
        // A null body sends nothing, as for GET.
        if (body != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                // Gson's parse is lenient and toString writes strict JSON. A body that does not
                // parse throws before anything is sent.
                out.write(new JsonParser().parse(body).toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status of 300 or above fails the test. The reply must be a JSON object.
        assertTrue(conn.getResponseCode() < 300);
        return new JsonParser().parse(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Runs the session manager's timer task with the token 55 minutes old, when it renews it. The
     * app reads the real clock, so the token's start is moved back rather than the clock on.
     */
    public void renewToken() {
        CJSSessionManager session = CJSSessionManager.getInstance();
        // 55 * 60 * 1000 = 3,300,000 ms before now.
        ReflectionHelpers.setField(session, "AWSTokenStart", System.currentTimeMillis() - 55 * 60 * 1000);
        ((Runnable) ReflectionHelpers.getField(session, "mTimerTask")).run();
    }

    /** Types the credentials into the login screen and presses Log in. */
    public void logIn(String email, String password) {
        ((TextView) view(R.id.loginEmail)).setText(email);
        ((TextView) view(R.id.loginPassword)).setText(password);
        // No looper time passes here; the callers wait for the result.
        view(R.id.btn_login).performClick();
    }

    /** Logs in and waits for the dashboard, with no spinner left over it. */
    public MainFragmentV2 logInToDashboard(String email, String password) throws Exception {
        // Makes the account first, so the e-mail must be new to this cloud.
        account(email, password);
        logIn(email, password);
        // Waiting for the spinner to go means the dashboard's load has finished, not just its
        // fragment appeared.
        waitUntil(() -> fragment() instanceof MainFragmentV2
                && view(R.id.llContainer_spinningWait).getVisibility() != View.VISIBLE);
        return (MainFragmentV2) fragment();
    }

    /** Logs in and waits for the dashboard once the sync that the login starts has completed. */
    public void logInAndSync(String email, String password) throws Exception {
        // Inside await, the listener is on the bus before the log-in starts, so a quick sync
        // cannot be missed.
        await(CJSEvent.SYNC_COMPLETED, () -> logIn(email, password));
        waitUntil(() -> fragment() instanceof MainFragmentV2
                && view(R.id.llContainer_spinningWait).getVisibility() != View.VISIBLE);
    }

    /** Whether the app's LAN discovery has found the AP. */
    public boolean discovered(String serial) {
        return "127.0.0.1".equals(main.sessionMgr.getIp(serial));
    }

    /** From the dashboard, an unassigned AP's Configure button: the network list for it. */
    public void toNetworkList(String apName) throws Exception {
        row(R.id.meshApList, apName).performClick();
        waitUntil(() -> fragment() instanceof ManageApFragment);
        view(R.id.configApBtn).performClick();
        waitUntil(() -> fragment() instanceof MeshSetupFragment
                && view(R.id.llContainer_spinningWait).getVisibility() != View.VISIBLE);
    }

    /**
     * The instructions name the AP's temporary SSID; their button connects to it (the radio
     * joins), and the next screen opens.
     */
    public void onTempSsid(String ssid, Class<?> next) throws Exception {
        waitUntil(() -> fragment() instanceof MeshConfigInstructionFrag);
        TextView gotoWifi = (TextView) view(R.id.gotoWifiSettingsBtn);
        assertTrue(gotoWifi.getText().toString().contains(ssid));
        // The click comes first and the radio joins after it, as the shadows then report.
        gotoWifi.performClick();
        onWifi(ssid);
        waitUntil(() -> next.isInstance(fragment()));
        idle();
    }

    /** Runs the action, then waits for the next event of the type on the app's bus. */
    public CJSEventWrapper await(CJSEvent type, Runnable action) throws InterruptedException {
        CJSEventWrapper[] got = {null};
        // Keeps only the first matching event; later ones leave got[0] as it is.
        CJSEventListener listener = e -> got[0] = got[0] == null && e.eventType == type ? e : got[0];
        CJSEventBus.getInstance().addListener(listener);
        action.run();
        waitUntil(() -> got[0] != null);
        CJSEventBus.getInstance().removeListener(listener);
        return got[0];
    }

    /** The row of a list (a child of the RecyclerView) that shows the text, once it shows. */
    public View row(int listId, String text) throws InterruptedException {
        View[] row = {null};
        waitUntil(() -> {
            ViewGroup list = (ViewGroup) view(listId);
            // The list may be null until its screen shows. If several rows match, the last one
            // wins.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                row[0] = texts(list.getChildAt(i)).contains(text) ? list.getChildAt(i) : row[0];
            }
            return row[0] != null;
        });
        return row[0];
    }

    public Fragment fragment() {
        return main.getSupportFragmentManager().findFragmentById(R.id.llContainer_content);
    }

    public View view(int id) {
        return main.findViewById(id);
    }

    /** The texts that the user sees in a view (if there) and the views inside it, one a line. */
    public String texts(View v) {
        // A null, INVISIBLE or GONE view gives "", and so do all the views inside it.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView always adds a line, so an empty one adds a blank line. "AP #11111" alone
        // gives "AP #11111\n".
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** The texts of the content's shown views, one a line. */
    public String text() {
        return texts(view(R.id.llContainer_content));
    }

    /** What a custom view draws (its texts, as Robolectric's canvas records them). */
    public String drawn(int id) {
        View v = view(id);
        // The view must be laid out; a zero width or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888));
        v.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            texts.append(drawn.getDrawnTextEvent(i).text).append('\n');
        }
        return texts.toString();
    }

    /** Taps the row or button that holds this text, once it shows. */
    public void tap(String label) throws InterruptedException {
        waitUntil(() -> find(view(R.id.llContainer_content), label) != null);
        View v = find(view(R.id.llContainer_content), label);
        // The label must sit inside a clickable view, because this climbs to its nearest clickable
        // ancestor.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static View find(View v, String label) {
        // isShown requires this view and all its ancestors to be visible. The text must match
        // exactly, and the first match in depth-first order wins.
        View found = v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().equals(label) ? v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = find(((ViewGroup) v).getChildAt(i), label);
        }
        return found;
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run on by this many seconds (its pollers' delays), running what falls due. */
    public boolean later(int seconds) {
        // This moves the main looper's clock, not System.currentTimeMillis. It returns true so it
        // can sit inside a condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return true;
    }

    /** Runs the main looper, while the background threads work, until the condition holds. */
    public void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // A 20-second real-time deadline. Each round idles the looper, then sleeps 20 ms so the
        // background threads can work.
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    @Override
    public void close() {
        // Closes only the cloud; each StandInAp is closed by its own try.
        cloud.close();
    }
}
