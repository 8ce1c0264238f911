/*
 * Walks the dashboard's hamburger menu after a log-in. The help and privacy links are checked as
 * started intents, and the licence intent is used to build its own activity. Three in-app pages
 * are opened and left with Back, and after log-out Back no longer leaves the login screen. The
 * menu helper opens the drawer and taps an item, letting one second of looper time pass after each
 * click so the drawer and fragment changes finish before the next lookup.
 */
package com.quarirex.telsatix.connectedjobsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ApNotFoundInstructionsFragment;
import com.quarirex.telsatix.connectedjobsite.views.tutorials.LedInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu's help, privacy, licence and in-app pages, then log out for good. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static void menu(UserFlow u, int item) {
        u.view(R.id.titleBar_hamburger).performClick();
        // One second of looper time lets the drawer open before the item is looked up by id and
        // clicked.
        u.later(1);
        u.view(item).performClick();
        u.later(1);
    }

    @Test
    public void menuPagesThenLogout() throws Exception {
        try (UserFlow u = new UserFlow()) {
            u.logInToDashboard("lou@site.example", "Secret-1");
            menu(u, R.id.id_app_command__HelpAndSupport);
            assertEquals("http://www.vendor.example/support", shadowOf(u.app).getNextStartedActivity().getDataString());
            menu(u, R.id.id_app_command__PrivacyPolicy);
            assertEquals("https://portal.vendor.example/#/tac/privacy", shadowOf(u.app).getNextStartedActivity().getDataString());
            menu(u, R.id.id_app_command__LicenseAgreement);
            // Robolectric records started activities rather than launching them, so the test
            // builds the consent activity from the recorded intent to check which page its web
            // view loads.
            Intent licence = shadowOf(u.app).getNextStartedActivity();
            ActivityLegalConsent eula = Robolectric.buildActivity(ActivityLegalConsent.class, licence).setup().get();
            assertEquals("file:///android_asset/eula.htm", shadowOf((WebView) eula.findViewById(R.id.webView_content)).getLastLoadedUrl());
            eula.onBackPressed();
            assertTrue(eula.isFinishing());
            assertTrue(u.fragment() instanceof MainFragmentV2);

            // Parallel arrays: index i pairs a menu item with the fragment class it opens and the
            // text that the content starts with.
            String[] titles = {"What the AP's LED shows", "Your APs are offline", "Press Back to step through"};
            int[] items = {R.id.id_app_command_led_info, R.id.id_app_command_ap_not_found_instructions, R.id.id_app_command__ExerciseUI};
            Class<?>[] pages = {LedInfoFragment.class, ApNotFoundInstructionsFragment.class, FragmExerciseUI.class};
            for (int i = 0; i < items.length; i++) {
                menu(u, items[i]);
                assertTrue(pages[i].isInstance(u.fragment()));
                assertTrue(u.texts(u.view(R.id.llContainer_content)).startsWith(titles[i]));
                if (i == 2) { // the exercise page's first step; Back then closes its dialog
                    u.view(R.id.titleBar_btnBack).performClick();
                    assertEquals("[BACK] PRESSED\n", u.texts(u.view(R.id.dialog_tv_title)));
                    // With the Back below, this makes two presses on the exercise page: one for
                    // its dialog and one to leave the page.
                    u.main.onBackPressed();
                }
                u.main.onBackPressed();
                // Runs the queued fragment pop, so the dashboard is current before the check.
                u.idle();
                assertTrue(u.fragment() instanceof MainFragmentV2);
            }

            menu(u, R.id.id_app_command__Logout);
            assertTrue(u.fragment() instanceof FragmLogin);
            // A second Back after log-out still leaves the login screen showing.
            u.main.onBackPressed();
            u.idle();
            assertTrue(u.fragment() instanceof FragmLogin);
        }
    }
}
