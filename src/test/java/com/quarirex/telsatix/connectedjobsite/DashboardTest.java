package com.quarirex.telsatix.connectedjobsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudServer;
import stubs.ap.StandInAp;

/** The dashboard's networks with their APs, the counts, expand and collapse, the filter. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void networksCountsExpandCollapseFilter() throws Exception {
        try (UserFlow u = new UserFlow(); StandInAp a = new StandInAp("CJSAP-DCT100-11111", "PW1");
             StandInAp b = new StandInAp("CJSAP-DCT100-22222", "PW2").at("127.0.0.2");
             StandInAp c = new StandInAp("CJSAP-DCT100-33333", "PW3").at("127.0.0.3")) {
            u.account("ash@site.example", "Secret-1");
            u.network("ash@site.example", "Secret-1", "North Yard", "NorthWiFi", a, b);
            u.network("ash@site.example", "Secret-1", "South Yard", "SouthWiFi", c);
            CloudServer.ahead = 400; // three heartbeat periods on, AP #22222 has gone silent
            // Only a and c report after the clock jump; b sends nothing, so it counts as offline.
            a.heartbeat();
            c.heartbeat();
            u.logIn("ash@site.example", "Secret-1");
            // The list fills asynchronously after login, and the second network's header appearing
            // marks it as loaded.
            u.waitUntil(() -> u.texts(u.view(R.id.meshApList)).contains("South Yard (1)"));
            ViewGroup list = (ViewGroup) u.view(R.id.meshApList);
            // Each header shows its AP count in brackets, and the silent AP #22222 is listed ahead
            // of AP #11111.
            assertTrue(u.texts(list).startsWith("North Yard (2)\nRemote Network\nAP #22222\n\nAP #11111\n"));

            // Collapsed, the group hides its APs and shows 1 online and 1 offline.
            View north = list.getChildAt(0);
            TextView online = north.findViewById(R.id.netrowonlineAps);
            TextView offline = north.findViewById(R.id.netrowofflineAps);
            // While the group is expanded, the count badges are hidden.
            assertEquals(View.INVISIBLE, online.getVisibility());
            north.performClick();
            u.later(1);
            assertFalse(u.texts(list).contains("AP #11111"));
            assertEquals(View.VISIBLE, online.getVisibility());
            assertEquals("1", online.getText().toString());
            assertEquals(View.VISIBLE, offline.getVisibility());
            assertEquals("1", offline.getText().toString());
            // Bound again while collapsed, the group still shows its counts.
            ((RecyclerView) list).getAdapter().notifyItemChanged(0);
            u.later(1);
            // The row is looked up afresh because rebinding may hand back a different child view.
            north = list.getChildAt(0);
            assertEquals(View.VISIBLE, north.findViewById(R.id.netrowonlineAps).getVisibility());
            assertEquals(View.VISIBLE, north.findViewById(R.id.netrowofflineAps).getVisibility());
            north.performClick();
            u.later(1);
            assertTrue(u.texts(list).contains("AP #11111"));
            // Expanded again, the APs return and the online badge is hidden once more.
            assertEquals(View.INVISIBLE, north.findViewById(R.id.netrowonlineAps).getVisibility());

            u.view(R.id.filterIcon).performClick();
            u.idle();
            // The filter is a dialog fragment found by its tag; its list holds one checkbox per
            // network, in list order.
            View filter = ((DialogFragment) u.main.getSupportFragmentManager().findFragmentByTag("NetworkFilter")).getView();
            ViewGroup boxes = filter.findViewById(R.id.filterList);
            assertEquals("North Yard\nSouth Yard\n", u.texts(boxes));
            ((CheckBox) boxes.getChildAt(1)).performClick();
            // Ticking South Yard's box alone and pressing done leaves only that network in the
            // list.
            filter.findViewById(R.id.filterDone).performClick();
            u.waitUntil(() -> !u.texts(list).contains("North Yard"));
            assertTrue(u.texts(list).startsWith("South Yard (1)\nRemote Network\nAP #33333\n"));
        }
    }
}
