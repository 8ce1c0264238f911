/*
 * Registers an AP from the add screen after the AP has called home, with a wrong passcode first
 * and the right one second. The serial is entered as six single-digit fields and the passcode in
 * one field, and each outcome is read from the dialog or the next fragment. A second test checks
 * that AwsErrorParser still returns a message when an error body is not JSON.
 */
package com.quarirex.telsatix.connectedjobsite.views.accesspoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.UserFlow;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.AwsErrorParser;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ap.StandInAp;

/**
 * The user types the six serial digits and the passcode printed on an AP that has called
 * home; a wrong passcode gets the cloud's error, the right one registers the AP, and it shows on
 * the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ApRegisterTest {

    @Test
    public void registerAnApBySerialAndPasscode() throws Exception {
        try (UserFlow flow = new UserFlow(); StandInAp ap = new StandInAp("CJSAP-DCT100-123456", "K7QX2M")) {
            // The AP serves its API and reports to the cloud before the account exists, so the
            // cloud already knows it when the user registers it.
            ap.serveApi(443);
            ap.heartbeat();
            flow.account("pat@site.example", "Passw0rd!");
            flow.logInAndSync("pat@site.example", "Passw0rd!");
            flow.view(R.id.newApBtn).performClick();
            flow.idle();
            assertTrue(flow.fragment() instanceof AddWifiAPFragment);
            // Digits 1 to 6 form "123456", the tail of the AP's serial "CJSAP-DCT100-123456".
            int[] digits = {R.id.serial1, R.id.serial2, R.id.serial3, R.id.serial4, R.id.serial5, R.id.serial6};
            for (int i = 0; i < digits.length; i++) {
                ((TextView) flow.view(digits[i])).setText(String.valueOf(i + 1));
            }
            TextView passcode = (TextView) flow.view(R.id.passcodeET);
            // The dialog's message view is looked up once and read again after each save.
            TextView message = (TextView) flow.view(R.id.dialog_tv_message);
            // "k7qx2n" differs from the AP's passcode in its last character, so this attempt must
            // be refused.
            passcode.setText("k7qx2n");
            flow.view(R.id.btnSave).performClick();
            flow.waitUntil(() -> flow.view(R.id.llContainer_dialog).getVisibility() == View.VISIBLE);
            assertEquals("Error: The serial number or passcode is not valid", message.getText().toString());
            flow.view(R.id.dialog_tv_btn_ok).performClick();

            // Lower-case "k7qx2m" is accepted for passcode "K7QX2M", so case doesn't matter
            // anywhere on this path.
            passcode.setText("k7qx2m");
            flow.view(R.id.btnSave).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof ApRegisteredFragment);
            // The default name keeps the serial's last five digits: 123456 gives "AP #23456".
            assertEquals("AP #23456 is now registered to your account.",
                    ((TextView) flow.view(R.id.registeredApTxt)).getText().toString());
            flow.view(R.id.btnReturn).performClick();
            flow.waitUntil(() -> flow.fragment() instanceof MainFragmentV2 && flow.text().contains("AP #23456"));
        }
    }

    /** An error whose body is not JSON, such as a gateway's page, still gives a message. */
    @Test
    public void errorBodyThatIsNotJson() {
        // An HTML gateway page as the body gives the parser's fallback text "Unknown AWS Error".
        assertEquals("Unknown AWS Error", new AwsErrorParser().getAwsError(new ApiClientException("<html>502 Bad Gateway</html>")));
    }
}
