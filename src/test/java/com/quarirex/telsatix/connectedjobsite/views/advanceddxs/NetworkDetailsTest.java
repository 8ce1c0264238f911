package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.UserFlow;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetSsidsInfoFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ap.StandInAp;

/** A15 and A16: a network's details, its SSIDs and channels edited, and its mesh drawn. */
@RunWith(RobolectricTestRunner.class)
public class NetworkDetailsTest {
    /** A network with the account's AP (which holds its admin password), as the app posts one. */
    static final String SITE_C = "{networkName:'Site C',networkKey:'k-site-c',adminPassword:'$PW',joinPassword:"
            + "'site-c-join',channel2_4Ghz:'6',channel5Ghz:'157',address:{street1:'1 Main St',city:'Springfield',state:'MD',"
            + "zip:'12345',country:'United States'},SSIDs:[{ssidName:'Crew',ssidPassword:'crewpass1',authenticationType:"
            + "'WPA2-PSK'}],APs:['$AP'],skipCloudUpdate:true}";
    private UserFlow flow;

    @Test
    public void detailsThenSsidsAndChannelsEdited() throws Exception {
        try (UserFlow flow = this.flow = new UserFlow(); StandInAp ap = flow.logInWithAp("kim@site.example", "s3cret", "CJSAP-DCT100-11111", SITE_C)) {
            toDetails("Site C (1)");
            assertEquals("1 Main St,  Springfield MD 12345", text(R.id.networkLocation));
            assertEquals("Crew\nSecured using WPA2 Personal", text(R.id.wifi1Label));
            flow.waitUntil(() -> "1".equals(text(R.id.offlineAps)));

            flow.view(R.id.editNetworkBtn).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof NewNetSsidsInfoFrag && flow.view(R.id.saveBtn).isShown());
            assertEquals("Crew", text(R.id.ssidName));
            ((TextView) flow.view(R.id.ssidPassword)).setText("crewpass2");
            ((Spinner) flow.view(R.id.channel24)).setSelection(0);
            ((Spinner) flow.view(R.id.channel5)).setSelection(0);
            flow.await(CJSEvent.COMMAND_MONITOR_COMPLETED, () -> flow.view(R.id.saveBtn).performClick());
            flow.waitUntil(() -> flow.fragment() instanceof NetworkDetailsFragment && !text(R.id.networkName).isEmpty());

            // the update has come to its end: the network, opened again, can be edited again, as it now is
            flow.main.onBackPressed();
            toDetails("Site C (1)");
            flow.view(R.id.editNetworkBtn).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof NewNetSsidsInfoFrag && flow.view(R.id.saveBtn).isShown());
            assertEquals("crewpass2", text(R.id.ssidPassword));
            assertEquals("1", ((Spinner) flow.view(R.id.channel24)).getSelectedItem());
            assertEquals("36", ((Spinner) flow.view(R.id.channel5)).getSelectedItem());
            JsonObject net = flow.call(flow.client("kim@site.example", "s3cret"), "GET", "/networks", null)
                    .getAsJsonArray().get(0).getAsJsonObject();
            assertEquals("crewpass2", net.getAsJsonArray("SSIDs").get(0).getAsJsonObject().get("ssidPassword").getAsString());
            assertEquals("1", net.get("channel2_4Ghz").getAsString());
            assertEquals("36", net.get("channel5Ghz").getAsString());
        }
    }

    private void toDetails(String group) throws Exception {
        flow.row(R.id.meshApList, group).findViewById(R.id.netrow_NetworkName).performClick();
        flow.waitUntil(() -> flow.fragment() instanceof NetworkDetailsFragment && !text(R.id.networkName).isEmpty());
    }

    private String text(int id) {
        return ((TextView) flow.view(id)).getText().toString();
    }
}
