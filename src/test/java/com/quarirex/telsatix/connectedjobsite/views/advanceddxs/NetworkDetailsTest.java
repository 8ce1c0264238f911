package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import static com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NetworkSetupTest.cloudNetwork;
import static com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NetworkSetupTest.text;
import static com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NetworkSetupTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.UserFlow;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetSsidsInfoFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ap.StandInAp;

/**
 * A network's details from the dashboard; its SSID and channels edited and saved, the cloud
 * update followed to its end (CloudCommandStatusMonitor), after which the network, opened again,
 * can be edited again and shows the edit.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkDetailsTest {
    /** A network with the account's AP (which holds its admin password), as the app posts one. */
    static final String SITE_C = "{networkName:'Site C',networkKey:'k-site-c',adminPassword:'$PW',joinPassword:"
            + "'site-c-join',channel2_4Ghz:'6',channel5Ghz:'157',address:{street1:'1 Main St',city:'Springfield',"
            + "state:'MD',zip:'12345',country:'United States'},SSIDs:[{ssidName:'Crew',ssidPassword:'crewpass1',"
            + "authenticationType:'WPA2-PSK'}],APs:['$AP'],skipCloudUpdate:true}";

    @Test
    public void detailsThenSsidsAndChannelsEdited() throws Exception {
        try (UserFlow flow = new UserFlow();
             StandInAp ap = flow.logInWithAp("kim@site.example", "s3cret", "CJSAP-DCT100-11111", SITE_C)) {
            // The "(1)" in the group label is the network's AP count.
            toDetails(flow, "Site C (1)");
            // The double space after the comma is part of the expected format.
            assertEquals("1 Main St,  Springfield MD 12345", text(flow, R.id.networkLocation));
            assertEquals("Crew\nSecured using WPA2 Personal", text(flow, R.id.wifi1Label));
            // The online and offline counts fill in only after the AP is reached, so the test
            // waits instead of asserting at once.
            flow.waitUntil(() -> "1".equals(text(flow, R.id.onlineAps)) && "0".equals(text(flow, R.id.offlineAps)));
            // Back retraces a menu page and the details, then reaches the dashboard.
            flow.view(R.id.titleBar_hamburger).performClick();
            // later(1) lets each click's page change settle before the next click or back press.
            flow.later(1);
            flow.view(R.id.id_app_command_led_info).performClick();
            flow.later(1);
            flow.main.onBackPressed();
            flow.idle();
            assertTrue(flow.fragment() instanceof NetworkDetailsFragment);
            flow.main.onBackPressed();
            flow.idle();
            assertTrue(flow.fragment() instanceof MainFragmentV2);
            toDetails(flow, "Site C (1)");

            toEdit(flow);
            assertEquals("Crew", text(flow, R.id.ssidName));
            type(flow, R.id.ssidPassword, "crewpass2");
            ((Spinner) flow.view(R.id.channel24)).setSelection(0);
            ((Spinner) flow.view(R.id.channel5)).setSelection(0);
            // The listener for COMMAND_MONITOR_COMPLETED is set up around the click, so a quick
            // completion is still caught.
            flow.await(CJSEvent.COMMAND_MONITOR_COMPLETED, () -> flow.view(R.id.saveBtn).performClick());
            flow.waitUntil(() -> flow.fragment() instanceof NetworkDetailsFragment);

            // Leaving and reopening the network proves that the edit was stored and is not just
            // the form's state.
            flow.main.onBackPressed();
            toDetails(flow, "Site C (1)");
            toEdit(flow);
            assertEquals("crewpass2", text(flow, R.id.ssidPassword));
            assertEquals("1", ((Spinner) flow.view(R.id.channel24)).getSelectedItem());
            assertEquals("36", ((Spinner) flow.view(R.id.channel5)).getSelectedItem());
            // The cloud's copy must carry the same edit as the app.
            JsonObject net = cloudNetwork(flow, "kim@site.example", "Site C");
            assertEquals("crewpass2", net.getAsJsonArray("SSIDs").get(0).getAsJsonObject().get("ssidPassword").getAsString());
            assertEquals("1", net.get("channel2_4Ghz").getAsString());
            assertEquals("36", net.get("channel5Ghz").getAsString());
        }
    }

    /** The network's row on the dashboard, tapped: its details, once loaded. */
    static void toDetails(UserFlow flow, String group) throws Exception {
        flow.row(R.id.meshApList, group).findViewById(R.id.netrow_NetworkName).performClick();
        // The fragment type changes before its data load, so an empty network name still counts as
        // not loaded.
        flow.waitUntil(() -> flow.fragment() instanceof NetworkDetailsFragment && !text(flow, R.id.networkName).isEmpty());
    }

    /** Edit, allowed while no update is under way: the SSIDs page with the stored network. */
    private static void toEdit(UserFlow flow) throws Exception {
        flow.view(R.id.editNetworkBtn).performClick();
        // The wait also needs the save button to be shown, not only the fragment to be present.
        flow.waitUntil(() -> flow.fragment() instanceof NewNetSsidsInfoFrag && flow.view(R.id.saveBtn).isShown());
    }
}
