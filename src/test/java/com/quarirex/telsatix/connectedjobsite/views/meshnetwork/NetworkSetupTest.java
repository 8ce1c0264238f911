package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.UserFlow;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateData;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ManageApFragment;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ap.StandInAp;

/**
 * A13 and A14: an unassigned AP, from the dashboard through Configure and the network list, onto
 * its temporary SSID (the radio stood in for by Robolectric's shadows), then into a new network
 * made with the wizard, or into an existing one.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkSetupTest {
    private final UserFlow flow;

    public NetworkSetupTest() throws Exception {
        flow = new UserFlow();
    }

    @After
    public void close() {
        flow.close();
    }

    @Test
    public void newNetworkForAnAp() throws Exception {
        try (StandInAp ap = flow.logInWithAp("pat@site.example", "s3cret", "CJSAP-DCT100-54321", null)) {
            toNetworkList("AP #54321");
            flow.view(R.id.newMeshBtn).performClick();
            onTempSsid("dw1924-54321", NewNetMainContainerFrag.class);

            flow.view(R.id.next).performClick();
            assertEquals(flow.app.getString(R.string.empty_jobsite_msg), text(R.id.dialog_tv_message));
            flow.view(R.id.dialog_tv_btn_ok).performClick();
            type(R.id.jobSiteName, "Site A");
            type(R.id.jobSiteCity, "Springfield");
            flow.view(R.id.next).performClick();
            type(R.id.ssidName, "Crew");
            type(R.id.ssidPassword, "crewpass1");
            flow.view(R.id.next).performClick();
            flow.idle();
            assertEquals("Site A", text(R.id.networkName));
            assertTrue(UserFlow.has(flow.view(R.id.ssidContents), "crewpass1"));
            flow.view(R.id.next).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof MainFragmentV2);
            assertEquals(flow.app.getString(R.string.network_ready_title), text(R.id.dialog_tv_title));
            flow.row(R.id.meshApList, "Site A (1)");
            assertFalse(UserFlow.has(flow.view(R.id.meshApList), "Unassigned"));

            JsonObject net = cloudNetwork("pat@site.example", "Site A");
            assertEquals("Crew", net.getAsJsonArray("SSIDs").get(0).getAsJsonObject().get("ssidName").getAsString());
            assertEquals("CJSAP-DCT100-54321", net.getAsJsonArray("APs").get(0).getAsJsonObject().get("serialNumber").getAsString());
            assertEquals("Site A", apState(net).instamesh.networkName);
        }
    }

    @Test
    public void apJoinsAnExistingNetwork() throws Exception {
        try (StandInAp ap = flow.logInWithAp("lee@site.example", "s3cret", "CJSAP-DCT100-67890", SITE_B)) {
            toNetworkList("AP #67890");
            flow.row(R.id.existingNetworkList, "Site B").performClick();
            onTempSsid("dw1924-67890", JoinNetworkFragment.class);
            assertEquals("AP #67890", text(R.id.apTitle));
            assertTrue(text(R.id.addUnitToTxt).endsWith("'Site B'"));
            type(R.id.jobsitePlacement, "Gate 2");
            flow.view(R.id.btnJoin).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof MainFragmentV2);
            assertEquals(flow.app.getString(R.string.network_ready_title), text(R.id.dialog_tv_title));
            flow.row(R.id.meshApList, "Site B (1)");

            JsonObject net = cloudNetwork("lee@site.example", "Site B");
            assertEquals("CJSAP-DCT100-67890", net.getAsJsonArray("APs").get(0).getAsJsonObject().get("serialNumber").getAsString());
            assertEquals("Site B", apState(net).instamesh.networkName);
        }
    }

    /** A network that another client of the account set up, as the app posts one, with no AP yet. */
    static final String SITE_B = "{networkName:'Site B',networkKey:'k-site-b',adminPassword:'site-b-admin',joinPassword:"
            + "'site-b-join',channel2_4Ghz:'11',channel5Ghz:'157',SSIDs:[{ssidName:'Crew',ssidPassword:'crewpass1',"
            + "authenticationType:'WPA2-PSK'}],skipCloudUpdate:true}";

    private void toNetworkList(String apName) throws Exception {
        flow.row(R.id.meshApList, apName).performClick();
        flow.waitUntil(() -> flow.fragment() instanceof ManageApFragment);
        flow.view(R.id.configApBtn).performClick();
        flow.waitUntil(() -> flow.fragment() instanceof MeshSetupFragment
                && flow.view(R.id.llContainer_spinningWait).getVisibility() != View.VISIBLE);
    }

    /** The instructions name the AP's temporary SSID; the button connects to it, and on it the next screen opens. */
    private void onTempSsid(String ssid, Class<?> next) throws Exception {
        flow.waitUntil(() -> flow.fragment() instanceof MeshConfigInstructionFrag);
        TextView gotoWifi = (TextView) flow.view(R.id.gotoWifiSettingsBtn);
        assertTrue(gotoWifi.getText().toString().contains(ssid));
        gotoWifi.performClick();
        flow.radio(ssid);
        flow.waitUntil(() -> next.isInstance(flow.fragment()));
        flow.idle();
    }

    /** The network as the cloud has it, read by another client of the account. */
    private JsonObject cloudNetwork(String email, String name) throws Exception {
        for (com.google.gson.JsonElement net : flow.call(flow.client(email, "s3cret"), "GET", "/networks", null).getAsJsonArray()) {
            if (net.getAsJsonObject().has("networkName") && name.equals(net.getAsJsonObject().get("networkName").getAsString())) {
                return net.getAsJsonObject();
            }
        }
        throw new AssertionError(name + " is not in the cloud");
    }

    /** The AP's state, read from its local API with the network's admin password. */
    private MeshStateData apState(JsonObject net) throws Exception {
        return (MeshStateData) flow.await(CJSEvent.GET_PEER_STATE, () -> RetrofitHandler.getInstance()
                .GetApStateData(net.get("adminPassword").getAsString(), "127.0.0.1", CJSEvent.GET_PEER_STATE)).mPayload;
    }

    private String text(int id) {
        return ((TextView) flow.view(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((TextView) flow.view(id)).setText(text);
    }
}
