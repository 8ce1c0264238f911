/*
 * Confirmation screen shown after an access point is registered. It names the unit "AP #" followed
 * by the last five characters of the current AP serial stored in PreferenceStore, and shows that
 * name in the text and on the configure button. Its three buttons lead to mesh setup, to
 * registering another unit, or back to the main screen after a confirmation dialog.
 */
package com.quarirex.telsatix.connectedjobsite.views.accesspoints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;

public class ApRegisteredFragment extends FragmBaseFragment implements View.OnClickListener {

    private TextView mRegisteredTv;
    private Button mConfigureWifiBtn;
    private String mApName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initializeBase();
        gaSetScreenName("Ap Registered");
        String serial = PreferenceStore.getInstance().getCurrentApSerial();
        // The stored serial needs at least five characters, or substring throws;
        // "CJSAP-DCT100-12345" gives "AP #12345".
        String serialLastFive = serial.substring(serial.length() - 5);
        mApName = "AP #" + serialLastFive;
        return inflater.inflate(R.layout.fragment_ap_registered, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mRegisteredTv = view.findViewById(R.id.registeredApTxt);
        final TextView success = view.findViewById(R.id.successTxt);
        success.setTypeface(mFontMgr.GetFontTypeface(R.id.successTxt));
        // The AP name fills the placeholder in the registered_wifi_placeholder string.
        mRegisteredTv.setText(getResources().getString(R.string.registered_wifi_placeholder, mApName));
        mConfigureWifiBtn = view.findViewById(R.id.btnConfigUnit);
        mConfigureWifiBtn.setText("Configure " + mApName);
        mConfigureWifiBtn.setOnClickListener(this);
        view.findViewById(R.id.btnRegNewUnit).setOnClickListener(this);
        view.findViewById(R.id.btnReturn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each button switches to a different command; only Return also shows a dialog.
        switch (view.getId()) {
            case R.id.btnConfigUnit:
                mFCommandDispatcher.switchto(R.id.id_app_command__mesh_setup);
                break;
            case R.id.btnRegNewUnit:
                mFCommandDispatcher.switchto(R.id.id_app_command__register_ap);
                break;
            case R.id.btnReturn:
                // The dialog is shown before the switch to the main screen and is closed with its
                // single button.
                showApUnitRegisteredMessage();
                mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
                break;
        }
    }

    /**
     * Single-button dialog telling the user the unit was added to the account and how to use it
     * from the Access Point list.
     */
    private void showApUnitRegisteredMessage() {
        mFTmpDialog.clear();
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFTmpDialog.dismiss();
            }
        });
        mFTmpDialog.setTitle(mApName + " has been added to your account");
        mFTmpDialog.setMessage("Select it from your Access Point list to add it to a new network or join it to an existing one.");
        mFTmpDialog.setStrOk("Okay");
        mFTmpDialog.setSingleBtnMode(true);
        mFTmpDialog.show();
    }
}
