/*
 * Collects an access point serial typed one character per box across six boxes, plus a passcode,
 * and registers the unit through ApRegistrationViewModel. Save does not register at once: it shows
 * a spinner and starts a connectivity check, and the result comes back as an INTERNET_PING_EVENT
 * through the event bus listener added in onCreateView. On success the full serial is built from
 * AP_SERIAL_PREFIX and the boxes, then registerAp is called. The outcome returns as
 * REGISTRATION_COMPLETE_VIEW_UPDATE, which either moves to the registered screen or shows the
 * error message. Focus moves forward automatically as boxes fill, and currentDigit lets delete key
 * events move it back.
 */
package com.quarirex.telsatix.connectedjobsite.views.accesspoints;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.zxing.integration.android.IntentResult;
import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ApRegistrationViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddWifiAPFragment extends FragmBaseFragment implements View.OnClickListener {

    private static final String TAG = "AddApFrag";

    /**
     * Prepended to the typed characters to form the serial sent for registration; boxes
     * "0","1","2","3","4","5" give this prefix followed by "12345".
     */
    private static final String AP_SERIAL_PREFIX = "CJSAP-DCT100-";

    /**
     * Set by AndroidSupportInjection in onAttach and read in onCreate to build the view model, so
     * injection has to happen before onCreate.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * The six serial boxes in screen order, so index i is box serial(i+1); the list is rebuilt on
     * every onResume.
     */
    private List<EditText> mSerialList;
    private LinearLayout mSerialContainer;
    private EditText mPasscodeTxt;

    /**
     * Both are read from the screen only after a successful internet check, just before registerAp
     * is called.
     */
    private String mRegcode, mSerial;

    private ApRegistrationViewModel mViewModel;

    /**
     * Index 0 to 5 of the serial box that last gained focus, set by mFocusListener and read by
     * handleDeleteKeyPressed; focus moving to the passcode field leaves it unchanged.
     */
    private int currentDigit;

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so viewModelFactory is already set when onCreate
        // runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBase();
        setShowLogoOnly();
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ApRegistrationViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        gaSetScreenName("Ap Registration");
        // Both the connectivity result and the registration outcome reach this fragment as bus
        // events handled in onTriggered.
        CJSEventBus.getInstance().addListener(this);
        return inflater.inflate(R.layout.fragment_add_ap, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.btnSave).setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        mPasscodeTxt = view.findViewById(R.id.passcodeET);
        // Only the passcode field gets the yellow outline: each focus change resets it, then sets
        // it again if the field gained focus.
        mPasscodeTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                removeFocusIndications();
                if (hasFocus) {
                    mPasscodeTxt.setBackgroundResource(R.drawable.textbox_outline_yellow);
                }
            }
        });
        mSerialContainer = view.findViewById(R.id.serialContainer);
    }

    private void removeFocusIndications() {
        mPasscodeTxt.setBackgroundResource(R.drawable.textbox_outline);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so focus returns to the first serial box and the keyboard is
        // requested each time the screen comes back.
        initSerialViews();
    }

    private void initSerialViews() {
        mSerialList = new ArrayList<>();
        mSerialList.add(mSerialContainer.findViewById(R.id.serial1));
        mSerialList.add(mSerialContainer.findViewById(R.id.serial2));
        mSerialList.add(mSerialContainer.findViewById(R.id.serial3));
        mSerialList.add(mSerialContainer.findViewById(R.id.serial4));
        mSerialList.add(mSerialContainer.findViewById(R.id.serial5));
        mSerialList.add(mSerialContainer.findViewById(R.id.serial6));
        for (int i = 0; i < mSerialList.size(); i++) {
            // Each watcher holds its own index, so it knows which box to focus next.
            mSerialList.get(i).addTextChangedListener(new CustomTextWatcher(i));
            mSerialList.get(i).setOnFocusChangeListener(mFocusListener);
        }
        mSerialList.get(0).requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the soft keyboard without forcing it, so the user can type into
        // the first box at once.
        imm.showSoftInput(mSerialList.get(0), InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Advances focus as soon as a box becomes non-empty: index 5 passes focus to the passcode
     * field and every other box passes it to the next one. Clearing a box does not move focus;
     * moving backward is done by handleDeleteKeyPressed.
     */
    protected class CustomTextWatcher implements TextWatcher {
        private int editIndex;
        private String beforeTxt = "";

        CustomTextWatcher(int editIndex) {
            this.editIndex = editIndex;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            beforeTxt = s.toString();
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            // Example: typing into box index 1 focuses index 2, and typing into index 5 focuses
            // the passcode field.
            if (!s.toString().isEmpty()) {
                if (editIndex + 1 < mSerialList.size()) {
                    mSerialList.get(editIndex + 1).requestFocus();
                } else {
                    mPasscodeTxt.requestFocus();
                }
            }
        }
    }

    /**
     * Maps the id of the focused serial box to its list index, so serial4 gives currentDigit 3.
     */
    private View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            switch (v.getId()) {
                case R.id.serial1:
                    currentDigit = 0;
                    break;
                case R.id.serial2:
                    currentDigit = 1;
                    break;
                case R.id.serial3:
                    currentDigit = 2;
                    break;
                case R.id.serial4:
                    currentDigit = 3;
                    break;
                case R.id.serial5:
                    currentDigit = 4;
                    break;
                case R.id.serial6:
                    currentDigit = 5;
                    break;
            }
        }
    };

    /**
     * Concatenates the boxes in order, skipping the first box only when it holds exactly "0".
     * Boxes "0","1","2","3","4","5" give "12345", while "7","0","2","3","4","5" give "702345",
     * because zeros in later boxes are kept.
     */
    private String getSerial() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mSerialList.size(); i++) {
            String txt = mSerialList.get(i).getText().toString();
            if (!txt.equalsIgnoreCase("0") || i != 0) { //if the first digit in serial is 0 we don't want it
                sb.append(txt);
            }
        }
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Shows the spinner, then starts the connectivity check with the value 1000;
            // registration continues only when INTERNET_PING_EVENT reports success.
            case R.id.btnSave:
                // test that the Mobile is connected to the internet
                mFSpinningWait.setMessageText("Checking internet connection....");
                mFSpinningWait.show();
                mWifiHandler.isConnectedToInternet(1000);
                break;
            case R.id.btnCancel:
                // Cancel returns to the main screen without reading any input.
                mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
                break;
        }
    }

    public void handleScanResult(IntentResult scanningResult) {
        String res = parseScanData(scanningResult);
    }

    /**
     * Returns the raw scanned contents unchanged.
     */
    private String parseScanData(IntentResult scanningResult) {

        String scanContent = scanningResult.getContents();
        return scanContent;
    }

    @Override
    public void onTriggered(final CJSEventWrapper event) {
        // An event can arrive while the fragment has no activity, and then it is dropped.
        if (getActivity() == null) {
            return;
        }

        // Posted to the UI thread because every branch touches dialogs, views or navigation.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Registration result: the spinner is dismissed in both cases, success navigates
                // and logs an analytics event, and failure shows the message carried by the event.
                if (event.eventType == CJSEvent.REGISTRATION_COMPLETE_VIEW_UPDATE) {
                    mFSpinningWait.dismiss();
                    if (event.isSuccess) {
                        mFCommandDispatcher.switchto(R.id.id_app_command_ap_registered_fragment);
                        gaSendEvent("Ap Registration Success");
                    } else {
                        showBasicMessage(event.message);
                    }
                }
                else if (event.eventType == CJSEvent.INTERNET_PING_EVENT) {
                    mFSpinningWait.dismiss();
                    if (event.isSuccess)
                    {
                        // The serial and passcode are read now, after the check, and the passcode
                        // is upper-cased before it is sent.
                        mSerial = AP_SERIAL_PREFIX + getSerial();
                        mRegcode = mPasscodeTxt.getText().toString().toUpperCase();
                        // The spinner is shown again with the registering message and stays up
                        // until REGISTRATION_COMPLETE_VIEW_UPDATE dismisses it.
                        mFSpinningWait.setMessageText(getString(R.string.registering_ap_dialog_msg));
                        mFSpinningWait.show();
                        mViewModel.registerAp(mSerial, mRegcode);
                        gaSendEvent("Ap Registration started Serial: " + mSerial);
                    }
                    else {
                        showOfflineDialog();
                    }
                }
                else if (event.eventType == CJSEvent.DELETE_KEY_PRESSED){
                    handleDeleteKeyPressed();
                }
            }
        });
    }

    /**
     * With a serial box focused, focus moves back one box, clamped at the first: currentDigit 3
     * moves to index 2, and 0 stays at 0. With the passcode focused and empty, focus jumps to the
     * last serial box. With a non-empty passcode, focus stays where it is.
     */
    private void handleDeleteKeyPressed() {
        if (!mPasscodeTxt.hasFocus()){
            int tempIndex = currentDigit-1;
            if(tempIndex < 0){
                tempIndex  = 0;
            }
            mSerialList.get(tempIndex).requestFocus();
        }
        else if(mPasscodeTxt.getText().toString().isEmpty()){
            // Set here as well as by the focus listener, so the index matches the box being
            // focused.
            currentDigit = 5;
            mSerialList.get(5).requestFocus();
        }
    }

    /**
     * Modal dialog for a failed connectivity check. The cancel button, labelled for Wi-Fi
     * settings, opens the system Wi-Fi settings screen and then closes the dialog. Ok only closes
     * it.
     */
    private void showOfflineDialog() {
        mFTmpDialog.clear();
        mFTmpDialog.setDialogCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dialogIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                mFTmpDialog.getContext().startActivity(dialogIntent);
                mFTmpDialog.dismiss();
            }
        });
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFTmpDialog.dismiss();
            }
        });
        mFTmpDialog.setTitle("Error");
        mFTmpDialog.setMessage(getString(R.string.network_failed_msg));
        mFTmpDialog.setModal(true);
        mFTmpDialog.setStrOk("Ok");
        mFTmpDialog.setStrCancel("Go to Wi-Fi Settings");
        mFTmpDialog.setOkColor(getResources().getColor(R.color.telsatix_yellow));
        mFTmpDialog.show();
    }

}
