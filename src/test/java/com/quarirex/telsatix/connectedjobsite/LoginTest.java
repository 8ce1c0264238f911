package com.quarirex.telsatix.connectedjobsite;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in; a wrong password and an empty e-mail give the error dialog. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void wrongPasswordEmptyEmailThenDashboard() throws Exception {
        try (UserFlow u = new UserFlow()) {
            u.account("lee@site.example", "Secret-1");
            View dialog = u.view(R.id.llContainer_dialog);
            TextView message = (TextView) u.view(R.id.dialog_tv_message);
            // Differs from the registered password only in the case of its first letter, so the
            // dialog appears only if the cloud compares passwords case-sensitively.
            u.logIn("lee@site.example", "secret-1");
            u.waitUntil(() -> dialog.getVisibility() == View.VISIBLE);
            assertEquals("Wrong e-mail or password.", message.getText().toString());
            u.view(R.id.dialog_tv_btn_ok).performClick();
            assertEquals(View.GONE, dialog.getVisibility());

            // An empty e-mail gives a different message from a wrong password.
            u.logIn("", "Secret-1");
            u.waitUntil(() -> dialog.getVisibility() == View.VISIBLE);
            assertEquals("Login failed: Bad Request. Please check your inputs.", message.getText().toString());
            u.view(R.id.dialog_tv_btn_ok).performClick();

            u.logIn("lee@site.example", "Secret-1");
            // The title is checked as well as the fragment, so the wait ends only once the
            // dashboard has set its title; texts ends each line with a newline.
            u.waitUntil(() -> u.fragment() instanceof MainFragmentV2 && u.texts(u.view(R.id.titleBar_text)).equals("My Account\n"));
        }
    }
}
