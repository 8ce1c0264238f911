/*
 * Lists the cloud operations behind the session manager's API service: creating, patching and
 * deleting networks, patching, registering, removing, rebooting, updating and querying APs, and
 * renewing the token. Every method returns void. Where a ViewModelCallback is taken, it is the
 * only per-call way back to the caller.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import com.quarirex.telsatix.connectedjobsite.data.NetworkSimple;
import com.quarirex.telsatix.connectedjobsite.newarch.ViewModelCallback;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApInfoSync;

import telsatix.connectedjobsite.androidsdk.model.CreateNetworkRequest;

public interface ICJSApiService {
    void FetchApInfo(String apId);

    void UploadNewNetwork(CreateNetworkRequest newNetwork);
    /**
     * The overloads that take a company id and a callback may throw, while the plain ones do not declare
     * any exception.
     */
    void UploadNewNetwork(CreateNetworkRequest newNet, String companyId, ViewModelCallback cb) throws Exception;

    void PatchMeshConfig(CreateNetworkRequest newNet, String networkId);
    void PatchMeshConfig(CreateNetworkRequest newNet, String networkId, String companyId, ViewModelCallback cb) throws Exception;

    void DeleteNetwork(String networkId);
    void DeleteNetwork(NetworkSimple network);

    void PatchAp(APInfo apData, ViewModelCallback cb) throws Exception;
    void PatchAp(ApInfoSync apData, ViewModelCallback cb) throws Exception;

    void FetchCloudData();

    void RegisterAP(String apSerial, String regCode, String apName);

    void RemoveApFromNetwork(String serial, ViewModelCallback cb) throws Exception;

    void UnregisterV2(String apId) throws Exception;
    void ZeroizeCloudCommandV2(String apId) throws Exception;

    void UpdateFirmware(String serial);

    /**
     * CJSSessionManager calls this with the current refresh token when the token nears expiry. It
     * allows no other request until an AWS_REQUEST_NEW_TOKEN event arrives.
     */
    void RenewToken(String refreshToken);

    /**
     * Both status queries take an id pair: the serial with a command id, or the network id with a
     * network update id.
     */
    void GetApCommandStatus(String serial, String commandId);
    void GetNetworkUpdateStatus(String networkId, String networkUpdateId);

    void FetchApStatus(ViewModelCallback callback) throws Exception;

    void FetchApPowerSettings();

    void RebootAp(String serial);
}
