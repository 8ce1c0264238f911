package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import static com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NetworkSetupTest.apState;
import static com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NetworkSetupTest.cloudNetwork;
import static com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NetworkSetupTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.UserFlow;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.PowerSettingsHelper;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ap.StandInAp;

/**
 * On an unassigned AP's network list, an empty network is long pressed and
 * deleted; the AP, on its temporary SSID, joins another network that a colleague set up.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinNetworkTest {
    /** Networks as the app posts them, with no AP yet. */
    static final String SITE_B = "{networkName:'Site B',networkKey:'k-site-b',adminPassword:'site-b-admin',joinPassword:"
            + "'site-b-join',channel2_4Ghz:'11',channel5Ghz:'157',SSIDs:[{ssidName:'Crew',ssidPassword:'crewpass1',"
            + "authenticationType:'WPA2-PSK'}],skipCloudUpdate:true}";
    static final String OLD_SITE = "{networkName:'Old site',networkKey:'k-old',adminPassword:'old-admin',SSIDs:[],"
            + "skipCloudUpdate:true}";

    @Test
    public void emptyNetworkDeletedAndApJoinsAnother() throws Exception {
        try (UserFlow flow = new UserFlow();
             StandInAp ap = flow.logInWithAp("lee@site.example", "s3cret", "CJSAP-DCT100-67890", SITE_B, OLD_SITE)) {
            flow.toNetworkList("AP #67890");
            // A long press opens the delete dialog; the plain click on Site B further down opens
            // the join screen instead.
            flow.row(R.id.existingNetworkList, "Old site").performLongClick();
            assertEquals("Delete Old site from your account", text(flow, R.id.dialog_tv_title));
            // The OK click is passed to await as its action, and the result of
            // DELETE_NETWORK_COMPLETE must report success.
            assertTrue(flow.await(CJSEvent.DELETE_NETWORK_COMPLETE,
                    () -> flow.view(R.id.dialog_tv_btn_ok).performClick()).isSuccess);
            // The row's absence is polled with waitUntil rather than asserted at once, since the
            // list may redraw after the event.
            flow.waitUntil(() -> !flow.texts(flow.view(R.id.existingNetworkList)).contains("Old site"));

            flow.row(R.id.existingNetworkList, "Site B").performClick();
            // The temporary SSID and the title both end with the serial's last part, 67890 from
            // CJSAP-DCT100-67890, as in dw1924-67890 and AP #67890.
            flow.onTempSsid("dw1924-67890", JoinNetworkFragment.class);
            assertEquals("AP #67890", text(flow, R.id.apTitle));
            // Only the ending is checked: the network name in single quotes.
            assertTrue(text(flow, R.id.addUnitToTxt).endsWith("'Site B'"));
            NetworkSetupTest.type(flow, R.id.jobsitePlacement, "Gate 2");
            flow.view(R.id.btnJoin).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof MainFragmentV2);
            assertEquals(flow.app.getString(R.string.network_ready_title), text(flow, R.id.dialog_tv_title));
            // The dashboard row is named with the network and its AP count, 1 once this AP has
            // joined.
            flow.row(R.id.meshApList, "Site B (1)");

            JsonObject net = cloudNetwork(flow, "lee@site.example", "Site B");
            // This AP must be the first entry in the cloud record's APs list.
            assertEquals("CJSAP-DCT100-67890", net.getAsJsonArray("APs").get(0).getAsJsonObject().get("serialNumber").getAsString());
            // apState reads the AP's local API with the adminPassword from the cloud record,
            // site-b-admin as SITE_B gives it.
            assertEquals("Site B", apState(flow, net).instamesh.networkName);
            // The deletion is checked again through a fresh read of the account's networks from
            // the cloud, not from the screen.
            assertFalse(flow.networks("lee@site.example", "s3cret").toString()
                    .contains("Old site"));
        }
    }

    /** The power settings row is that of the newest platform firmware that the AP's version reaches. */
    @Test
    public void powerSettingsFirmwareComparedAsNumbers() {
        PowerSettingsHelper helper = new PowerSettingsHelper();
        // 1.2.12 reaches both 1.2.10 and 1.2.9. Compared as numbers, 10 is above 9, so 1.2.10 is
        // chosen, where text order would rank 1.2.9 higher.
        assertEquals("1.2.10", helper.getTargetFirmware("1.2.12", "", Arrays.asList("1.2.10", "1.2.9")));
        // An equal version counts as reached: 1.3.0 reaches itself and 1.2.0, and the newer one is
        // chosen.
        assertEquals("1.3.0", helper.getTargetFirmware("1.3.0", "", Arrays.asList("1.3.0", "1.2.0")));
    }
}
