package com.quarirex.telsatix.connectedjobsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;
import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.network.NetworkChangeData;
import com.quarirex.telsatix.connectedjobsite.views.tutorials.OnboardingMainFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.cloud.CloudServer;

/**
 * The splash gives way to legal consent; "I agree" goes on only with both boxes ticked, the
 * EULA opens inside the app, and the first run then shows the tutorial.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLegalConsentThenTutorial() throws Exception {
        CloudServer cloud = new CloudServer(0);
        System.setProperty(ServerSetting.PROPERTY, cloud.address());
        Application app = RuntimeEnvironment.getApplication();
        // A fresh start of the process: nothing accepted yet, no splash shown.
        PreferenceStore.init(PreferenceManager.getDefaultSharedPreferences(app));
        AppHost.bindAppService();
        // Clears the splashed flag so this run behaves like a fresh start, which the delayed
        // hand-off below depends on.
        ApplicationCJS.getInstance(app).setAppSplashed(false);

        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Nothing starts at once, because the hand-off waits on the main looper.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Advancing the paused main looper by 1.5 s runs the splash's delayed step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityLegalConsent.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ActivityLegalConsent legal = Robolectric.buildActivity(ActivityLegalConsent.class, next).setup().get();
        legal.findViewById(R.id.ivs_btn_checkbox_eula).performClick();
        legal.findViewById(R.id.btn_i_agree).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(legal.isFinishing());

        // The EULA link loads the bundled asset into a WebView on the same screen instead of
        // starting an activity.
        legal.findViewById(R.id.tv_btn_eula).performClick();
        WebView web = legal.findViewById(R.id.webView_content);
        assertEquals("file:///android_asset/eula.htm", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, legal.findViewById(R.id.llContainer_HtmlLegal).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Back closes the legal text panel.
        legal.onBackPressed();
        assertEquals(View.GONE, legal.findViewById(R.id.llContainer_HtmlLegal).getVisibility());

        legal.findViewById(R.id.ivs_btn_checkbox_privacy).performClick();
        legal.findViewById(R.id.btn_i_agree).performClick();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), main.getComponent().getClassName());
        assertTrue(legal.isFinishing());
        assertTrue(ActivityLegalConsent.isLegalAllAccepted());

        ActivityController<ActivityMain> mainController = Robolectric.buildActivity(ActivityMain.class, main).setup();
        // Idling lets the pending fragment transaction run, so the onboarding fragment is in
        // place.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mainController.get().getSupportFragmentManager().findFragmentById(R.id.llContainer_content)
                instanceof OnboardingMainFragment);
        // Back from the background, the app still hears of Wi-Fi changes.
        mainController.pause().stop().restart().start().resume();
        // This is checked after the restart, so a receiver dropped on stop and not registered
        // again would fail here.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)));
        // A Wi-Fi change reaches the bus with what the receiver found out about the connection.
        CJSEventWrapper[] change = {null};
        // Keeps only the latest NETWORK_STATE_CHANGE event; other event types leave the slot
        // unchanged.
        CJSEventBus.getInstance().addListener(e -> change[0] = e.eventType == CJSEvent.NETWORK_STATE_CHANGE ? e : change[0]);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        // The broadcast is delivered only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(change[0].mPayload instanceof NetworkChangeData);

        // A later launch goes straight on to the main screen, and the splash closes.
        shadowOf(app).clearNextStartedActivities();
        // With consent already given, the new splash starts ActivityMain during setup, without the
        // 1.5 s wait.
        ActivitySplash again = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(ActivityMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
        cloud.close();
    }
}
