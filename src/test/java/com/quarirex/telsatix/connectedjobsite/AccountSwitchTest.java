/*
 * Drives the app under Robolectric through UserFlow, with three StandInAp devices on separate
 * loopback addresses, one per network. Two accounts are set up through the cloud endpoints, and
 * the second owner adds the first user to their company as a viewer. The first user then logs in,
 * lands in the other company, switches to their own from the drawer, renews the token and runs the
 * account-selection command.
 */
package com.quarirex.telsatix.connectedjobsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ap.StandInAp;

/**
 * A user whom another company's owner added as a viewer opens in that company, switches to
 * their own account from the menu drawer and keeps it through a token renewal; the
 * account-selection screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitchTest {

    @Test
    public void switchFromDrawerKeptAtRenewal() throws Exception {
        // Try-with-resources closes the flow and the three APs in reverse order, even when an
        // assertion fails.
        try (UserFlow u = new UserFlow(); StandInAp a = new StandInAp("CJSAP-DCT100-11111", "PW1");
             StandInAp b = new StandInAp("CJSAP-DCT100-22222", "PW2").at("127.0.0.2");
             StandInAp c = new StandInAp("CJSAP-DCT100-33333", "PW3").at("127.0.0.3")) {
            u.account("sam@site.example", "Secret-1");
            u.network("sam@site.example", "Secret-1", "Sam Yard", "SamWiFi", a);
            UserFlow.post(ServerSetting.url("https://auth.sample.example/v02_00/register"),
                    "{username:'robin@site.example',password:'Secret-2',firstName:'Robin',lastName:'Hale'}");
            u.network("robin@site.example", "Secret-2", "Robin Yard", "RobinWiFi", b);
            // The returned array carries, at index 1, the value sent as X-Amz-Security-Token and,
            // at index 2, the company id sent as x-company-id on the next request.
            String[] robin = u.client("robin@site.example", "Secret-2");
            UserFlow.post(ServerSetting.url("https://dev.api.example/v01_00_permissions/companies/" + robin[2] + "/members"),
                    "{email:'sam@site.example',roleId:'viewer'}", "X-Amz-Security-Token", robin[1], "x-company-id", robin[2]);

            u.logIn("sam@site.example", "Secret-1");
            u.waitUntil(() -> u.texts(u.view(R.id.meshApList)).contains("Robin Yard (1)"));
            View list = u.view(R.id.meshApList);
            // Opening in the other company as a viewer shows its owner's account title and hides
            // the new-AP button.
            assertEquals("Robin Hale's Account\n", u.texts(u.view(R.id.titleBar_text)));
            assertEquals(View.GONE, u.view(R.id.newApBtn).getVisibility());

            u.view(R.id.titleBar_hamburger).performClick();
            u.later(1);
            u.view(R.id.accountInfoBox).performClick();
            ViewGroup accounts = (ViewGroup) u.view(R.id.accountsList);
            u.idle();
            assertTrue(u.texts(accounts).contains("My Account\n1 Networks\nOwner: sam@site.example\n"));
            assertTrue(u.texts(accounts).contains("Robin Hale's Account\n1 Networks\nOwner: robin@site.example\n"));
            // Child 0 is the user's own account. After the click, the list and title switch to it,
            // the new-AP button returns and the drawer menu closes.
            accounts.getChildAt(0).performClick();
            u.waitUntil(() -> u.texts(list).contains("Sam Yard (1)"));
            u.later(1);
            assertEquals("My Account\n", u.texts(u.view(R.id.titleBar_text)));
            assertEquals(View.VISIBLE, u.view(R.id.newApBtn).getVisibility());
            assertEquals(View.GONE, u.view(R.id.llContainer_menu).getVisibility());

            // A token renewal keeps that company.
            u.network("sam@site.example", "Secret-1", "Sam Gate", "GateWiFi", c);
            u.renewToken();
            // Waiting on either network lets a wrong company end the wait at once and fail the
            // assertion below, instead of running out the wait.
            u.waitUntil(() -> u.texts(list).contains("Sam Gate (1)") || u.texts(list).contains("Robin Yard"));
            assertFalse(u.texts(list).contains("Robin Yard"));

            // Nothing on screen opens the account-selection screen; reached by its command, it
            // gives way to the dashboard, since a company is chosen.
            Object dashboard = u.fragment();
            u.main.mCommandDispatcher.switchto(R.id.id_app_command_account_select);
            u.waitUntil(() -> u.fragment() instanceof MainFragmentV2 && u.fragment() != dashboard);
        }
    }
}
