/*
 * Keeps three ConfigSSID slots and two channel values in fields that outlive the view, while the
 * form shows one slot at a time. readSsid copies the form into the current slot and showSsid
 * copies a slot into the form, so slot switches, deletes, saves and both getters read the form
 * first. In the wizard, the container pulls values through the getters. In edit mode, onCreate
 * registers on the event bus and selects the network, and onCreateView polls until the stored
 * MeshConfig is loaded, then fills the slots and channels and shows Save. Save sends
 * patchMeshConfig, and the outcome comes back as bus events handled on the UI thread.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quarirex.telsatix.connectedjobsite.EditSsidViewModel;
import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.Constants;
import com.quarirex.telsatix.connectedjobsite.data.model.ConfigSSID;
import com.quarirex.telsatix.connectedjobsite.data.model.MeshConfig;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The SSIDs page: three WiFi slots (name, password, security, RADIUS server, VLAN) edited one at
 * a time, and the 2.4 and 5 GHz channels. In the new-network wizard the container reads the page
 * through getmSsidList and getmWifiChannels; opened with the arg "NetworkId" it edits that stored
 * network and saves it through EditSsidViewModel.
 */
public class NewNetSsidsInfoFrag extends FragmBaseFragment implements View.OnClickListener {

    /**
     * The spinner position is the index here: readSsid stores the string at the selected position,
     * and showSsid selects 1 for enterprise security and 0 otherwise.
     */
    private static final String[] SECURITY_TYPES = {"WPA2-PSK", "WPA2-ENTERPRISE"};
    /**
     * The order sets the spinner positions; getmWifiChannels parses the selected string back to an
     * int.
     */
    private static final String[] CHANNELS_24GHZ = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
    /**
     * For example, position 4 holds "149", which getmWifiChannels returns as 149.
     */
    private static final String[] CHANNELS_5GHZ = {"36", "40", "44", "48", "149", "153", "157", "161", "165"};
    /**
     * The number of labels sets how many slots the constructor creates.
     */
    private static final int[] WIFI_LABELS = {R.id.wifi1Label, R.id.wifi2Label, R.id.wifi3Label};
    /**
     * Delay in milliseconds between checks in showStoredNetwork while the stored config has not
     * loaded.
     */
    private static final int LOAD_CHECK_MS = 200;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Null in the wizard.
     */
    private EditSsidViewModel mEditViewModel;
    private SsidInfoViewHelper mHelper;
    /**
     * Lives as long as the fragment, so what was typed survives the view being destroyed and
     * re-created.
     */
    private List<ConfigSSID> mSsidList = new ArrayList<>();
    /**
     * Starts at the default channels; onCreateView selects the spinners from these values, so a
     * re-created view shows the channels last read.
     */
    private int[] mWifiChannels = {Constants.DEFAULT_24GHZ_CHANNEL, Constants.DEFAULT_5GHZ_CHANNEL};
    /**
     * Index of the slot shown in the form; readSsid writes into this slot.
     */
    private int mCurrentSsid = 0;

    private View mView;
    private EditText mSsidName, mSsidPassword, mRadiusIp, mRadiusPort, mRadiusSecret, mVlanName, mVlanNumber;
    private Spinner mSecurity, mChannel24, mChannel5;
    private View mRadiusGroup, mVlanGroup, mSaveBtn;

