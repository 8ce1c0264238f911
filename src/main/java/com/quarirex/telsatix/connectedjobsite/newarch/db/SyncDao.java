/*
 * Declares, without bodies, storage operations on the sync record types NetworkConfigSync,
 * LocalSSIDSync, ApInfoSync and NetworkApSync. It covers per-account lookups of unsynced entries,
 * per-network lookups, single-record inserts, and deletes by id, account or network.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.db;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApInfoSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSIDSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkApSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfigSync;

import java.util.List;

public abstract class SyncDao {
    public abstract List<NetworkConfigSync> getUnsyncNetworks(String accountId);

    public abstract List<LocalSSIDSync> getUnsyncSSIDs(String accountId);

    public abstract List<ApInfoSync> getUnsyncAps(String accountId);

    public abstract List<NetworkApSync> getApsForNetwork(String networkId);

    /**
     * Returns only id strings, where getApsForNetwork returns whole NetworkApSync records for the
     * same network id.
     */
    public abstract List<String> getApIdsForNetwork(String networkId);

    public abstract void insert(NetworkConfigSync network);

    public abstract void insert(LocalSSIDSync ssid);

    public abstract void insert(ApInfoSync apInfo);

    public abstract void insert(NetworkApSync networkAp);

    public abstract void deleteApInfoSync(String apInfoId);

    public abstract void deleteApInfoSyncForAccount(String accountId);

    public abstract void deleteSyncApsForNetwork(String networkId);

    public abstract void deleteSsidsForNetwork(String networkId);

    public abstract void deleteSyncNetwork(String networkId);

    /**
     * The only delete that takes a record rather than an id string.
     */
    public abstract void delete(NetworkConfigSync networkConfigSync);
}
