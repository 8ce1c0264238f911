/*
 * Shows the wizard's last page: the network name, Wi-Fi unit name and location, plus one row per
 * named SSID. The container writes mNetworkInfo and mSsids directly and then calls
 * populateSummaryConfigData. The same rendering also runs whenever menu visibility changes.
 * onCreateView binds all the views that the rendering writes to.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.model.ConfigNetworkInfo;
import com.quarirex.telsatix.connectedjobsite.data.model.ConfigSSID;

import java.util.List;

public class NewNetSummaryFrag extends FragmBaseFragment {

    /**
     * Set by the container before rendering; while either field is null, its part of the summary
     * is left as it is.
     */
    public ConfigNetworkInfo mNetworkInfo;
    public List<ConfigSSID> mSsids;

    private TextView mNetworkName;
    private TextView mWifiUnitName;
    private TextView mLocation;

    private ViewGroup summaryContent;
    private View mPrimaryApRow;
    private View mPrimaryApLoc;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initializeBase();
        gaSetScreenName("Network Summary");

        View fragmentView = inflater.inflate(R.layout.fragment_new_network_pg3, container, false);
        mNetworkName = fragmentView.findViewById(R.id.networkName);
        mWifiUnitName = fragmentView.findViewById(R.id.wifiUnitName);
        mLocation = fragmentView.findViewById(R.id.unitLocation);
        summaryContent = fragmentView.findViewById(R.id.ssidContents);
        mPrimaryApRow = fragmentView.findViewById(R.id.primaryApRow);
        mPrimaryApLoc = fragmentView.findViewById(R.id.primaryApLocRow);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Re-renders from whatever the public fields hold each time menu visibility is toggled.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        populateSummaryConfigData();
    }

    /**
     * Stores the page index in the arguments under the key "num".
     */
    public static Fragment newInstance(int num) {
        NewNetSummaryFrag f = new NewNetSummaryFrag();
        Bundle args = new Bundle();
        args.putInt("num", num);
        f.setArguments(args);
        return f;
    }

    public void populateSummaryConfigData() {
        if(mNetworkInfo!= null) {
            mNetworkName.setText(mNetworkInfo.jobSite);
            mWifiUnitName.setText(mNetworkInfo.wifiUnitName);
            mLocation.setText(mNetworkInfo.unitPlacement);

            // In edit mode the primary access point rows are hidden. Nothing here shows them
            // again, so they stay hidden for the life of this view.
            if(mNetworkInfo.isEditMode){
                mPrimaryApRow.setVisibility(View.GONE);
                mPrimaryApLoc.setVisibility(View.GONE);
            }
        }



        if(mSsids != null) {

            LayoutInflater inflater = getActivity().getLayoutInflater();
            // Clears the old rows first, so repeated calls don't stack duplicates.
            summaryContent.removeAllViews();
            for (int i = 0; i < mSsids.size(); i++) {
                ConfigSSID ssid = mSsids.get(i);
                // SSIDs with empty names are skipped, but numbering uses the list index. Names
                // "A", "", "B" are shown numbered 1 and 3.
                if (ssid.ssidName.isEmpty()) continue;
                View ssidContainerView = inflater.inflate(R.layout.ssid_summary_row, null);

                TextView ssidTxt = ssidContainerView.findViewById(R.id.ssidName);
                ssidTxt.setText(ssid.ssidName);

                TextView ssidPwdTxt = ssidContainerView.findViewById(R.id.password);
                ssidPwdTxt.setText(ssid.ssidPassword);

                TextView securityType = ssidContainerView.findViewById(R.id.securityType);
                securityType.setText(getSecurityLabel(ssid.ssidSecurityType));

                // For enterprise SSIDs the server address and port rows appear. The password field
                // is overwritten with the RADIUS shared secret and relabelled "Shared Secret".
                if(ssid.ssidSecurityType.equalsIgnoreCase("WPA2-ENTERPRISE")){
                    ssidContainerView.findViewById(R.id.addressRow).setVisibility(View.VISIBLE);
                    ssidContainerView.findViewById(R.id.portRow).setVisibility(View.VISIBLE);
                    TextView radSerAddress = ssidContainerView.findViewById(R.id.radSerAddress);
                    radSerAddress.setText(ssid.radiusServer);
                    TextView radSerPort = ssidContainerView.findViewById(R.id.radSerPort);
                    radSerPort.setText(ssid.getServerPort());
                    TextView enterPwdTxt = ssidContainerView.findViewById(R.id.password);
                    enterPwdTxt.setText(ssid.radiusServerPass);
                    TextView pwdLabel = ssidContainerView.findViewById(R.id.ssidPassLabel);
                    pwdLabel.setText("Shared Secret");
                }

                // The VLAN name and number rows are shown only for SSIDs that have a VLAN.
                if(ssid.hasVlan()){
                    ssidContainerView.findViewById(R.id.vlanNameRow).setVisibility(View.VISIBLE);
                    ssidContainerView.findViewById(R.id.vlanNumberRow).setVisibility(View.VISIBLE);

                    TextView vlanNamSummary = ssidContainerView.findViewById(R.id.vlanNamSummary);
                    vlanNamSummary.setText(ssid.vlanName);
                    TextView vlanNumberSummary = ssidContainerView.findViewById(R.id.vlanNumberSummary);
                    vlanNumberSummary.setText(ssid.vlanNumber);
                }

                TextView ssidCount = ssidContainerView.findViewById(R.id.ssidCount);
                ssidCount.setText("" + (i + 1));

                summaryContent.addView(ssidContainerView);
            }
        }
    }

    /**
     * The match ignores case, so "wpa2-enterprise" gives "WPA2 Enterprise"; any other value is
     * labelled "WPA2 Personal".
     */
    private String getSecurityLabel(String securityType) {
        if(securityType.equalsIgnoreCase("WPA2-ENTERPRISE"))
            return "WPA2 Enterprise";

        return "WPA2 Personal";
    }
}
