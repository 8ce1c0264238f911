package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import androidx.lifecycle.ViewModel;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;

import javax.inject.Inject;

/**
 * Provides details about the selected network and the current ap for the mesh instructions.
 */
public class MeshInstructionsViewModel extends ViewModel {

    private volatile APInfo mApInfo;
    private NetworkConfig mSelectedNetwork;
    private String mSelectedNetworkId;
    private String mTempSSID;
    private boolean mIsConfigNewNetwork;

    private AppExecutor mExecutor;
    private ApRepository mApRepo;
    private NetworkRepository mNetRepo;

    private PreferenceStore mPrefStore;

    /**
     * Unlike the join flow, this view model doesn't listen on the event bus, so it has nothing to
     * unregister when cleared.
     */
    @Inject
    public MeshInstructionsViewModel(NetworkRepository netRepo, AppExecutor executor, ApRepository apRepo,
                                     PreferenceStore prefstore) {
        mNetRepo = netRepo;
        mExecutor = executor;
        mApRepo = apRepo;
        mPrefStore = prefstore;
        mIsConfigNewNetwork = false;

    }

    public void loadNetworkInfo(String networkId) {
        mSelectedNetworkId = networkId;

        // A null or empty id means a new network is being configured, so no stored network is
        // looked up.
        if (mSelectedNetworkId == null || mSelectedNetworkId.isEmpty()) {
            mIsConfigNewNetwork = true;
        } else {
            mIsConfigNewNetwork = false;
        }

        // Loading runs on the disk IO executor. The getters below may run before it finishes,
        // while mApInfo is still null.
        mExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });

    }

    /**
     * Pull all objects needed into memory.
     */
    private void init() {
        mApInfo = mApRepo.getApInfo(mPrefStore.getCurrentApSerial());

        // For a new network mSelectedNetwork stays null, and getNetworkName returns an empty
        // string.
        if (!mIsConfigNewNetwork) {
            mSelectedNetwork = mNetRepo.getNetwork(mSelectedNetworkId);
        }
    }

    public boolean isConfigNewNetwork() {
        return mIsConfigNewNetwork;
    }

    /**
     * Lazy Load the temp ssid.
     * @return temp ssid - basically the prefix of the ap network for users to connect to.
     */
    public String getTempSSID() {
        // The value is cached once mApInfo has loaded. Until then an empty string is returned.
        if (mTempSSID == null) {
            APInfo apInfo = mApInfo;
            if (apInfo == null) {
                return "";
            }
            mTempSSID = apInfo.GetTempSsid();
        }

        return mTempSSID;
    }

    /**
     *
     * @return the name of the network.
     */
    public String getNetworkName() {
        return mSelectedNetwork != null ? mSelectedNetwork.NetworkName : "";
    }

    /**
     * For a new network this returns the null or empty id that was passed to loadNetworkInfo.
     */
    public String getNetworkId() {
        return mSelectedNetworkId;
    }

    /**
     *
     * @return the name of the ap being configured / connected.
     */
    public String getApName() {
        // Returns an empty string if init has not yet loaded mApInfo.
        APInfo apInfo = mApInfo;
        return apInfo != null ? apInfo.getDisplayName() : "";
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

}
