/*
 * Keeps records of local changes that still have to be synchronised (networks, network–AP links,
 * SSIDs and AP info), each inserted through SyncDao. Pending networks, APs and SSIDs are read back
 * by account id, and network and AP info entries are removed by id. Every method is a single DAO
 * call on the caller's thread.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.repository;

import com.quarirex.telsatix.connectedjobsite.newarch.db.SyncDao;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApInfoSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSIDSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkApSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfigSync;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SyncRepository {
    private SyncDao mSyncDao;
    private AppExecutor mAppExecutor;

    @Inject
    public SyncRepository(AppExecutor executor, SyncDao dao) {
        mSyncDao = dao;
        mAppExecutor = executor;
    }

    public void AddUnsyncNetwork(NetworkConfigSync config) { mSyncDao.insert(config); }

    public void AddUnsyncNetAp(NetworkApSync apSync) { mSyncDao.insert(apSync); }

    public void AddUnsyncSSD(LocalSSIDSync ssidSync) { mSyncDao.insert(ssidSync); }

    public void AddUnsyncApInfo(ApInfoSync apInfoSync) { mSyncDao.insert(apInfoSync); }

    public void RemoveSyncNetwork(String networkId) { mSyncDao.deleteSyncNetwork(networkId); }

    public void RemoveApInfoSync(String apId) { mSyncDao.deleteApInfoSync(apId); }

    public List<NetworkConfigSync> getNetworkSync(String accountId) { return mSyncDao.getUnsyncNetworks(accountId); }

    public List<ApInfoSync> getApInfoSync(String accountId) { return mSyncDao.getUnsyncAps(accountId); }

    public List<LocalSSIDSync> getSyncSSIDS(String accountId) { return  mSyncDao.getUnsyncSSIDs(accountId); }

    /**
     * Keyed by network id, unlike the other getters, which take an account id.
     */
    public List<NetworkApSync> getApSyncsForNetwork(String networkId) { return mSyncDao.getApsForNetwork(networkId); }

}
