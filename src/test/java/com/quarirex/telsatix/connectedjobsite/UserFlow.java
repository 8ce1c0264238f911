package com.quarirex.telsatix.connectedjobsite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;
import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.cloud.CloudServer;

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

    /**
     * Calls the stand-in cloud as another client would (session token and company may be null)
     * and returns the reply's data.
     */
    public JsonObject call(String method, String url, String session, String company, String json) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(ServerSetting.url(url)).openConnection();
        conn.setRequestMethod(method);
        if (session != null) {
            conn.setRequestProperty("X-Amz-Security-Token", session);
            conn.setRequestProperty("x-company-id", company);
        }
        if (json != null) {
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertTrue(url + " " + conn.getResponseCode(), conn.getResponseCode() < 300);
        return new JsonParser().parse(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
    }

    /** Another client logged in to an existing account: its identity id, session token and company id. */
    public String[] client(String email, String password) throws Exception {
        JsonObject data = call("POST", "https://api.service.example/v02_00/login", null, null,
                "{\"username\":\"" + email + "\",\"password\":\"" + password + "\"}");
        return new String[]{data.get("IdentityId").getAsString(),
                data.getAsJsonObject("Credentials").get("SessionToken").getAsString(),
                data.getAsJsonArray("companies").get(0).getAsJsonObject().get("companyId").getAsString()};
    }

    /**
     * The client registers APs by serial and makes a network of them; the first {@code online}
     * of them then send their heartbeat, as APs do.
     */
    public void network(String[] client, String name, int online, String... serials) throws Exception {
        String gateway = "https://gateway.example/v02_00/";
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < serials.length; i++) {
            JsonObject ap = call("POST", gateway + "accounts/" + client[0] + "/aps", client[1], client[2],
                    "{\"serialNumber\":\"" + serials[i] + "\",\"registrationCode\":\"1234\",\"name\":\"" + serials[i] + "\"}");
            ids.append(i == 0 ? "\"" : ",\"").append(ap.get("apId").getAsString()).append('"');
            if (i < online) {
                call("POST", gateway + "ap/heartbeat", null, null, "{\"serial\":\"" + serials[i]
                        + "\",\"auth\":\"" + ap.get("password").getAsString() + "\"}");
            }
        }
        call("POST", gateway + "accounts/" + client[0] + "/networks", client[1], client[2],
                "{\"networkName\":\"" + name + "\",\"APs\":[" + ids + "]}");
    }

    /**
     * Runs the session manager's timer task with the token 55 minutes old, when it renews it. The
     * app reads the real clock, so the token's start is moved back rather than the clock on.
     */
    public void renewToken() {
        CJSSessionManager session = CJSSessionManager.getInstance();
        ReflectionHelpers.setField(session, "AWSTokenStart", System.currentTimeMillis() - 55 * 60 * 1000);
        ((Runnable) ReflectionHelpers.getField(session, "mTimerTask")).run();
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

    public Fragment fragment() {
        return main.getSupportFragmentManager().findFragmentById(R.id.llContainer_content);
    }

    public View view(int id) {
        return main.findViewById(id);
    }

    /** The texts that the user sees in a view (if there) and the views inside it, one a line. */
    public String texts(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper's clock, which view animations step by. */
    public void idleFor(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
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
