package com.quarirex.telsatix.connectedjobsite.newarch.service;

import com.quarirex.telsatix.connectedjobsite.data.NetworkSimple;
import com.quarirex.telsatix.connectedjobsite.newarch.ViewModelCallback;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApInfoSync;

import telsatix.connectedjobsite.androidsdk.model.CreateNetworkRequest;

/**
 * Cloud operations on APs and networks. Results come back as bus events or through the given
 * ViewModelCallback, not as return values.
 */
public interface ICJSApiService {
    void FetchApInfo(String mac);

    void UploadNewNetwork(CreateNetworkRequest newNetwork);
    /**
     * The overloads that take a MAC and a callback may throw, while the plain ones do not declare
     * any exception.
     */
    void UploadNewNetwork(CreateNetworkRequest newNet, String macAddress, ViewModelCallback cb) throws Exception;

    void PatchMeshConfig(CreateNetworkRequest newNet, String networkId);
    void PatchMeshConfig(CreateNetworkRequest newNet, String networkId, String macAddress, ViewModelCallback cb) throws Exception;

    void DeleteNetwork(String networkId);
    void DeleteNetwork(NetworkSimple network);

    void PatchAp(APInfo apData, ViewModelCallback cb) throws Exception;
    void PatchAp(ApInfoSync apData, ViewModelCallback cb) throws Exception;

    void FetchCloudData();

    void RegisterAP(String version, String fieldTicketNumber, String macAddress);

    void RemoveApFromNetwork(String macAddress, ViewModelCallback cb) throws Exception;

    void UnregisterV2(String mac) throws Exception;
    void ZeroizeCloudCommandV2(String mac) throws Exception;

    void UpdateFirmware(String macAddress);

    /**
     * Its result is expected to arrive as an AWS_REQUEST_NEW_TOKEN event, which CJSSessionManager
     * handles.
     */
    void RenewToken(String refreshToken);

    void GetApCommandStatus(String macAddress, String apCmdUpdateId);
    void GetNetworkUpdateStatus(String networkId, String networkUpdateId);

    void FetchApStatus(ViewModelCallback callback) throws Exception;

    void FetchApPowerSettings();

    void RebootAp(String macAddress);
}
