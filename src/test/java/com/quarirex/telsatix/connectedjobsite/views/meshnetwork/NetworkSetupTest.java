package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.UserFlow;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateData;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ap.StandInAp;

/**
 * An unassigned AP, from the dashboard through Configure and the empty network list, onto
 * its temporary SSID (Robolectric's shadows stand in for the radio), then the new-network wizard:
 * a missing jobsite name gets the wizard's error; jobsite, SSID, summary and Complete make the
 * network on the AP and in the cloud, and the dashboard shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkSetupTest {

    @Test
    public void newNetworkForAnAp() throws Exception {
        try (UserFlow flow = new UserFlow();
             StandInAp ap = flow.logInWithAp("pat@site.example", "s3cret", "CJSAP-DCT100-54321")) {
            // The AP's title uses the serial's digits after the last dash: 54321.
            flow.toNetworkList("AP #54321");
            flow.view(R.id.newMeshBtn).performClick();
            flow.onTempSsid("dw1924-54321", NewNetMainContainerFrag.class);

            // Next with no jobsite name shows the error dialog. OK must close it before the fields
            // can be typed into.
            flow.view(R.id.next).performClick();
            assertEquals(flow.app.getString(R.string.empty_jobsite_msg), text(flow, R.id.dialog_tv_message));
            flow.view(R.id.dialog_tv_btn_ok).performClick();
            type(flow, R.id.jobSiteName, "Site A");
            type(flow, R.id.jobSiteCity, "Springfield");
            flow.view(R.id.next).performClick();
            type(flow, R.id.ssidName, "Crew");
            type(flow, R.id.ssidPassword, "crewpass1");
            flow.view(R.id.next).performClick();
            // idle lets the summary page fill in before its fields are read.
            flow.idle();
            assertEquals("Site A", text(flow, R.id.networkName));
            assertTrue(flow.texts(flow.view(R.id.ssidContents)).contains("crewpass1"));
            // This Next is the summary's Complete. It makes the network on the AP and in the
            // cloud, then returns to the dashboard.
            flow.view(R.id.next).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof MainFragmentV2);
            assertEquals(flow.app.getString(R.string.network_ready_title), text(flow, R.id.dialog_tv_title));
            flow.row(R.id.meshApList, "Site A (1)");
            // Once assigned to Site A, the AP no longer shows as Unassigned.
            assertFalse(flow.texts(flow.view(R.id.meshApList)).contains("Unassigned"));

            JsonObject net = cloudNetwork(flow, "pat@site.example", "Site A");
            assertEquals("Crew", net.getAsJsonArray("SSIDs").get(0).getAsJsonObject().get("ssidName").getAsString());
            assertEquals("CJSAP-DCT100-54321", net.getAsJsonArray("APs").get(0).getAsJsonObject().get("serialNumber").getAsString());
            assertEquals("Site A", apState(flow, net).instamesh.networkName);
        }
    }

    /** The network as the cloud has it, read by another client of the account (the app's session ends). */
    public static JsonObject cloudNetwork(UserFlow flow, String email, String name) throws Exception {
        // The password is fixed here, so this lookup only works for accounts made with "s3cret".
        for (JsonElement net : flow.networks(email, "s3cret")) {
            // Entries with no networkName are skipped, so they cannot throw here.
            if (net.getAsJsonObject().has("networkName") && name.equals(net.getAsJsonObject().get("networkName").getAsString())) {
                return net.getAsJsonObject();
            }
        }
        // A missing network fails the test and names the network.
        throw new AssertionError(name + " is not in the cloud");
    }

    /** The AP's state, read from its local API with the network's admin password. */
    public static MeshStateData apState(UserFlow flow, JsonObject net) throws Exception {
        return (MeshStateData) flow.await(CJSEvent.GET_PEER_STATE, () -> RetrofitHandler.getInstance()
                .GetApStateData(net.get("adminPassword").getAsString(), "127.0.0.1", CJSEvent.GET_PEER_STATE)).mPayload;
    }

    public static String text(UserFlow flow, int id) {
        return ((TextView) flow.view(id)).getText().toString();
    }

    /**
     * Sets the text in one step, with no key events or focus change.
     */
    public static void type(UserFlow flow, int id, String text) {
        ((TextView) flow.view(id)).setText(text);
    }
}
