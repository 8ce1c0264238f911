/*
 * An end-to-end test drives the app through UserFlow with two StandInAps on one network, clicking
 * views by id and then waiting until the screen text, the cloud's AP record or an AP's state JSON
 * shows the outcome. Each action (edit, identify, reboot, remove, delete) ends back on the
 * dashboard. The onEditScreen helper repeats the path from a dashboard row to an action button. A
 * second test checks ApDetailsHelper's uptime formatting offline.
 */
package com.quarirex.telsatix.connectedjobsite.views.accesspoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.UserFlow;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApHeartBeat;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ap.StandInAp;

/**
 * On the jobsite with two APs on the network: the AP's details, then its edit screen. The
 * new name and location reach the cloud, identify lights the AP's LED, a reboot goes through
 * the cloud to the AP, remove takes it off the network; delete zeroizes the other AP and then
 * deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApDetailsTest {

    @Test
    public void detailsEditIdentifyRebootRemoveDelete() throws Exception {
        try (UserFlow flow = new UserFlow(); StandInAp gate = new StandInAp("CJSAP-DCT100-200001", "G4TEPW");
             StandInAp dock = new StandInAp("CJSAP-DCT100-200002", "D0CKPW").at("127.0.0.2")) {
            flow.account("pat@site.example", "Passw0rd!");
            flow.network("pat@site.example", "Passw0rd!", "Depot", "DepotWiFi", gate, dock);
            flow.onWifi("DepotWiFi");
            flow.logInAndSync("pat@site.example", "Passw0rd!");
            // Default names come from the serial's last five digits, as the assertions here
            // expect: 200001 becomes "AP #00001".
            flow.tap("AP #00001");
            flow.waitUntil(() -> flow.text().contains("Online"));
            assertTrue(flow.text().contains("Depot\n\nOnline\n"));
            assertTrue(flow.text().contains("Serial\nCJSAP-DCT100-200001\n"));

            flow.view(R.id.editBtn).performClick();
            // Idling runs the queued fragment change so the edit screen's views exist before they
            // are looked up.
            flow.idle();
            ((TextView) flow.view(R.id.apNameTxt)).setText("Gate");
            ((TextView) flow.view(R.id.apLocTxt)).setText("North gate");
            flow.view(R.id.saveBtn).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof MainFragmentV2);
            // The new name and location are read back from the cloud's AP record as "name" and
            // "description".
            assertEquals("Gate", flow.cloud.ap(gate.serial).get("name").getAsString());
            assertEquals("North gate", flow.cloud.ap(gate.serial).get("description").getAsString());

            onEditScreen(flow, "Gate", R.id.identifyAp);
            // onEditScreen clicked identify once to turn the LED on; the click below turns it off.
            flow.waitUntil(() -> gate.state().getAsJsonObject("system").get("led").getAsString().equals("IDENTIFY_ON"));
            flow.view(R.id.identifyAp).performClick();
            flow.waitUntil(() -> gate.state().getAsJsonObject("system").get("led").getAsString().equals("IDENTIFY_OFF"));

            flow.view(R.id.rebootAp).performClick();
            // Reboot asks for confirmation; OK sends it.
            flow.view(R.id.dialog_tv_btn_ok).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof MainFragmentV2 && flow.text().contains("Gate\nNorth gate\nProcessing"));
            // The row shows "Processing" until the AP has reported after the reboot command; the
            // heartbeat is that report.
            gate.heartbeat();
            flow.waitUntil(() -> flow.later(1) && !flow.text().contains("Processing"));

            onEditScreen(flow, "Gate", R.id.removeFromNet);
            flow.view(R.id.dialog_tv_btn_ok).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof MainFragmentV2);
            // Removal clears the AP's "network" field in the cloud but keeps its record, unlike
            // delete below.
            assertNull(flow.cloud.ap(gate.serial).get("network"));
            gate.heartbeat();
            assertEquals("", gate.state().getAsJsonObject("instamesh").get("networkName").getAsString());
            // The removed AP now sits alone under "Unassigned (1)".
            assertTrue(flow.text().contains("Unassigned (1)\nGate\nTap to join a network\n"));

            onEditScreen(flow, "AP #00002", R.id.deleteAp);
            flow.view(R.id.dialog_tv_btn_ok).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof MainFragmentV2);
            // Delete removes the dock's whole cloud record, so ap() returns null.
            assertNull(flow.cloud.ap(dock.serial));
            dock.heartbeat();
            assertEquals("", dock.state().getAsJsonObject("instamesh").get("networkName").getAsString());
            assertFalse(flow.text().contains("AP #00002"));
        }
    }

    /** Away from the jobsite, an uptime given in whole seconds shows as such. */
    @Test
    public void offsiteUptimeInWholeSeconds() {
        ApHeartBeat beat = new ApHeartBeat();
        // 3725 s = 3600 + 120 + 5, shown as "1hr 2min 5sec". The null second argument is the
        // offsite case.
        beat.uptime = "3725";
        beat.isOffline = false;
        beat.hasWiredConnection = false;
        assertEquals("1hr 2min 5sec", new ApDetailsHelper().GetOffsiteData(beat, null).upTime);
    }

    /** From the dashboard: the AP's row, its details' Edit, then the action on the edit screen. */
    private static void onEditScreen(UserFlow flow, String ap, int action) throws InterruptedException {
        // The idle lets the edit screen attach before its action button is looked up.
        flow.tap(ap);
        flow.view(R.id.editBtn).performClick();
        flow.idle();
        flow.view(action).performClick();
    }
}