    /**
     * The list always holds one slot per label, because deleteSsid replaces an entry instead of
     * removing it.
     */
    public NewNetSsidsInfoFrag() {
        for (int i = 0; i < WIFI_LABELS.length; i++) {
            mSsidList.add(new ConfigSSID());
        }
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No arguments, or no "NetworkId" in them, means wizard mode, and mEditViewModel stays
        // null.
        String networkId = getArguments() == null ? null : getArguments().getString("NetworkId");
        if (networkId != null) {
            // Only edit mode listens for bus events, since only Save raises the events onTriggered
            // handles.
            CJSEventBus.getInstance().addListener(this);
            // viewModelFactory was injected in onAttach before this runs.
            mEditViewModel = ViewModelProviders.of(this, viewModelFactory).get(EditSsidViewModel.class);
            mEditViewModel.setSelectedNetwork(networkId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initializeBase();
        mHelper = new SsidInfoViewHelper(getActivity());
        View view = inflater.inflate(R.layout.fragm_new_net_ssids, container, false);
        // A non-null mView marks a live view; readSsid, getmWifiChannels and showStoredNetwork
        // check it before touching the widgets.
        mView = view;
        mSsidName = view.findViewById(R.id.ssidName);
        mSsidPassword = view.findViewById(R.id.ssidPassword);
        mRadiusIp = view.findViewById(R.id.radiusIp);
        mRadiusPort = view.findViewById(R.id.radiusPort);
        mRadiusSecret = view.findViewById(R.id.radiusSecret);
        mVlanName = view.findViewById(R.id.vlanName);
        mVlanNumber = view.findViewById(R.id.vlanNumber);
        mRadiusGroup = view.findViewById(R.id.radiusGroup);
        mVlanGroup = view.findViewById(R.id.vlanGroup);
        mSaveBtn = view.findViewById(R.id.saveBtn);
        mSecurity = spinner(view, R.id.ssidSecurity, SECURITY_TYPES);
        mChannel24 = spinner(view, R.id.channel24, CHANNELS_24GHZ);
        mChannel5 = spinner(view, R.id.channel5, CHANNELS_5GHZ);
        // The spinners are restored from the kept channel values through the helper's index
        // lookup.
        mChannel24.setSelection(mHelper.Get24ghzChannelIndex(mWifiChannels[0], CHANNELS_24GHZ));
        mChannel5.setSelection(mHelper.Get5GhzChannelIndex(mWifiChannels[1], CHANNELS_5GHZ));
        // The RADIUS fields follow the security choice; showSsid also sets the same visibility
        // itself when it loads a slot.
        mSecurity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                mRadiusGroup.setVisibility(mHelper.IsEnterpriseSecurity(SECURITY_TYPES[position]) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The labels both pick a slot and show, by their alpha, which slot is current.
        for (int labelId : WIFI_LABELS) {
            TextView label = view.findViewById(labelId);
            label.setTypeface(mFontMgr.GetFontTypeface(labelId));
            label.setOnClickListener(this);
        }
        view.findViewById(R.id.advancedBtn).setOnClickListener(this);
        view.findViewById(R.id.deleteSsidBtn).setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);
        // mCurrentSsid survives view re-creation, so the slot last shown comes back.
        showSsid(mCurrentSsid);

        // Only in edit mode does the page set its own title and back button and start loading the
        // stored network.
        if (mEditViewModel != null) {
            gaSetScreenName("Edit Network");
            setBasicTitleWithText("Edit Network", new TitleBar.TitleBarBtnClickListener() {
                @Override
                public void onClick() {
                    mFCommandDispatcher.SwitchToPreviousFrag();
                }
            });
            showStoredNetwork();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The lists keep what was typed; they are read from the views only while these exist.
        readSsid();
        // Called only for its side effect of storing the spinner positions into mWifiChannels; the
        // return value is ignored.
        getmWifiChannels();
        // From here on, readSsid and getmWifiChannels return the kept values without touching any
        // widget, and any pending showStoredNetwork poll stops at its next run.
        mView = null;
    }

    private Spinner spinner(View view, int id, String[] items) {
        Spinner spinner = view.findViewById(id);
        spinner.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_item, items));
        return spinner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wifi1Label:
                selectSsid(0);
                break;
            case R.id.wifi2Label:
                selectSsid(1);
                break;
            case R.id.wifi3Label:
                selectSsid(2);
                break;
            case R.id.advancedBtn:
                // Toggles the VLAN fields; showSsid resets their visibility from the slot each
                // time a slot is loaded.
                mVlanGroup.setVisibility(mVlanGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.deleteSsidBtn:
                deleteSsid();
                break;
            case R.id.saveBtn:
                mFSpinningWait.setMessageText("Saving Network Config...");
                mFSpinningWait.show();
                // Requires edit mode, because mEditViewModel is null in the wizard. The getters
                // read the form first so the patch carries what is typed, and the wait spinner
                // stays up until a handled event in onTriggered dismisses it.
                mEditViewModel.patchMeshConfig(mEditViewModel.getNetworkInfo(), getmSsidList(), getmWifiChannels());
                break;
        }
    }

    /**
     * Leaves the slot shown only when its name is unique and the slots before the chosen one are
     * set.
     */
    private void selectSsid(int index) {
        // Read first so the checks see what is typed in the slot being left.
        readSsid();
        String error = mHelper.GetSelectionErrors(mSsidList, index);
        // The uniqueness check runs only when there is no selection error, and it tests the slot
        // being left, not the one chosen. If slot 1 is left with the same name as slot 0, the
        // message is shown and slot 1 stays in the form.
        if (error.isEmpty() && !mHelper.isUniqueSsid(mSsidList.get(mCurrentSsid).ssidName, mCurrentSsid, mSsidList)) {
            error = getString(R.string.ssid_not_unique_msg);
        }
        if (!error.isEmpty()) {
            showBasicMessage(error);
            return;
        }
        // The slot being left stays in the list as read.
        showSsid(index);
    }

    private void deleteSsid() {
        readSsid();
        String error = mHelper.GetDeleteError(mCurrentSsid, mSsidList);
        if (!error.isEmpty()) {
            showBasicMessage(error);
            return;
        }
        // The slot is replaced in place, so the list keeps its three entries and the other slots
        // keep their indexes.
        mSsidList.set(mCurrentSsid, new ConfigSSID());
        showSsid(mCurrentSsid);
    }

    private void showSsid(int index) {
        // Set before the form is filled, so the next readSsid writes into this slot.
        mCurrentSsid = index;
        ConfigSSID ssid = mSsidList.get(index);
        for (int i = 0; i < WIFI_LABELS.length; i++) {
            mView.findViewById(WIFI_LABELS[i]).setAlpha(i == index ? 1f : 0.4f);
        }
        mSsidName.setText(ssid.ssidName);
        mSsidPassword.setText(ssid.ssidPassword);
        // Any type the helper does not class as enterprise shows as position 0.
        mSecurity.setSelection(mHelper.IsEnterpriseSecurity(ssid.ssidSecurityType) ? 1 : 0);
        mRadiusGroup.setVisibility(mHelper.IsEnterpriseSecurity(ssid.ssidSecurityType) ? View.VISIBLE : View.GONE);
        mRadiusIp.setText(ssid.radiusServer);
        mRadiusPort.setText(ssid.getServerPort());
        mRadiusSecret.setText(ssid.radiusServerPass);
        mVlanName.setText(ssid.vlanName);
        mVlanNumber.setText(ssid.vlanNumber);
        // The VLAN fields open only for slots the helper considers to be in advanced mode.
        mVlanGroup.setVisibility(mHelper.IsAdvancedMode(ssid) ? View.VISIBLE : View.GONE);
    }

    private void readSsid() {
        // Without a view there is nothing to read, and the slot keeps its last values.
        if (mView == null) {
            return;
        }
        ConfigSSID ssid = mSsidList.get(mCurrentSsid);
        ssid.ssidName = mSsidName.getText().toString();
        ssid.ssidPassword = mSsidPassword.getText().toString();
        ssid.ssidSecurityType = SECURITY_TYPES[mSecurity.getSelectedItemPosition()];
        ssid.radiusServer = mRadiusIp.getText().toString();
        // Math.max clamps any negative result from the parse to 0.
        ssid.radiusServerPort = Math.max(0, CJSUtil.getIntFromString(mRadiusPort.getText().toString()));
        ssid.radiusServerPass = mRadiusSecret.getText().toString();
        ssid.vlanName = mVlanName.getText().toString();
        ssid.vlanNumber = mVlanNumber.getText().toString();
    }

    /**
     * Fills the slots and channels from the stored network once the view model has loaded it.
     */
    private void showStoredNetwork() {
        // Stops the polling once the view is gone.
        if (mView == null) {
            return;
        }
        MeshConfig config = mEditViewModel.getNetworkConfig();
        if (config == null) {
            // Retries on the view until the view model returns a config.
            mView.postDelayed(this::showStoredNetwork, LOAD_CHECK_MS);
            return;
        }
        // Slots come only from the first wireless entry, and at most three are copied; if two are
        // stored, slot 2 keeps whatever it held before.
        List<MeshConfig.ConfigSSID> stored = config.wirelessList.get(0).configSSIDs;
        for (int i = 0; i < stored.size() && i < mSsidList.size(); i++) {
            MeshConfig.ConfigSSID from = stored.get(i);
            ConfigSSID ssid = mSsidList.get(i);
            ssid.ssidName = text(from.essid);
            ssid.ssidPassword = text(from.securityPassphrase);
            // A missing security mode becomes the first option.
            ssid.ssidSecurityType = from.securityMode == null ? SECURITY_TYPES[0] : from.securityMode;
            ssid.radiusServer = text(from.radiusServer);
            ssid.radiusServerPort = Math.max(0, from.radiusServerPort);
            ssid.radiusServerPass = text(from.radiusServerPass);
            ssid.vlanName = text(from.vlanName);
            // The VLAN number is shown only when a VLAN name is set: an empty name with number 20
            // gives "".
            ssid.vlanNumber = ssid.vlanName.isEmpty() ? "" : Integer.toString(from.vlanNumber);
        }
        // The first wireless entry gives the 2.4 GHz channel and the second the 5 GHz channel, so
        // the config must hold at least two entries.
        mChannel24.setSelection(mHelper.Get24ghzChannelIndex(config.wirelessList.get(0).channel, CHANNELS_24GHZ));
        mChannel5.setSelection(mHelper.Get5GhzChannelIndex(config.wirelessList.get(1).channel, CHANNELS_5GHZ));
        // Always goes back to slot 0 and refills the form with the loaded values.
        showSsid(0);
        // Save appears only after the stored network has been loaded.
        mSaveBtn.setVisibility(View.VISIBLE);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Always the three slots, empty ones included, with what is typed in the slot shown.
     */
    public List<ConfigSSID> getmSsidList() {
        // Returns the field itself after reading the form, so changes the caller makes to the list
        // change the page's slots.
        readSsid();
        return mSsidList;
    }

    /**
     * [0] the 2.4 GHz channel, [1] the 5 GHz channel.
     */
    public int[] getmWifiChannels() {
        // Without a view, the last stored values are returned, which are the default channels if
        // no view has existed yet.
        if (mView != null) {
            mWifiChannels[0] = Integer.parseInt(CHANNELS_24GHZ[mChannel24.getSelectedItemPosition()]);
            mWifiChannels[1] = Integer.parseInt(CHANNELS_5GHZ[mChannel5.getSelectedItemPosition()]);
        }
        return mWifiChannels;
    }

    @Override
    public void onTriggered(final CJSEventWrapper event) {
        // Events arriving while the fragment has no activity are dropped.
        if (getActivity() == null) return;
        // The type, message and outcome are read now: the bus hands the same wrapper on, and other
        // listeners may change it.
        final CJSEvent type = event.eventType;
        final String message = event.message;
        final boolean success = event.isSuccess;
        // UI changes must run on the main thread, and the bus may call from another thread.
        getActivity().runOnUiThread(() -> {
            switch (type) {
                case NETWORK_VALIDATION_ERROR:
                    mFSpinningWait.dismiss();
                    showBasicMessage(message);
                    break;
                case NO_INTERNET_EVENT:
                    mFSpinningWait.dismiss();
                    showBasicMessage(getString(R.string.no_internet_message));
                    break;
                // On success the page closes back to the previous fragment; on failure it stays
                // open with a message so the user can try again.
                case VIEW_UPDATE_CONFIG_TO_AWS_COMPLETE:
                    mFSpinningWait.dismiss();
                    if (success) {
                        mFCommandDispatcher.SwitchToPreviousFrag();
                    } else {
                        showBasicMessage("Failed to update the network.");
                    }
                    break;
                // Other event types leave the wait spinner as it is.
                default:
                    break;
            }
        });
    }
}
