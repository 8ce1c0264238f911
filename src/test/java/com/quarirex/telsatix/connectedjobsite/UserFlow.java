package com.quarirex.telsatix.connectedjobsite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;
import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
