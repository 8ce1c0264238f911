package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.UserFlow;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ap.StandInAp;

/**
 * From a network's details, the mesh view: the WebView loads network.html, and the page's
 * data are the network's nodes (the AP, asked with the network's admin password at the address
 * that LAN discovery found) with their edges.
 */
@RunWith(RobolectricTestRunner.class)
public class MeshVisTest {

    @Test
    public void meshOfTheNetworkDrawn() throws Exception {
        String serial = "CJSAP-DCT100-13579";
        try (UserFlow flow = new UserFlow(); StandInAp ap = flow.logInWithAp("max@site.example", "s3cret", serial,
                NetworkDetailsTest.SITE_C)) {
            // The node's ip comes from LAN discovery, so the details are opened only once the
            // serial is mapped.
            flow.waitUntil(() -> flow.discovered(serial));
            NetworkDetailsTest.toDetails(flow, "Site C (1)");
            flow.view(R.id.networkVisBtn).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof MeshVisFragment && "file:///android_asset/network.html"
                    .equals(shadowOf((WebView) flow.view(R.id.webview)).getLastLoadedUrl()));
            assertEquals("Site C", ((TextView) flow.view(R.id.netVisName)).getText().toString());
            // what the page draws: it reads the nodes through the app's JavaScript interface
            Object js = shadowOf((WebView) flow.view(R.id.webview)).getJavascriptInterface("jsinterface");
            // The interface's method is looked up on its runtime class; setAccessible lets the
            // call go through whatever access the method has.
            Method data = js.getClass().getDeclaredMethod("getJsonData");
            data.setAccessible(true);
            JsonArray nodes = new JsonParser().parse((String) data.invoke(js)).getAsJsonArray();
            assertEquals(1, nodes.size());
            JsonObject node = nodes.get(0).getAsJsonObject();
            // & 0xffff keeps the low 16 bits of String.hashCode, so the id is always in 0..65535
            // and never negative.
            int encapId = serial.hashCode() & 0xffff;
            assertEquals(encapId, node.get("encapid").getAsInt());
            assertEquals("127.0.0.1", node.get("ip").getAsString());
            assertTrue(node.get("isRoot").getAsBoolean());
            // The only node is the root, so its edge points back to its own id.
            assertEquals(encapId, node.getAsJsonObject("edge").get("to").getAsInt());
        }
    }
}
