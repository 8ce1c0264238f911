package com.quarirex.telsatix.connectedjobsite.views.accesspoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.UserFlow;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ap.StandInAp;

/**
 * The cloud knows of newer firmware for the AP; the user updates it from the AP's details.
 * The command waits in the cloud until the AP's heartbeat picks it up; the app polls its status
 * (every 10 s) until SUCCESS, and the details then show the new version.
 */
@RunWith(RobolectricTestRunner.class)
public class ApFirmwareTest {

    @Test
    public void firmwareUpgradePolledUntilDone() throws Exception {
        try (UserFlow flow = new UserFlow(); StandInAp ap = new StandInAp("CJSAP-DCT100-300001", "F1RMPW")) {
            flow.account("pat@site.example", "Passw0rd!");
            flow.network("pat@site.example", "Passw0rd!", "Quarry", "QuarryWiFi", ap);
            flow.onWifi("QuarryWiFi");
            flow.logInAndSync("pat@site.example", "Passw0rd!");
            flow.tap("AP #00001");
            flow.waitUntil(() -> flow.text().contains("Online"));
            // The AP starts on 1.2.3 while the cloud offers 1.3.0.
            assertTrue(flow.text().contains("Firmware\n1.2.3\n"));
            flow.tap("Firmware update available");
            String dialog = flow.texts(flow.view(R.id.llContainer_dialog)); // the dialog's shown texts
            assertTrue(dialog, dialog.contains("\nCurrent: 1.2.3 Latest: 1.3.0\n"));
            flow.view(R.id.dialog_tv_btn_ok).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof MainFragmentV2 && flow.text().contains("AP #00001\n\nProcessing"));

            // Without a heartbeat the command stays queued in the cloud, so time passing alone
            // leaves the AP Processing.
            flow.later(30);
            assertTrue(flow.text().contains("Processing"));
            // The heartbeat delivers the command, and the AP reports 1.3.0 at once.
            ap.heartbeat();
            assertEquals("1.3.0", ap.state().getAsJsonObject("system").get("version").getAsString());
            // Processing clears only once a later status poll returns SUCCESS.
            flow.waitUntil(() -> flow.later(1) && !flow.text().contains("Processing"));
            flow.tap("AP #00001");
            flow.waitUntil(() -> flow.text().contains("Online"));
            assertTrue(flow.text().contains("Firmware\n1.3.0\n"));
            assertFalse(flow.text().contains("Firmware update available"));
            // The cloud's record carries the new version too.
            assertEquals("1.3.0", flow.cloud.ap(ap.serial).get("firmwareVersion").getAsString());
        }
    }
}
