package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import static org.junit.Assert.assertTrue;

import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.UserFlow;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ManageApFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ap.StandInAp;

/**
 * On the jobsite (the phone on the network's SSID), with a mesh of two APs: one wired to the
 * internet at 127.0.0.2, the other reaching it over a 5 GHz link.
 * The login's LAN discovery (AppService, MeshMonitor) maps each AP's serial to its address.
 * The monitor shows the AP's link from its own state. The trace walks the hops to INTERNET.
 */
@RunWith(RobolectricTestRunner.class)
public class ApDiagnosticsTest {

    @Test
    public void discoveryMonitorAndTrace() throws Exception {
        // root is declared first because ap.uplink(root) needs it; the resources are closed in
        // reverse order, ap before root and flow last.
        try (UserFlow flow = new UserFlow(); StandInAp root = new StandInAp("CJSAP-DCT100-100001", "R00TPW").at("127.0.0.2");
             StandInAp ap = new StandInAp("CJSAP-DCT100-100002", "L3AFPW").uplink(root)) {
            ap.discover();
            root.discover();
            flow.account("pat@site.example", "Passw0rd!");
            flow.network("pat@site.example", "Passw0rd!", "Yard", "YardWiFi", root, ap);
            flow.onWifi("YardWiFi");
            flow.logInAndSync("pat@site.example", "Passw0rd!");
            // ap, given no at(...), is expected at 127.0.0.1. Both serials must be mapped before
            // the AP's row is tapped, or the monitor and trace have no address to ask.
            flow.waitUntil(() -> "127.0.0.1".equals(CJSSessionManager.getInstance().getIp(ap.serial))
                    && "127.0.0.2".equals(CJSSessionManager.getInstance().getIp(root.serial)));

            flow.tap("AP #00002");
            assertTrue(flow.fragment() instanceof ManageApFragment);
            flow.waitUntil(() -> flow.text().contains("Online"));
            flow.view(R.id.monitorBtn).performClick();
            // The leaf's own state gives its 5 GHz link, channel and SNR. Here one reading of 34
            // also makes an average of 34.
            flow.waitUntil(() -> flow.text().contains("5 GHz\nChannel 157\nSNR: \n34\nAverage: \n34\n"));
            assertTrue(flow.drawn(R.id.snrRatingRing).startsWith("34\nAVG. 34\nSNR\n"));
            assertTrue(flow.drawn(R.id.apRateSpeed).endsWith("200+\n130\n"));

            // Back from the monitor leads to the AP's page, where Online shows once it is loaded
            // again and Trace Path can be tapped.
            flow.view(R.id.titleBar_btnBack).performClick();
            flow.waitUntil(() -> flow.text().contains("Online"));
            flow.tap("Trace Path");
            flow.waitUntil(() -> flow.text().contains("INTERNET"));
            // The hops run from the tapped AP to the root: the leaf over its 5 GHz link first,
            // then the wired root, then INTERNET.
            assertTrue(flow.text().contains("AP #00002\n\n5 Ghz\nSNR: 34\nRate: 130\nVery Good\n"
                    + "AP #00001\n\nWired\nExcellent\nINTERNET\nRouter\n"));
        }
    }
}
