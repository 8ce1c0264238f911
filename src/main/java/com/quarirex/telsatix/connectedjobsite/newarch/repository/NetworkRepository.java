/*
 * Reads and writes network configurations and their SSIDs through NetworkConfigDao, forwarding
 * each call on the caller's thread. Unlike the other repositories it carries no @Singleton
 * annotation. getSsids is the only method that reshapes data: it passes the DAO's list to
 * SsidSorter so SSIDs come back in their Order sequence.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.repository;

import com.quarirex.telsatix.connectedjobsite.newarch.db.NetworkConfigDao;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.SsidSorter;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSID;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;

import java.util.List;

import javax.inject.Inject;

public class NetworkRepository {
    private NetworkConfigDao mNetworkDao;
    private AppExecutor mExecutor;

    @Inject
    public NetworkRepository(AppExecutor executor, NetworkConfigDao networkDao) {
        mExecutor = executor;
        mNetworkDao = networkDao;
    }

    public List<NetworkConfig> getAllNetworks() { return mNetworkDao.loadNetworks(); }

    public List<String> getAllNetworkNames() { return mNetworkDao.getAllNetworkNames(); }

    /**
     * The DAO's list is reordered in place and returned, and a null list comes back as null. The
     * Order values of one network's SSIDs must run from 0 to count minus 1.
     */
    public List<LocalSSID> getSsids(String networkId) {
        List<LocalSSID> ssids = mNetworkDao.getSsids(networkId);
        return new SsidSorter().sort(ssids);
    }

    /**
     * Unlike getSsids, returns the SSIDs in the DAO's order without passing them through
     * SsidSorter.
     */
    public List<LocalSSID> getAllSsids() { return mNetworkDao.getAllSsids(); }

    public List<String> getNetworkIdFromSsid(String ssid) { return mNetworkDao.getNetworkIdFromSSID(ssid); }

    public String getNetworkPass(String networkId) { return mNetworkDao.getNetworkPassword(networkId); }

    public NetworkConfig getNetwork(String networkId) { return mNetworkDao.getNetwork(networkId); }

    public void deleteNetwork(String networkId) { mNetworkDao.deleteNetwork(networkId); }

    public void updateSsid(LocalSSID ssid) {mNetworkDao.updateSSID(ssid); }

    public void insert(NetworkConfig config) { mNetworkDao.insert(config); }

    public void insert(LocalSSID ssid) { mNetworkDao.insert(ssid); }

    public void updateNetwork(NetworkConfig config) { mNetworkDao.updateNetwork(config); }

    public List<NetworkConfig> getNetworksFromSsid(String ssid) { return mNetworkDao.getNetworksFromSsid(ssid); }
}
