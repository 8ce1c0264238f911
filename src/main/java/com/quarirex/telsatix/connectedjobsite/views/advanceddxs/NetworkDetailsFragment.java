/*
 * Shows one network from NetworkDetailsViewModel. Injection in onAttach supplies the factory that
 * onCreate uses to build the view model, and onCreate selects the network from the "NetworkId"
 * argument. onCreateView inflates the layout, wires the edit and visualise buttons, and observes
 * the stats LiveData. It then polls until the network name has loaded, and only then fills in the
 * name, location and SSID rows and sets whether the edit button is visible. The edit screen
 * receives only the network id, and only once the view model reports the network ready.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSID;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.NetworkDetailsModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.NetworkDetailsViewModel;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * One network (arg "NetworkId"): name, address, online and offline APs, clients, performance and
 * its SSIDs; from here the network is edited or shown as a graph.
 */
public class NetworkDetailsFragment extends FragmBaseFragment {

    /**
     * Delay in milliseconds between checks in showNetwork while the network name is still empty.
     */
    private static final int LOAD_CHECK_MS = 200;
    /**
     * Each view is given the typeface the font manager returns for that view's own id, so every id
     * here must name a TextView in the layout.
     */
    private static final int[] FONT_IDS = {R.id.networkName, R.id.onlineAps, R.id.offlineAps, R.id.networkClients, R.id.networkPerf};
    /**
     * Only three SSID rows exist, so valid SSIDs after the third are not shown.
     */
    private static final int[] SSID_IDS = {R.id.wifi1Label, R.id.wifi2Label, R.id.wifi3Label};

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    private NetworkDetailsViewModel mViewModel;
    private View mView;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that viewModelFactory is already set when
        // onCreate reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it outlives a re-created view.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(NetworkDetailsViewModel.class);
        // The fragment must be opened with an arguments bundle; without one, getArguments returns
        // null and this line throws.
        mViewModel.setSelectedNetwork(getArguments().getString("NetworkId"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initializeBase();
        gaSetScreenName("Network Details");
        setBasicTitleWithText("Network Details", new TitleBar.TitleBarBtnClickListener() {
            @Override
            public void onClick() {
                mFCommandDispatcher.SwitchToPreviousFrag();
            }
        });
        // The edit and visualise buttons below are looked up in this view.
        mView = inflater.inflate(R.layout.fragm_network_details, container, false);
        for (int id : FONT_IDS) {
            ((TextView) mView.findViewById(id)).setTypeface(mFontMgr.GetFontTypeface(id));
        }
        mView.findViewById(R.id.editNetworkBtn).setOnClickListener(v -> editNetwork());
        // The name, admin password and AP IP list are read when the button is clicked, so they
        // reflect what the view model holds at that moment.
        mView.findViewById(R.id.networkVisBtn).setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("NetworkName", mViewModel.getNetworkName());
            args.putString("AdminPass", mViewModel.getAdminPassword());
            args.putStringArrayList("ApIps", mViewModel.getApIps());
            mFCommandDispatcher.switchto(R.id.id_app_command_advanced_net_stats, args);
        });
        // Observing with the view's lifecycle removes the observer when the view is destroyed, so
        // a re-created view does not get duplicate callbacks.
        mViewModel.getNetworkStats().observe(getViewLifecycleOwner(), this::showStats);
        showNetwork();
        return mView;
    }

    private void showStats(NetworkDetailsModel stats) {
        setText(R.id.onlineAps, stats.onlineAps);
        setText(R.id.offlineAps, stats.offlineAps);
        setText(R.id.networkClients, stats.networkClients);
        setText(R.id.networkPerf, stats.networkPerf);
    }

    /**
     * The view model loads the network in the background, so this waits until it has a name.
     */
    private void showNetwork() {
        // An empty name means the network has not loaded yet, so the check is re-posted on the
        // view every LOAD_CHECK_MS until a name appears.
        if (mViewModel.getNetworkName().isEmpty()) {
            mView.postDelayed(this::showNetwork, LOAD_CHECK_MS);
            return;
        }
        setText(R.id.networkName, mViewModel.getNetworkName());
        setText(R.id.networkLocation, mViewModel.getNetworkLocation());
        // row counts only the SSIDs actually shown, so invalid ones leave no gaps: for SSIDs
        // [invalid, A, B], A goes to the first label and B to the second, and the third label is
        // not touched.
        int row = 0;
        for (LocalSSID ssid : mViewModel.getSsids()) {
            if (ssid.IsValid() && row < SSID_IDS.length) {
                setText(SSID_IDS[row++], ssid.SsidName + "\n" + mViewModel.getSecurityText(ssid.AuthType));
            }
        }
        // Without edit permission the button is GONE, so it takes up no space in the layout.
        mView.findViewById(R.id.editNetworkBtn).setVisibility(mViewModel.hasEditNetworkPermission() ? View.VISIBLE : View.GONE);
    }

    private void editNetwork() {
        // While the network is not ready, a message is shown and no navigation happens.
        if (!mViewModel.isNetworkReady()) {
            showBasicMessage("This network is being updated. Please try again when the update is complete.");
            return;
        }
        Bundle args = new Bundle();
        args.putString("NetworkId", mViewModel.getNetworkId());
        mFCommandDispatcher.switchto(R.id.id_app_command_edit_network, args);
    }

    /**
     * The id must name a TextView inside mView.
     */
    private void setText(int id, String text) {
        ((TextView) mView.findViewById(id)).setText(text);
    }
}
