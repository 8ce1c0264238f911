package com.quarirex.telsatix.connectedjobsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.quarirex.telsatix.connectedjobsite.views.RegistrationFragment;
import com.quarirex.telsatix.connectedjobsite.views.UpdateAppVersionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudServer;

/** The login screen's version check against what the stand-in cloud offers. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Test
    public void newerVersionOffersUpdateForcedOneBlocks() throws Exception {
        // Set before UserFlow is built, because the check runs as the login screen starts; these
        // are static fields, so they stay set for the rest of the JVM.
        CloudServer.latestAppVersion = "2.2.0";
        try (UserFlow u = new UserFlow()) {
            View dialog = u.view(R.id.llContainer_dialog);
            u.waitUntil(() -> dialog.getVisibility() == View.VISIBLE);
            assertEquals("You have version 2.1.0. Version 2.2 is available.",
                    ((TextView) u.view(R.id.dialog_tv_message)).getText().toString());
            u.view(R.id.dialog_tv_btn_cancel).performClick();
            assertEquals(View.GONE, dialog.getVisibility());
            assertTrue(u.fragment() instanceof FragmLogin);

            CloudServer.forceUpgrade = true;
            u.view(R.id.signupLink).performClick();
            u.idle();
            assertTrue(u.fragment() instanceof RegistrationFragment);
            // Back from registration brings back the login screen, and the wait expects its check
            // to open the update screen this time.
            u.main.onBackPressed();
            u.waitUntil(() -> u.fragment() instanceof UpdateAppVersionFragment);
            assertEquals(View.GONE, u.view(R.id.btnNotNow).getVisibility());
            // A further Back leaves the forced update screen in place.
            u.main.onBackPressed();
            u.idle();
            assertTrue(u.fragment() instanceof UpdateAppVersionFragment);
        }
    }
}
