/*
 * Gives access to locally stored access point data (AP records, their states, paths, heartbeats
 * and power settings) through APInfoDao. Nearly every method forwards one call to the DAO and runs
 * on the caller's thread. getAllApStat is the exception: it moves its query onto the AppExecutor's
 * disk executor and reports back through a ViewModelCallback. The class is singleton-scoped and
 * built by its injected constructor.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.repository;

import com.quarirex.telsatix.connectedjobsite.newarch.ViewModelCallback;
import com.quarirex.telsatix.connectedjobsite.newarch.db.APInfoDao;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApHeartBeat;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPath;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPowerSettings;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.FetchResult;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApRepository {
    private APInfoDao apInfoDao;
    private AppExecutor mExecutor;

    @Inject
    public ApRepository(AppExecutor executor,APInfoDao dao) {
        apInfoDao = dao;
        mExecutor = executor;
    }

    public List<APInfo> getAllAps() { return apInfoDao.getAllAps(); }

    public List<ApStateInfo> getApStates(String networkId) { return apInfoDao.getApStatesFromNetwork(networkId); }

    public List<APInfo> getApForNetwork(String networkId) { return apInfoDao.getApForNetwork(networkId); }

    /**
     * One of two deleteAp overloads: this one removes by id, and the one below removes by the
     * entity itself.
     */
    public void deleteAp(String apId) { apInfoDao.deleteAp(apId); }

    /**
     * Removes by serial number rather than by id.
     */
    public void deleteApWithSerial(String serial) { apInfoDao.deleteApWithSerial(serial); }

    public void deleteAp(APInfo apInfo) { apInfoDao.delete(apInfo); }

    public void updateAp(APInfo apInfo) { apInfoDao.update(apInfo); }

    public void updateApState(ApStateInfo stateInfo) { apInfoDao.updateApState(stateInfo); }

    public void insertApState(ApStateInfo stateInfo) { apInfoDao.insert(stateInfo); }

    /**
     * Queries all AP states on the diskIO executor and hands them to callback.onDataFetched on
     * that same background thread, so any UI work in the callback has to be moved to the main
     * thread.
     */
    public void getAllApStat(final ViewModelCallback callback) {
        mExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<ApStateInfo> stateInfos = apInfoDao.getApStates();
                // The result always reports success; an exception from the query ends the task
                // before the callback runs.
                FetchResult result = new FetchResult();
                result.Data = stateInfos;
                result.IsSuccess = true;
                callback.onDataFetched(result);
            }
        });
    }

    public void addHeartBeat(ApHeartBeat heartBeat) {
        apInfoDao.insert(heartBeat);
    }

    public void addAp(APInfo apInfo) {
        apInfoDao.insert(apInfo);
    }

    public List<ApStateInfo> getUnassignedAps() {
        return apInfoDao.getUnassignedAps();
    }

    public String getApId(String apIp) {
        return apInfoDao.getApIp(apIp);
    }

    public APInfo getApInfo(String apId) { return apInfoDao.getAp(apId); }

    public List<ApPath> getApPath(String apId) { return apInfoDao.getApPath(apId); }

    public ApHeartBeat getHeartbeat(String apId) { return apInfoDao.getApHeartBeat(apId); }

    public void deleteApHeartbeat(String apId) { apInfoDao.deleteApHeartBeat(apId); }

    public ApStateInfo getApStateInfo(String apId) { return apInfoDao.getApstate(apId); }

    public List<ApPowerSettings> getApPowerSettings() { return apInfoDao.getPowerSettings(); }

    /**
     * Power settings are added one at a time and cleared all at once; no method here deletes a
     * single setting.
     */
    public void addPowerSetting(ApPowerSettings setting) { apInfoDao.insert(setting); }

    public void deleteAllPowerSettings() { apInfoDao.clearPowerSettings(); }

    public List<String> getPowerFirmwareVersions() { return apInfoDao.getFirmwareVersions(); }

    public List<APInfo> getNetworkIdForAp(String apId) { return apInfoDao.getNetworkIdFromAp(apId); }

    /**
     * Fetches the APs for several networks in one DAO call rather than one query per network id.
     */
    public List<APInfo> getApsForNetworks(List<String> networkIds) {
        return apInfoDao.getApsForNetworks(networkIds);
    }

}
