/*
 * Screen that adds an access point to an existing mesh network. onCreate loads the network named
 * by the "NetworkId" argument into a JoinMeshViewModel, whose AP and network names then fill the
 * title, subtitle and an editable unit name. Pressing Join checks mobile data and the temporary
 * SSID connection, shows a spinner and asks the view model to join. The result arrives later as a
 * JOIN_MESH_COMPLETE event on the CJSEventBus, which onTriggered turns into either a completion
 * dialog plus a switch to the main screen, or an error message. Every dialog reuses the base
 * class's single mFTmpDialog, so each builder clears it first.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.JoinMeshViewModel;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class JoinNetworkFragment extends FragmBaseFragment implements View.OnClickListener {

    /**
     * Obtained in onCreate, before onCreateView, so the view setup can read the AP and network
     * names from it.
     */
    private JoinMeshViewModel mViewModel;

    private ImageView mEditApName;
    private ImageView mCloseEdit;
    private TextView mTitle;
    private TextView mSubtitle;

    /**
     * The label shows the unit name outside edit mode, while the EditText holds the value actually
     * sent on join; a TextWatcher copies each edit into the label.
     */
    private TextView mUnitNameLabel;
    private EditText mUnitName;

    private EditText mUnitLocation;

    /**
     * Assigned in onAttach through JoinNetworkFragment_MembersInjector; onCreate needs it to build
     * the view model.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before onCreate
        // reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBase();

        gaSetScreenName("Join Network");

        // Registers this fragment so that the join result posted later reaches onTriggered.
        CJSEventBus.getInstance().addListener(this);

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(JoinMeshViewModel.class);

        setBasicTitleWithText(getString(R.string.join_network_title), new TitleBar.TitleBarBtnClickListener() {
            @Override
            public void onClick() {
                mFCommandDispatcher.SwitchToPreviousFrag();
            }
        });

        // The caller must supply a "NetworkId" string in the arguments; it selects which network
        // the view model loads.
        String networkId = getArguments().getString("NetworkId");

        mViewModel.loadNetworkInfo(networkId);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_join_network, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mEditApName = view.findViewById(R.id.editApBtn);
        mEditApName.setOnClickListener(this);

        mCloseEdit = view.findViewById(R.id.closeEditBtn);
        mCloseEdit.setOnClickListener(this);

        mTitle = view.findViewById(R.id.apTitle);
        mTitle.setTypeface(mFontMgr.GetFontTypeface(R.id.apTitle));
        mTitle.setText(mViewModel.getApName());

        mUnitName = view.findViewById(R.id.unitName);

        mUnitNameLabel = view.findViewById(R.id.unitNameLabel);
        mUnitNameLabel.setTypeface(mFontMgr.GetFontTypeface(R.id.unitNameLabel));

        mSubtitle = view.findViewById(R.id.addUnitToTxt);
        // Appends the quoted network name to the layout's own subtitle text, so a layout text T
        // and a network name N become T 'N'.
        String subtitle = mSubtitle.getText().toString();
        subtitle += " '" + mViewModel.getNetworkName() + "'";
        mSubtitle.setText(subtitle);

        mUnitName.setText(mViewModel.getApName());
        // Keeps the read-only label in step with every edit, so closing the editor already shows
        // the new name.
        mUnitName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mUnitNameLabel.setText(s.toString());
            }
        });
        // The watcher was attached after mUnitName received its initial text, so it never fired
        // for that text and the label needs this explicit initial value.
        mUnitNameLabel.setText(mViewModel.getApName());

        mUnitLocation = view.findViewById(R.id.jobsitePlacement);

        view.findViewById(R.id.btnJoin).setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editApBtn: {
                mUnitNameLabel.setVisibility(View.GONE);
                mUnitName.setVisibility(View.VISIBLE);
                mCloseEdit.setVisibility(View.VISIBLE);
                mEditApName.setVisibility(View.GONE);

                break;
            }
            // Leaving edit mode keeps whatever was typed, because the label already mirrors it and
            // joinApToMesh reads mUnitName in either mode.
            case R.id.closeEditBtn: {
                mUnitNameLabel.setVisibility(View.VISIBLE);
                mUnitName.setVisibility(View.GONE);
                mCloseEdit.setVisibility(View.GONE);
                mEditApName.setVisibility(View.VISIBLE);

                break;
            }
            case R.id.btnJoin: {
                // Join is refused while mobile data is on. The user is sent to the data settings
                // instead and must press Join again afterwards.
                if (mWifiHandler.isMobileDataOn()) {
                    showMobileDataInfoDialog();
                    return;
                }

                joinApToMesh();

                break;
            }
            case R.id.btnCancel: {
                // Cancel jumps straight to the main screen, unlike the title bar button, which
                // goes back one step.
                mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);

                break;
            }
        }
    }

    @Override
    public void onTriggered(final CJSEventWrapper event) {
        // Without an activity there is no UI thread to post to, so an event that arrives after
        // detaching is dropped.
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (event.eventType) {
                    case JOIN_MESH_COMPLETE: {
                        // Closes the spinner that joinApToMesh showed, for both success and
                        // failure.
                        mFSpinningWait.dismiss();
                        if (event.isSuccess) {
                            showCompletionInfo();
                            // Navigation runs right after the dialog is shown; the dialog's OK
                            // handler later opens Wi-Fi settings and posts the joined message.
                            mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
                        } else {
                            // An empty failure message falls back to the generic join-failed
                            // string.
                            if (event.message.isEmpty()) {
                                showBasicMessage(getString(R.string.join_ap_failed_msg));
                            } else {
                                showBasicMessage(event.message);
                            }
                        }

                        break;
                    }
                    default: {

                        break;
                    }
                }
            }
        });
    }

    private void showMobileDataInfoDialog() {
        mFTmpDialog.clear();
        mFTmpDialog.setModal(true);
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Some devices lack this settings screen; the dialog still closes.
                }
                // Dismissal sits outside the try so the dialog closes whether or not the settings
                // screen opened.
                mFTmpDialog.dismiss();
            }
        });
        mFTmpDialog.setTitle(getString(R.string.network_ready_title));
        mFTmpDialog.setMessage(getString(R.string.turn_off_mobile_data_msg));
        mFTmpDialog.setStrOk(getString(R.string.go_to_settings_label));
        mFTmpDialog.setSingleBtnMode(true);
        mFTmpDialog.show();
    }

    /**
     * Builds a text such as "Unit7 is now on Site A" from the view model's AP and network names;
     * in this code it is called only from the completion dialog's OK handler.
     */
    private void showApJoinedMessage() {
        String message =
                mViewModel.getApName() +
                " is now on " +
                mViewModel.getNetworkName();

        showBasicMessage(message);
    }

    private void showCompletionInfo() {
        mFTmpDialog.clear();
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                mFTmpDialog.getContext().startActivity(intent);
                mFTmpDialog.dismiss();

                showApJoinedMessage();
            }
        });
        mFTmpDialog.setTitle(getString(R.string.network_ready_title));
        mFTmpDialog.setMessage(getString(R.string.network_ready_info_msg));
        mFTmpDialog.setStrOk(getString(R.string.go_to_settings_msg));
        mFTmpDialog.setSingleBtnMode(true);
        mFTmpDialog.setModal(true);
        mFTmpDialog.show();
    }

    private void joinApToMesh() {
        // Joining requires the phone to be on the view model's temporary SSID; otherwise a dialog
        // offers Wi-Fi settings and no spinner appears.
        if (!mViewModel.isConnectedToTempSsid()) {
            showTempSsidNotConnectedDialog();
            return;
        }

        mFSpinningWait.setMessageText(getString(R.string.join_ap_to_mesh_msg));
        mFSpinningWait.show();

        // The spinner stays up until onTriggered receives JOIN_MESH_COMPLETE.
        handleJoinApToNetwork();
    }

    private void handleJoinApToNetwork() {
        // Sends the typed unit name and location exactly as entered, even while edit mode is still
        // open; empty fields are sent as empty strings.
        mViewModel.joinApToNetwork(mUnitName.getText().toString(), mUnitLocation.getText().toString());
    }

    private void showTempSsidNotConnectedDialog() {
        mFTmpDialog.clear();
            mFTmpDialog.setDialogCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFTmpDialog.dismiss();
                }
            });
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                mFTmpDialog.getContext().startActivity(intent);
                mFTmpDialog.dismiss();
            }
        });
        // The title names the temporary SSID, so an SSID X gives "App Not Connected to X".
        mFTmpDialog.setTitle("App Not Connected to " + mViewModel.getTempSSID());
        mFTmpDialog.setMessage(getString(R.string.temp_ssid_not_connected));
        mFTmpDialog.setModal(true);
        mFTmpDialog.setStrOk("Settings");
        mFTmpDialog.setStrCancel("Cancel");
        mFTmpDialog.show();
    }

}
