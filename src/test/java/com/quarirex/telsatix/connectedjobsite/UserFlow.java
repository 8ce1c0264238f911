package com.quarirex.telsatix.connectedjobsite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;
import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ManageApFragment;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshConfigInstructionFrag;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshSetupFragment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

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
        PreferenceStore.init(PreferenceManager.getDefaultSharedPreferences(app));
        PreferenceStore prefs = PreferenceStore.getInstance();
        prefs.setAcceptedEula(true);
        prefs.setAcceptedPrivacyPolicy(true);
        prefs.setAcceptedAGREED(true);
        prefs.setOnboardingCompleted(true);
        AppHost.bindAppService();
        ApplicationCJS.getInstance(app).setAppSplashed(true);
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        idle();
    }

    /** An account that exists in the cloud already, made by another client. */
    public void account(String email, String password) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(
                ServerSetting.url("https://auth.sample.example/v02_00/register")).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(("{\"username\":\"" + email + "\",\"password\":\"" + password
                    + "\",\"firstName\":\"Pat\",\"lastName\":\"Lee\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(conn.getResponseCode() < 300);
    }

    /** Types the credentials into the login screen and presses Log in. */
    public void logIn(String email, String password) {
        ((TextView) view(R.id.loginEmail)).setText(email);
        ((TextView) view(R.id.loginPassword)).setText(password);
        view(R.id.btn_login).performClick();
    }

    /** Logs in and waits for the dashboard, with no spinner left over it. */
    public MainFragmentV2 logInToDashboard(String email, String password) throws Exception {
        account(email, password);
        logIn(email, password);
        waitUntil(() -> fragment() instanceof MainFragmentV2
                && view(R.id.llContainer_spinningWait).getVisibility() != View.VISIBLE);
        return (MainFragmentV2) fragment();
    }

    /**
     * An account, and an AP that another client registered to it in the cloud, then the networks
     * (JSON as the app posts them, $AP and $PW for the AP's id and password); the AP is the
     * stand-in, serving and answering discovery with the password the cloud gave it, and the
     * cloud has the radio power table that set-up needs. Then the app logs in and shows the
     * dashboard.
     */
    public StandInAp logInWithAp(String email, String password, String serial, String... networks) throws Exception {
        account(email, password);
        String[] other = client(email, password);
        JsonObject reg = ap(other, serial);
        for (String network : networks) {
            call(other, "POST", "/networks", network.replace("$AP", reg.get("apId").getAsString())
                    .replace("$PW", reg.get("password").getAsString()));
        }
        call(other, "PUT", "https://gateway.example/v02_00/ap/firmware/radioPower", "{countries:[{countryCode:'US',"
                + "firmwareVersions:[{firmwareVersionMin:'1.2.0',channels:[{channel:'6',bandwidth:'HT20',txPower:20},"
                + "{channel:'11',bandwidth:'HT20',txPower:20},{channel:'157',bandwidth:'HT40',txPower:23}]}]}]}");
        StandInAp ap = new StandInAp(serial, reg.get("password").getAsString());
        ap.serveApi(443);
        ap.listen();
        ap.discover();
        logIn(email, password);
        waitUntil(() -> fragment() instanceof MainFragmentV2
                && view(R.id.llContainer_spinningWait).getVisibility() != View.VISIBLE);
        return ap;
    }

    /** An AP registered to the account by that client: the cloud's reply (apId, password). */
    public JsonObject ap(String[] client, String serial) throws Exception {
        return call(client, "POST", "/aps", "{serialNumber:'" + serial + "',registrationCode:'7788',name:'AP #"
                + serial.substring(serial.length() - 5) + "'}").getAsJsonObject();
    }

    /** Another client of the account, logged in: its account URL, session token and company. */
    public String[] client(String email, String password) throws Exception {
        JsonObject login = call(null, "POST", "https://api.service.example/v02_00/login",
                "{username:'" + email + "',password:'" + password + "'}").getAsJsonObject();
        return new String[] {"https://gateway.example/v02_00/accounts/" + login.get("IdentityId").getAsString(),
                login.getAsJsonObject("Credentials").get("SessionToken").getAsString(),
                login.getAsJsonArray("companies").get(0).getAsJsonObject().get("companyId").getAsString()};
    }

    /** A call to the stand-in cloud as that client makes it (a path follows its account URL); the reply's data. */
    public JsonElement call(String[] client, String method, String url, String json) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(ServerSetting.url(url.startsWith("/") ? client[0] + url : url))
                .openConnection();
        conn.setRequestMethod(method);
        if (client != null) {
            conn.setRequestProperty("X-Amz-Security-Token", client[1]);
            conn.setRequestProperty("x-company-id", client[2]);
        }
        if (json != null) {
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(new JsonParser().parse(json).toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        assertTrue(conn.getResponseCode() < 300);
        return new JsonParser().parse(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data");
    }

    /**
     * What the radio does for the user: the phone's Wi-Fi joined to the SSID and mobile data off
     * (Robolectric's Wi-Fi and connectivity shadows stand in for the radio).
     */
    public void radio(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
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
        gotoWifi.performClick();
        radio(ssid);
        waitUntil(() -> next.isInstance(fragment()));
        idle();
    }

    /** Runs the action, then waits for the next event of the type on the app's bus. */
    public CJSEventWrapper await(CJSEvent type, Runnable action) throws InterruptedException {
        CJSEventWrapper[] got = {null};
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
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                row[0] = has(list.getChildAt(i), text) ? list.getChildAt(i) : row[0];
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Whether the view, or one inside it, is a TextView that shows the text. */
    public static boolean has(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (has(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    public Fragment fragment() {
        return main.getSupportFragmentManager().findFragmentById(R.id.llContainer_content);
    }

    public View view(int id) {
        return main.findViewById(id);
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, while the background threads work, until the condition holds. */
    public void waitUntil(BooleanSupplier condition) throws InterruptedException {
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
        cloud.close();
    }
}
