/*
 * Declares, without bodies, the reads and writes on stored NetworkConfig records and their
 * LocalSSID entries that an implementing subclass must supply. Lookups go by network id, network
 * name or SSID string, and writes cover inserts, updates, an id change, clearing and single
 * deletes.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.db;

import androidx.lifecycle.LiveData;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSID;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;

import java.util.List;

public abstract class NetworkConfigDao {
    /**
     * The only method here that returns LiveData, which lets callers observe one network by id;
     * getNetwork returns a NetworkConfig once, directly.
     */
    public abstract LiveData<NetworkConfig> load(String id);

    public abstract NetworkConfig getNetworkByName(String networkName);

    public abstract NetworkConfig getNetwork(String id);

    public abstract List<NetworkConfig> loadNetworks();

    public abstract void insert(NetworkConfig... networks);

    /**
     * Overloaded with the single-SSID insert below; which one runs is chosen by the argument type.
     */
    public abstract void insert(List<LocalSSID> ssids);

    public abstract void insert(LocalSSID ssids);

    public abstract List<LocalSSID> loadSsids(String networkId);

    public abstract List<LocalSSID> getSsids(String networkId);

    public abstract void insertNetworks(List<NetworkConfig> networkConfigs);

    public abstract List<String> getNetworkIdFromSSID(String ssid);

    public abstract List<NetworkConfig> getNetworksFromSsid(String ssid);

    /**
     * Takes the current and replacement id as strings.
     */
    public abstract void updateNetworkId(String oldId, String newId);

    public abstract String getNetworkPassword(String networkId);

    public abstract long createNetworkIfNotExists(NetworkConfig networkConfig);

    public abstract void updateNetwork(NetworkConfig networkConfig);

    public abstract void updateSSID(LocalSSID ssid);

    public abstract void clearNetworks();

    public abstract void clearSSIDS();

    public abstract void deleteNetwork(String networkId);

    public abstract List<String>  getAllNetworkNames();

    public abstract List<LocalSSID>  getAllSsids();
}
