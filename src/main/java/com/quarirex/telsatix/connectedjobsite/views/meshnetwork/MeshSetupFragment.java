/*
 * Shows the user's existing mesh networks in a list, with buttons to go back or start a new
 * network; tapping a row opens it and long-pressing deletes it. onAttach injects the factory, and
 * onCreate uses it to get MeshSetupViewModel. onViewCreated shows a spinner and observes the view
 * model's network list, building a fresh adapter on each update. Event-bus callbacks registered in
 * onCreate are posted to the UI thread, where delete and internet-ping results dismiss the spinner
 * and show messages. A confirmed delete calls mViewModel.deleteNetwork, and its outcome comes back
 * later as DELETE_NETWORK_COMPLETE.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.NetworkSimple;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.MeshSetupViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class MeshSetupFragment extends FragmBaseFragment implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    protected RecyclerView.LayoutManager mLayoutManager;
    private NetworkListAdapter mAdapter;
    private WifiHandler mWifiHandler;
    private TextView mAddToExistNet;
    private MeshSetupViewModel mViewModel;
    private Button mNewNetworkBtn;
    /**
     * Read only by the INTERNET_PING_EVENT handler, which opens the delete confirmation for this
     * network.
     */
    private NetworkSimple mSelectedNetwork;
    /**
     * Public so the generated injector can assign it; it must be set before onCreate passes it to
     * ViewModelProviders.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the factory is already set by the time onCreate
        // asks for the view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBase();
        // Registers this fragment so the bus delivers its events to onTriggered.
        CJSEventBus.getInstance().addListener(this);
        gaSetScreenName("Ap Network Setup");
        mWifiHandler = new WifiHandler(getActivity());
        setShowLogoOnly();
        // Scoped to this fragment and built by the injected factory, so the same
        // MeshSetupViewModel instance is returned for this fragment while it lives.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(MeshSetupViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setup_mesh, container, false);
        mRecyclerView = view.findViewById(R.id.existingNetworkList);
        mLayoutManager = new LinearLayoutManager(getActivity());
        // 1 = vertical orientation
        mRecyclerView.addItemDecoration(
                new DividerItemDecoration(getActivity(), 1));
        mRecyclerView.setLayoutManager(mLayoutManager);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.configDevice).setOnClickListener(this);
        view.findViewById(R.id.backBtn).setOnClickListener(this);
        mNewNetworkBtn = view.findViewById(R.id.newMeshBtn);
        // This listener can be removed in onChanged; only another onViewCreated call sets it
        // again.
        mNewNetworkBtn.setOnClickListener(this);
        mAddToExistNet = view.findViewById(R.id.addToExistLabel);
        TextView title = view.findViewById(R.id.meshSetupTitle);
        title.setText(mViewModel.getApName());
        title.setTypeface(mFontMgr.GetFontTypeface(R.id.meshSetupTitle));
        mFSpinningWait.setMessageText("Loading networks...");
        // The spinner stays up until the first network list arrives in onChanged.
        mFSpinningWait.show();
        // Observes with the view lifecycle as owner, so the observer is removed when the view is
        // destroyed.
        mViewModel.getNetworks().observe(getViewLifecycleOwner(), new Observer<List<NetworkSimple>>() {
            @Override
            public void onChanged(@Nullable List<NetworkSimple> networkSimples) {
                mFSpinningWait.dismiss();
                // Each update replaces the whole adapter rather than notifying the old one of
                // changes.
                mAdapter = new NetworkListAdapter(networkSimples);
                mRecyclerView.setAdapter(mAdapter);
                // When the view model reports that no new network may be created, the button is
                // greyed out and its listener dropped, so taps never reach onClick.
                if (!mViewModel.canCreateNetwork()){
                    mNewNetworkBtn.setBackgroundColor(getResources().getColor(R.color.darker_gray));
                    mNewNetworkBtn.setOnClickListener(null);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back and new-network ids are handled; clicks from any other registered view
        // fall through and do nothing.
        switch (v.getId())
        {
            case R.id.backBtn:
                mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
                break;
            case R.id.newMeshBtn:
                // Opens the instruction screen with no arguments; a row tap opens the same command
                // but passes a NetworkId.
                mFCommandDispatcher.switchto(R.id.id_app_command_create_mesh_instruction);
                break;
        }
    }

    @Override
    public void onTriggered(CJSEventWrapper event) {
        Activity activity = getActivity();
        // getActivity() is null once the fragment is detached, so a late bus event is dropped
        // instead of posting UI work.
        if (activity == null){
            return;
        }
        // Dialogs and the spinner are touched below, so the handling is posted to the activity's
        // UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (event.eventType) {
                    // The spinner was shown by the dialog's OK handler; a failure shows the
                    // event's message, and a success shows nothing here.
                    case DELETE_NETWORK_COMPLETE:
                        mFSpinningWait.dismiss();
                        if (!event.isSuccess) {
                            showBasicMessage(event.message);
                        }
                        break;
                    // A failed ping shows the no-internet message instead of any confirmation.
                    case INTERNET_PING_EVENT:
                        mFSpinningWait.dismiss();
                        if (event.isSuccess) {// internet ok
                            // Nothing on this screen sets mSelectedNetwork, so a ping started
                            // elsewhere has nothing to confirm.
                            if (mSelectedNetwork != null) {
                                showDeleteConfirmation(mSelectedNetwork);
                            }
                        } else {
                            showBasicMessage(getString(R.string.delete_no_internet_msg));
                        }

                        break;
                }
            }
        });

    }

    private void showDeleteConfirmation(@NonNull final NetworkSimple network)
    {
        // Ask the user to confirm deleting the network.
        mFTmpDialog.clear();
        mFTmpDialog.setDialogCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no request is sent.
                mFTmpDialog.dismiss();
            }
        });
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner shown here is dismissed when the DELETE_NETWORK_COMPLETE event
                // arrives.
                mFSpinningWait.setMessageText("Deleting "+ network.getNetworkName() + " from your account...");
                mFSpinningWait.show();
                mViewModel.deleteNetwork(network.getNetworkId());
                mFTmpDialog.dismiss();
            }
        });
        mFTmpDialog.setTitle("Delete " + network.getNetworkName() + " from your account");
        mFTmpDialog.setMessage(getString(R.string.delete_network_msg));
        // Modal, so the user must choose Delete or Cancel.
        mFTmpDialog.setModal(true);
        mFTmpDialog.setStrOk("Delete");
        mFTmpDialog.setStrCancel("Cancel");
        mFTmpDialog.setOkColor(getResources().getColor(R.color.red));
        mFTmpDialog.setRidSprite(R.drawable.icon_delete_svg);
        mFTmpDialog.show();
    }

    /**
     * Wraps the list from the latest LiveData update and keeps a direct reference to it.
     */
    private class NetworkListAdapter extends RecyclerView.Adapter<NetworkListHolder> {
        private List<NetworkSimple> mNetworks;

        NetworkListAdapter(List<NetworkSimple> networks) {
            mNetworks = networks;
        }

        @Override
        public NetworkListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.network_list_row, null);
            NetworkListHolder vh = new NetworkListHolder(layoutView);
            return vh;
        }

        @Override
        public void onBindViewHolder(NetworkListHolder holder, int position) {
            // Held as final so both row listeners capture this row's network.
            final NetworkSimple network = mNetworks.get(position);
            holder.networkName.setText(network.getNetworkName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    // The chosen network's id travels to the instruction screen under the key
                    // "NetworkId".
                    args.putString("NetworkId", network.getNetworkId());
                    mFCommandDispatcher.switchto(R.id.id_app_command_create_mesh_instruction, args);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (network.getApUnitCount() == 0) { // Only can be deleted if there is no unit associated
                        showDeleteConfirmation(network);
                    }
                    // Returning true consumes the long press even when no dialog opens, so the
                    // row's ordinary click does not also fire.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return mNetworks.size();
        }
    }

    /**
     * Caches the row's name TextView so binding does not repeat the findViewById lookup.
     */
    private class NetworkListHolder extends RecyclerView.ViewHolder {
        protected TextView networkName;

        public NetworkListHolder(View v) {
            super(v);
            networkName = v.findViewById(R.id.networkName);
        }

    }

}
