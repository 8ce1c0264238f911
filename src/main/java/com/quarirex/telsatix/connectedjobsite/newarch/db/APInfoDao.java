/*
 * Abstract contract for storing, querying and clearing access point records: the APInfo itself
 * plus its state, power settings, heartbeat and path rows. Every method is abstract, so all
 * behavior comes from a subclass. Callers add rows through the overloaded insert methods and read
 * them back by AP id, serial or network id. Each of the five record kinds has its own clear method
 * that empties it.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.db;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApHeartBeat;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPath;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPowerSettings;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;

import java.util.List;

public abstract
class APInfoDao {

    public abstract String getApIp(String apId);

    /**
     * The varargs form accepts zero or more APInfo. A call with exactly one APInfo resolves to the
     * single-argument overload below instead of this one.
     */
    public abstract void insert(APInfo... aps);

    public abstract void insert(ApPath path);

    public abstract List<APInfo> getAllAps();

    public abstract APInfo getAp(String apId);

    /**
     * Despite its name, this returns full APInfo rows rather than network ids.
     */
    public abstract List<APInfo> getNetworkIdFromAp(String apId);

    public abstract void insert(ApStateInfo stateInfo);

    public abstract void insert(APInfo APInfo);

    public abstract void insert(ApPowerSettings powerSettings);

    public abstract void insert(ApHeartBeat heartBeat);

    public abstract List<ApStateInfo> getApStates();

    /**
     * Batch form of getApForNetwork that takes several network ids in a single call.
     */
    public abstract List<APInfo> getApsForNetworks(List<String> networkIds);

    public abstract List<APInfo> getApForNetwork(String networkId);

    public abstract ApHeartBeat getApHeartBeat(String serial);

    public abstract List<ApStateInfo> getApStatesFromNetwork(String networkId);

    public abstract List<ApStateInfo> getUnassignedAps();

    /**
     * Both this and getPath take a serial and return ApPath lists.
     */
    public abstract List<ApPath> getApPath(String serial);

    public abstract List<String> getFirmwareVersions();

    public abstract ApStateInfo getApstate(String apId);

    public abstract List<ApPowerSettings> getPowerSettings();

    public abstract List<ApPath> getPath(String serial);

    public abstract void delete(APInfo ap);

    public abstract void update(APInfo ap);

    public abstract void updateApState(ApStateInfo stateInfo);

    public abstract void deletePath(String apId);

    public abstract void clearAps();

    public abstract void clearApStates();

    public abstract void clearApHearbeats();

    public abstract void clearPowerSettings();

    public abstract void clearApPath();

    /**
     * Deletion is keyed by AP id here and by serial in deleteApWithSerial.
     */
    public abstract void deleteAp(String apId);

    public abstract void deleteApHeartBeat(String apId);

    public abstract void deleteApWithSerial(String serial);
}
