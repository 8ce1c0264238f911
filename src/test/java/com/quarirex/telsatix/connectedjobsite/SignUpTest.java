package com.quarirex.telsatix.connectedjobsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;
import com.quarirex.telsatix.connectedjobsite.views.RegistrationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new account made on the sign-up screen, which then logs in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Test
    public void signUpThenLogIn() throws Exception {
        try (UserFlow u = new UserFlow()) {
            u.view(R.id.signupLink).performClick();
            // Runs the transaction that the link queues, so the registration fragment and its
            // fields exist before they are looked up.
            u.idle();
            assertTrue(u.fragment() instanceof RegistrationFragment);
            ((TextView) u.view(R.id.regFirstName)).setText("Dana");
            ((TextView) u.view(R.id.regLastName)).setText("Moss");
            ((TextView) u.view(R.id.regEmail)).setText("dana@site.example");
            ((TextView) u.view(R.id.regPassword)).setText("Secret-1");
            u.view(R.id.btnRegister).performClick();
            // Registering leads straight to the dashboard; the title check makes the wait end only
            // once the dashboard is filled in.
            u.waitUntil(() -> u.fragment() instanceof MainFragmentV2 && u.texts(u.view(R.id.titleBar_text)).equals("My Account\n"));
            assertEquals("Owner: dana@site.example\n", u.texts(u.view(R.id.accountEmail)));

            // view finds the log-out item by id in the hierarchy, without opening the menu first.
            u.view(R.id.id_app_command__Logout).performClick();
            u.waitUntil(() -> u.fragment() instanceof FragmLogin);
            u.logIn("dana@site.example", "Secret-1");
            u.waitUntil(() -> u.fragment() instanceof MainFragmentV2);
        }
    }
}
