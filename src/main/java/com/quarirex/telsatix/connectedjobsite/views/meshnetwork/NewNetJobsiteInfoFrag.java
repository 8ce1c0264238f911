/*
 * Collects jobsite details and a Wi-Fi unit name for a new network, and newInstance also serves as
 * the factory for every setup step. onCreateView builds the form and wires the focus flow: Next in
 * the city field opens the state spinner, and a state choice moves on to ZIP. The unit name is
 * edited inline; a pencil button swaps the label for an EditText whose text is mirrored into the
 * label. onPause saves some fields into mJobsiteInfo and mApInfo, and onResume restores the unit
 * name from mApInfo. getmNetworkConfig copies every field into the same ConfigNetworkInfo and
 * returns it.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.model.ConfigNetworkInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;

public class NewNetJobsiteInfoFrag extends FragmBaseFragment {

    private EditText mJobsiteCity;
    private EditText mJobsiteAddress;
    private EditText mJobsiteZip;
    private Spinner mJobsiteState;
    private EditText mJobsitePlacement;
    private EditText mJobsite;
    private EditText mWifiUnitNameEt;

    private TextView mWifiUnitLabel;
    private ImageView mEditApBtn;
    private ImageView mcloseBtn;
    private APInfo mApInfo;
    /**
     * Reset on every onCreateView, so the spinner's first selection callback focuses the jobsite
     * name, and only later selections jump to ZIP.
     */
    private boolean isFirstFocus;

    /**
     * Kept in the fragment rather than the view, so values saved in onPause survive when the view
     * is rebuilt.
     */
    private ConfigNetworkInfo mJobsiteInfo;

    private View main;

    public NewNetJobsiteInfoFrag() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        isFirstFocus = true;
        initializeBase();
        gaSetScreenName("Network Info");
        View view = inflater.inflate(R.layout.fragment_new_network, container, false);
        main = view;
        mJobsite = view.findViewById(R.id.jobSiteName);
        mJobsitePlacement = view.findViewById(R.id.jobsitePlacement);
        mJobsiteAddress = view.findViewById(R.id.jobSiteAddress);
        mJobsiteCity = view.findViewById(R.id.jobSiteCity);
        mJobsiteState = view.findViewById(R.id.jobsiteState);
        mJobsiteState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any selection after the first clears the ZIP field, focuses it and raises the
                // keyboard.
                if (!isFirstFocus) {
                    mJobsiteZip.requestFocus();
                    mJobsiteZip.setText("");
                    showKeyboard(mJobsiteZip);
                }
                else {
                    isFirstFocus = false;
                    mJobsite.requestFocus();
                    showKeyboard(mJobsite);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mJobsiteCity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // hideKeyboard runs before clearFocus because it needs a focused view for the
                // window token; the spinner's dropdown then opens through performClick.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    hideKeyboard();
                    v.clearFocus();
                    mJobsiteState.requestFocus();
                    mJobsiteState.performClick();
                    return true;
                }
                return false;
            }
        });
        // Assigned after the spinner listener is created, which works because the listener reads
        // the field only when a callback fires.
        mJobsiteZip = view.findViewById(R.id.jobSiteZip);
        mJobsitePlacement.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String name = mWifiUnitLabel.getText().toString();
                    if (name.isEmpty()) {
                        mWifiUnitLabel.setText(name);
                        mWifiUnitNameEt.setText(name);
                    }

                }
            }
        });
        mWifiUnitNameEt = view.findViewById(R.id.wifiUnitName);
        mWifiUnitLabel = view.findViewById(R.id.apUnitName);
        mWifiUnitLabel.setTypeface(mFontMgr.GetFontTypeface(R.id.apUnitName));
        mWifiUnitNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is copied into the label, so the label always shows the name being
                // typed.
                mWifiUnitLabel.setText(editable.toString());
            }
        });
        mcloseBtn = view.findViewById(R.id.closeBtn);
        // Seeds the EditText from the label's initial text; the watcher then copies it back
        // unchanged.
        mWifiUnitNameEt.setText(mWifiUnitLabel.getText().toString());


        mEditApBtn = view.findViewById(R.id.editApBtn);
        mEditApBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode shows the EditText and close button and hides the pencil and label.
                mWifiUnitNameEt.setVisibility(View.VISIBLE);
                mcloseBtn.setVisibility(View.VISIBLE);
                mEditApBtn.setVisibility(View.GONE);
                mWifiUnitLabel.setVisibility(View.GONE);
            }
        });
        mcloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWifiUnitNameEt.setVisibility(View.GONE);
                mEditApBtn.setVisibility(View.VISIBLE);
                mWifiUnitLabel.setVisibility(View.VISIBLE);
                mcloseBtn.setVisibility(View.GONE);
                // Closing commits the edited text to the label, which getmNetworkConfig and
                // onPause read.
                mWifiUnitLabel.setText(mWifiUnitNameEt.getText().toString());
            }
        });

        // The first view build creates an empty config. Later builds restore the unit name,
        // jobsite and placement, but not the city, address, ZIP or state.
        if (mJobsiteInfo == null) {
            mJobsiteInfo = new ConfigNetworkInfo();
        } else {
            mWifiUnitNameEt.setText(mJobsiteInfo.wifiUnitName);
            mJobsite.setText(mJobsiteInfo.jobSite);
            mJobsitePlacement.setText(mJobsiteInfo.unitPlacement);
        }

        return view;
    }

    private void hideKeyboard()
    {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void showKeyboard(View view)
    {
        InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only placement, jobsite and unit name are saved here; the address fields are read only
        // by getmNetworkConfig.
        mJobsiteInfo.unitPlacement = mJobsitePlacement.getText().toString();
        mJobsiteInfo.jobSite = mJobsite.getText().toString();
        mJobsiteInfo.wifiUnitName = mWifiUnitNameEt.getText().toString();
        if (mApInfo != null) {
            // The label's text becomes the AP's name, so the edit carries into the APInfo shared
            // through setApInfo.
            mApInfo.name = mWifiUnitLabel.getText().toString();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so when AP info is set its display name overrides the
        // unit name restored from mJobsiteInfo.
        if (mApInfo != null) {
            mWifiUnitLabel.setText(mApInfo.getDisplayName());
            mWifiUnitNameEt.setText(mApInfo.getDisplayName());
        }


    }

    /**
     * Picks the step by number: 1 gives NewNetSsidsInfoFrag, 2 gives NewNetSummaryFrag, and any
     * other value gives this fragment; each receives the number under "num".
     */
    public static Fragment newInstance(int section_number) {
        Fragment fragment = new NewNetJobsiteInfoFrag();

        if (section_number == 1) {
            fragment = new NewNetSsidsInfoFrag();
        } else if (section_number == 2) {
            fragment = new NewNetSummaryFrag();
        }

        Bundle args = new Bundle();
        args.putInt("num", section_number);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the live views, so it must be called while this fragment's view exists. The state is
     * the spinner's selected item cast to String, and the unit name comes from the label, not the
     * EditText.
     */
    public ConfigNetworkInfo getmNetworkConfig() {
        mJobsiteInfo.unitPlacement = mJobsitePlacement.getText().toString();
        mJobsiteInfo.jobSite = mJobsite.getText().toString();
        mJobsiteInfo.jobsiteCity = mJobsiteCity.getText().toString();
        mJobsiteInfo.jobsiteAddress = mJobsiteAddress.getText().toString();
        mJobsiteInfo.jobsiteZip = mJobsiteZip.getText().toString();
        mJobsiteInfo.jobsiteState = (String) mJobsiteState.getSelectedItem();
        String wifiName = mWifiUnitLabel.getText().toString();
        mJobsiteInfo.wifiUnitName = wifiName;
        return mJobsiteInfo;
    }

    /**
     * Must be called before onResume for the AP's name to fill the unit-name fields.
     */
    public void setApInfo(APInfo mApInfo) {
        this.mApInfo = mApInfo;
    }
}
