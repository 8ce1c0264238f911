/*
 * Wraps a generated API Gateway client to reach cloud endpoints for networks, access points, AP
 * commands, token refresh and radio power settings. Most methods are asynchronous: they submit a
 * Runnable to the executor's network IO pool, fill a CJSEventWrapper with a fixed event type, a
 * success flag, a payload and sometimes a status code, and report it to the event bus from a
 * finally block. The other methods run on the caller's thread, wrap the response data in a
 * FetchResult for a ViewModelCallback, and let exceptions reach the caller. Every call shares the
 * account id fixed at construction; most also use the company id, which can be replaced later.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import android.util.Log;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.google.gson.Gson;
import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.quarirex.telsatix.connectedjobsite.data.Constants;
import com.quarirex.telsatix.connectedjobsite.data.NetworkSimple;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.ViewModelCallback;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApInfoSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.FetchResult;
import com.quarirex.telsatix.connectedjobsite.webservices.CJSCredentialProvider;

import telsatix.connectedjobsite.androidsdk.DevwifiClient;
import telsatix.connectedjobsite.androidsdk.model.APsResponse;
import telsatix.connectedjobsite.androidsdk.model.AccessPointCommand;
import telsatix.connectedjobsite.androidsdk.model.CloudUpdateAPResponse;
import telsatix.connectedjobsite.androidsdk.model.CreateAPCommandRequest;
import telsatix.connectedjobsite.androidsdk.model.CreateAPCommandRequestCommandAttributes;
import telsatix.connectedjobsite.androidsdk.model.CreateAPCommandResponse;
import telsatix.connectedjobsite.androidsdk.model.CreateApRequest;
import telsatix.connectedjobsite.androidsdk.model.CreateApResponse;
import telsatix.connectedjobsite.androidsdk.model.CreateNetworkRequest;
import telsatix.connectedjobsite.androidsdk.model.CreateNetworkResponse;
import telsatix.connectedjobsite.androidsdk.model.CreateNetworkResponseData;
import telsatix.connectedjobsite.androidsdk.model.GetAPCommandResponse;
import telsatix.connectedjobsite.androidsdk.model.GetAPFirmwareRadioPowerResponse;
import telsatix.connectedjobsite.androidsdk.model.GetAPFirmwareRadioPowerResponseData;
import telsatix.connectedjobsite.androidsdk.model.NetworkCommandStatusResponse;
import telsatix.connectedjobsite.androidsdk.model.NetworkCommandStatusResponseData;
import telsatix.connectedjobsite.androidsdk.model.NetworksResponse;
import telsatix.connectedjobsite.androidsdk.model.PatchNetworkResponse;
import telsatix.connectedjobsite.androidsdk.model.UpdateAPRequest;

public class CJSApiService implements ICJSApiService {
    private static final String TAG = "CjsApiService";
    /**
     * Built once in the constructor and used for every request, so the credentials, region and
     * endpoint cannot change after construction.
     */
    private DevwifiClient mDevwifiClient;
    /**
     * Sent as the identity argument to each account-scoped endpoint; it is never reassigned.
     */
    private String mAccountId;
    /**
     * Background tasks read this field when they run, not when they are submitted. An
     * UpdateCompanyId call made between the two changes which company a queued request targets.
     */
    private String mCompanyId;
    /**
     * Receives the single CJSEventWrapper that each asynchronous method reports when its task
     * finishes.
     */
    private CJSEventBus mEventBus;
    /**
     * Only its networkIO() executor is used here, and it runs every asynchronous request.
     */
    private AppExecutor mExecutor;

    /**
     * The factory is configured before build() is called, so the client it builds signs requests
     * with the wrapped credentials and sends them to the fixed region and the endpoint resolved
     * through ServerSetting.url.
     */
    public CJSApiService(AWSCredentials credentials, String accountId, String companyId, AppExecutor appExecutor, CJSEventBus eventBus)
    {
        ApiClientFactory factory = new ApiClientFactory();
        CJSCredentialProvider cjsCredentialProvider = new CJSCredentialProvider(credentials);
        factory.credentialsProvider(cjsCredentialProvider);
        factory.region("us-east-1");
        factory.endpoint(ServerSetting.url("https://gateway.example/v02_00"));
        this.mDevwifiClient = factory.build(DevwifiClient.class);
        this.mAccountId = accountId;
        this.mExecutor = appExecutor;
        this.mEventBus = eventBus;
        this.mCompanyId = companyId;
    }

    /**
     * Affects only calls that read mCompanyId. PatchAp with ApInfoSync, the four-argument
     * PatchMeshConfig and the three-argument UploadNewNetwork take their company id from their
     * arguments instead.
     */
    public void UpdateCompanyId(String companyId){
        mCompanyId = companyId;
    }

    @Override
    public void FetchCloudData()
    {
        // Returns at once. The result reaches listeners only as an AWS_DATA_DOWNLOADED event.
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                CJSEventWrapper results = new CJSEventWrapper();
                results.eventType = CJSEvent.AWS_DATA_DOWNLOADED;
                try {
                    // On success the payload is the networks data and statusCode is the response
                    // status. On failure statusCode is not set.
                    NetworksResponse networksResponse = mDevwifiClient.accountsIdentityIdNetworksGet(mAccountId, "1", mCompanyId);
                    results.mPayload = networksResponse.getData();
                    results.statusCode = networksResponse.getStatus();
                    results.isSuccess = true;
                    Log.d(TAG, "Get networks Success");
                } catch (ApiClientException e) {
                    Log.d(TAG,"Get networks Failed.");
                    results.isSuccess = false;
                    results.mPayload = e;
                }
                catch (Exception ex)
                {
                    results.isSuccess = false;
                    results.mPayload = ex;
                }
                finally {
                    // Reporting in finally means exactly one event is sent for each call, whether
                    // the request succeeds or fails, so a listener waiting on this event type
                    // always gets an answer.
                    mEventBus.reportEvent(results);
                }
            }
        });
    }

    @Override
    public void UnregisterV2(String apId) throws Exception {
        // Runs synchronously and reports no event. The only sign of failure is the exception
        // thrown to the caller.
        mDevwifiClient.accountsIdentityIdApsApIdDelete(mAccountId, apId, mCompanyId);
    }

    @Override
    public void ZeroizeCloudCommandV2(String apId) throws Exception {
        CreateAPCommandRequest request = new CreateAPCommandRequest();
        // The apId is used both as the path serial and as the serial inside the request body.
        request.setCommandName("ZEROIZE");
        request.setSerialNumber(apId);
        // The JSON string is built only for the log line. The client receives the request object
        // itself, and the response is discarded.
        String jsonPayload = new Gson().toJson(request, CreateAPCommandRequest.class);
        Log.d(TAG, "Zeroizing cloud command json:" + jsonPayload);
        mDevwifiClient.apSerialNumberCommandsPost(apId, mCompanyId, request);
    }

    @Override
    public void UpdateFirmware(String serial)
    {
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                CJSEventWrapper results = new CJSEventWrapper();
                results.eventType = CJSEvent.FIRMWARE_UPDATED;
                // Starts out true; only the catch blocks clear it.
                results.isSuccess = true;
                try {
                    CreateAPCommandRequest request = new CreateAPCommandRequest();
                    request.setCommandName("UPGRADE");
                    request.setSerialNumber(serial);
                    CreateAPCommandRequestCommandAttributes data = new CreateAPCommandRequestCommandAttributes();
                    // The upgrade command carries an empty version string as its only attribute.
                    data.setVersion("");
                    request.setCommandAttributes(data);

                    String jsonPayload = new Gson().toJson(request, CreateAPCommandRequest.class);

                    Log.d(TAG, "Update firmware json: " + jsonPayload);
                    CreateAPCommandResponse response = mDevwifiClient.apSerialNumberCommandsPost(serial, mCompanyId, request);
                    // On success the payload is the new command id, which a caller can pass to
                    // GetApCommandStatus to follow the upgrade.
                    results.mPayload = response.getData().getCommandId();
                }
                catch (ApiClientException ex)
                {
                    results.isSuccess = false;
                    results.mPayload = ex;
                }
                catch (Exception ex)
                {
                    results.isSuccess = false;
                    results.mPayload = ex;
                }
                finally {
                    mEventBus.reportEvent(results);
                }
            }
        });
    }

    @Override
    public void RemoveApFromNetwork(String serial, ViewModelCallback callback) throws Exception{
        // Sends the same ZEROIZE command as ZeroizeCloudCommandV2, but hands the response data to
        // the callback on the caller's thread. If the post throws, the callback is never invoked.
        CreateAPCommandRequest request = new CreateAPCommandRequest();
        request.setCommandName("ZEROIZE");
        request.setSerialNumber(serial);
        String jsonPayload = new Gson().toJson(request, CreateAPCommandRequest.class);
        Log.d(TAG, "Zeroizing cloud command json:" + jsonPayload);
        CreateAPCommandResponse response = mDevwifiClient.apSerialNumberCommandsPost(serial, mCompanyId, request);
        FetchResult fetchResult = new FetchResult();
        fetchResult.Data = response.getData();
        callback.onDataFetched(fetchResult);
    }

    @Override
    public void PatchAp(APInfo apInfo, ViewModelCallback callback) throws Exception{
        UpdateAPRequest updateAPRequest = new UpdateAPRequest();
        // Differs from the ApInfoSync overload in two ways: skipCloudUpdate is false here, and the
        // company id comes from mCompanyId rather than from the argument.
        updateAPRequest.setSkipCloudUpdate(false);
        updateAPRequest.setDescription(apInfo.description);
        updateAPRequest.setName(apInfo.name);
        CloudUpdateAPResponse response = mDevwifiClient.accountsIdentityIdApsApIdPatch(mAccountId, apInfo.apId, mCompanyId, updateAPRequest);
        FetchResult fetchResult = new FetchResult();
        fetchResult.Data = response.getData();
        callback.onDataFetched(fetchResult);
    }

    @Override
    public void PatchAp(ApInfoSync apInfo, ViewModelCallback callback) throws Exception {
        UpdateAPRequest updateAPRequest = new UpdateAPRequest();
        // skipCloudUpdate is true here, and apInfo.CompanyId is used instead of the stored company
        // id, so this overload can target any company.
        updateAPRequest.setSkipCloudUpdate(true);
        updateAPRequest.setDescription(apInfo.Description);
        updateAPRequest.setName(apInfo.Name);
        CloudUpdateAPResponse response = mDevwifiClient.accountsIdentityIdApsApIdPatch(mAccountId, apInfo.ApId, apInfo.CompanyId, updateAPRequest);
        FetchResult fetchResult = new FetchResult();
        fetchResult.Data = response.getData();
        callback.onDataFetched(fetchResult);
    }

    @Override
    public void PatchMeshConfig(CreateNetworkRequest createNetworkRequest, String networkId) {
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                CJSEventWrapper results = new CJSEventWrapper();
                results.eventType = CJSEvent.UPDATE_CONFIG_TO_AWS_COMPLETE;
                try {
                    // Serialized only for logging; the request object itself is what gets sent.
                    String jsonPayload = new Gson().toJson(createNetworkRequest);
                    Log.d(TAG, "upload json: " + jsonPayload);
                    PatchNetworkResponse response = mDevwifiClient.accountsIdentityIdNetworksNetworkIdPatch(mAccountId, networkId, mCompanyId, createNetworkRequest);

                    int responseCode = response.getStatus();
                    // Success is judged only by the presence of data in the response. The status
                    // code is read but decides nothing on this path.
                    if (response.getData() != null) // Sync with cloud is successful
                    {
                        results.isSuccess = true;
                        // The payload is a two-element array of the network id and the command
                        // group id. For example, with skipCloudUpdate false and group "g1" it is
                        // {networkId, "g1"}. With skipCloudUpdate true the second element is an
                        // empty string, since no cloud command group is read.
                        String[] value = new String[2];
                        value[0] = networkId;
                        if (!createNetworkRequest.getSkipCloudUpdate())
                            value[1] = response.getData().getCommandGroupId();
                        else value[1] = "";
                        results.mPayload = value;
                    }
                    else {
                        // A response without data is turned into an ApiClientException carrying
                        // the response status, so listeners handle the same payload type as for a
                        // thrown client error.
                        ApiClientException ex = new ApiClientException("Update network failed.");
                        ex.setRequestId("");
                        ex.setServiceName("accountsIdentityIdNetworksNetworkIdPatch");
                        ex.setStatusCode(responseCode);

                        results.isSuccess = false;
                        results.mPayload = ex;
                    }
                } catch (ApiClientException e) {
                    results.isSuccess = false;
                    results.mPayload = e;
                    Log.d(TAG, "Patch network failed...." + e.getMessage());
                }
                catch (Exception ex)
                {
                    results.isSuccess = false;
                    // Only this generic-exception path fills results.message; the
                    // ApiClientException path leaves it unset.
                    results.message = ex.getMessage();
                    results.mPayload = ex;
                }
                finally {
                    // Logged in finally, so the outcome of every attempt is recorded before the
                    // event goes out.
                    Log.d(TAG, "Patch network success? " + results.isSuccess + " network: " + createNetworkRequest.getNetworkName());
                    mEventBus.reportEvent(results);
                }
            }
        });
    }

    @Override
    public void PatchMeshConfig(CreateNetworkRequest createNetworkRequest, String networkId, String companyId, ViewModelCallback callback){
        // Synchronous and uses the companyId argument, not the stored one. Exceptions from the
        // client call reach the caller, and the callback is then skipped.
        PatchNetworkResponse response = mDevwifiClient.accountsIdentityIdNetworksNetworkIdPatch(mAccountId, networkId, companyId, createNetworkRequest);
        FetchResult fetchResult = new FetchResult();
        fetchResult.Data = response.getData();
        callback.onDataFetched(fetchResult);
    }

    @Override
    public void DeleteNetwork(NetworkSimple network) {
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                CJSEventWrapper results = new CJSEventWrapper();
                // The payload is preset to the network id, so a successful delete reports which
                // network was removed. The catch blocks replace it with the exception.
                results.isSuccess = true;
                // Uses the same event type as DeleteNetwork(String), so listeners cannot tell the
                // two overloads apart.
                results.eventType = CJSEvent.AWS_DELETE_NETWORK_COMPLETE;
                results.mPayload = network.getNetworkId();
                try{
                    mDevwifiClient.accountsIdentityIdNetworksNetworkIdDelete(mAccountId, network.getNetworkId(), mCompanyId);
                } catch (ApiClientException e) {
                    results.mPayload = e;
                    results.isSuccess = false;
                    Log.d(TAG, "Error deleting network: " + e.getMessage());
                }
                catch (Exception ex)
                {
                    results.isSuccess = false;
                    results.mPayload = ex;
                }
                finally {
                    mEventBus.reportEvent(results);
                }
            }
        });

    }

    @Override
    public void GetNetworkUpdateStatus(String networkId, String commandPingId)
    {
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                CJSEventWrapper results = new CJSEventWrapper();
                results.eventType = CJSEvent.PING_AWS_COMMAND_STATUS_RESULT;
                results.isSuccess = true;
                try {
                    // The client method takes the command group id before the network id, the
                    // reverse of this method's parameter order.
                    NetworkCommandStatusResponse commandStatusResponse = mDevwifiClient.accountsIdentityIdNetworksNetworkIdCloudUpdateCommandGroupIdGet(mAccountId, commandPingId, networkId, mCompanyId);
                    NetworkCommandStatusResponseData payload = commandStatusResponse.getData();
                    // Fills in the group id when the response omits it, so a listener can always
                    // match the status to the ping it asked for.
                    if (payload.getCommandGroupId() == null)
                        payload.setCommandGroupId(commandPingId);
                    results.mPayload = payload;
                    results.statusCode = commandStatusResponse.getStatus();
                    Log.d(TAG, "Command ping result. Status code: " + commandStatusResponse.getStatus());
                } catch (Exception e) {
                    Log.d(TAG, "get network command status failed");
                    NetworkCommandStatusResponseData data = new NetworkCommandStatusResponseData();
                    data.setIsComplete(false);
                    data.setCommandGroupId(commandPingId);
                    data.setSuccess(true);
                    results.mPayload = data;
                    results.isSuccess = false;
                    results.message = e.getMessage();
                }
                finally {
                    mEventBus.reportEvent(results);
                }
            }
        });
    }

    @Override
    public void UploadNewNetwork(CreateNetworkRequest createNetworkRequest) {

        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                CJSEventWrapper results = new CJSEventWrapper();
                results.eventType = CJSEvent.UPLOAD_NEW_CONFIG_TO_AWS_COMPLETE;
                // Stays true only if the later checks pass; each failure branch clears it.
                results.isSuccess = true;
                String jsonPayload = new Gson().toJson(createNetworkRequest);
                Log.d(TAG, "upload json: " + jsonPayload);
                try {
                    CreateNetworkResponse response = mDevwifiClient.accountsIdentityIdNetworksPost(mAccountId, mCompanyId, createNetworkRequest);
                    if (response != null) {
                        CreateNetworkResponseData data = response.getData();
                        // Success needs data with a non-empty network id. The payload is then
                        // {networkName, networkId}, for example {"Site A", "n-42"}. Otherwise
                        // isSuccess is false and the payload stays null.
                        if (data != null && !data.getNetworkId().isEmpty()) {
                            results.isSuccess = true;
                            String[] value = new String[2];
                            value[0] = createNetworkRequest.getNetworkName();
                            value[1] = data.getNetworkId();
                            results.mPayload = value;
                        }
                        else
                            results.isSuccess = false;
                    }
                    else
                        results.isSuccess = false;
                }
                catch (ApiClientException ex)
                {
                    results.isSuccess = false;
                    results.mPayload = ex;
                }
                catch (Exception ex)
                {
                    results.isSuccess = false;
                    results.message = ex.getMessage();
                    results.mPayload = ex;
                }
                finally {
                    mEventBus.reportEvent(results);
                }
            }
        });

    }

    @Override
    public void UploadNewNetwork(CreateNetworkRequest createNetworkRequest, String companyId, ViewModelCallback callback) throws Exception {
        // Synchronous variant with an explicit company id. The callback gets the response data and
        // is skipped if the post throws.
        CreateNetworkResponse response =  mDevwifiClient.accountsIdentityIdNetworksPost(mAccountId, companyId, createNetworkRequest);
        FetchResult fetchResult = new FetchResult();
        fetchResult.Data = response.getData();
        callback.onDataFetched(fetchResult);
    }

    @Override
    public void RegisterAP(String apSerial, String regCode, String apName) {

        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                CJSEventWrapper results = new CJSEventWrapper();
                // The REGISTRATION_COMPLETE event is reported whatever happens, with the response
                // status recorded before the data check.
                results.eventType = CJSEvent.REGISTRATION_COMPLETE;
                try {
                    CreateApRequest request = new CreateApRequest();
                    request.setSerialNumber(apSerial);
                    request.setName(apName);
                    request.setRegistrationCode(regCode);
                    // Registration always sends an empty description; only the serial, name and
                    // registration code come from the caller.
                    request.setDescription("");
                    CreateApResponse response = mDevwifiClient.accountsIdentityIdApsPost(mAccountId, mCompanyId, request);
                    results.statusCode = response.getStatus();
                    if (response.getData() != null)
                    {
                        results.mPayload = response.getData();
                        results.isSuccess = true;
                    }
                    else{
                        // Missing data is reported as an ApiClientException carrying
                        // Constants.DEFAULT_AWS_ERROR_CODE rather than the response status, which
                        // stays available in results.statusCode.
                        ApiClientException ex = new ApiClientException("Error while trying to register. Try again.");
                        ex.setRequestId("");
                        ex.setServiceName("accountsIdentityIdApsPost");
                        ex.setStatusCode(Constants.DEFAULT_AWS_ERROR_CODE);
                        results.isSuccess = false;
                        results.mPayload = ex;
                    }
                }
                catch (ApiClientException ex)
                {
                    results.isSuccess = false;
                    results.mPayload = ex;
                }
                catch (Exception ex)
                {
                    results.isSuccess = false;
                    results.mPayload = ex;
                }
                finally {
                    mEventBus.reportEvent(results);
                }
            }
        });
    }

    @Override
    public void DeleteNetwork(String networkId) {
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                CJSEventWrapper results = new CJSEventWrapper();
                results.isSuccess = true;
                results.eventType = CJSEvent.AWS_DELETE_NETWORK_COMPLETE;
                // The network id is the success payload, as in the NetworkSimple overload. On
                // failure the exception replaces it.
                results.mPayload = networkId;
                try{
                    mDevwifiClient.accountsIdentityIdNetworksNetworkIdDelete(mAccountId, networkId, mCompanyId);
                } catch (ApiClientException e) {
                    results.mPayload = e;
                    results.isSuccess = false;
                    Log.d(TAG, "Error deleting network: " + e.getMessage());
                }
                catch (Exception ex)
                {
                    results.isSuccess = false;
                    results.mPayload = ex;
                }
                finally {
                    mEventBus.reportEvent(results);
                }
            }
        });
    }

    @Override
    public void FetchApInfo(String apId) {
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                CJSEventWrapper results = new CJSEventWrapper();
                results.eventType = CJSEvent.AWS_FETCH_AP_INFO;
                results.isSuccess = true;
                try{
                    // The payload is the AP data from the response. On failure it is the exception
                    // and statusCode is not set.
                    results.mPayload = mDevwifiClient.accountsIdentityIdApsApIdGet(mAccountId, apId, mCompanyId, "1").getData();
                    Log.d(TAG, "Fetch ap result");
                }catch (ApiClientException e){
                    results.mPayload = e;
                    results.isSuccess = false;
                }
                catch (Exception e){
                    results.mPayload = e;
                    results.isSuccess = false;
                }finally{
                    mEventBus.reportEvent(results);
                }
            }
        });
    }

    @Override
    public void RebootAp(String serial) {
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                CJSEventWrapper results = new CJSEventWrapper();
                results.eventType = CJSEvent.CLOUD_REBOOT;
                results.isSuccess = true;
                try {
                    CreateAPCommandRequest request = new CreateAPCommandRequest();
                    // Posts a REBOOT command for the serial. On success the payload is the command
                    // id, for use with GetApCommandStatus.
                    request.setCommandName("REBOOT");
                    request.setSerialNumber(serial);
                    String jsonPayload = new Gson().toJson(request, CreateAPCommandRequest.class);
                    Log.d(TAG, "Reboot ap json: " + jsonPayload);
                    CreateAPCommandResponse createAPCommandResponse = mDevwifiClient.apSerialNumberCommandsPost(serial, mCompanyId, request);
                    results.mPayload = createAPCommandResponse.getData().getCommandId();
                }
                catch (ApiClientException ex)
                {
                    results.isSuccess = false;
                    results.mPayload = ex;
                }
                catch (Exception ex)
                {
                    results.mPayload = ex;
                    results.isSuccess = false;
                }
                finally {
                    mEventBus.reportEvent(results);
                }
            }
        });
    }

    @Override
    public void GetApCommandStatus(String serial, String commandId) {
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                CJSEventWrapper results = new CJSEventWrapper();
                results.isSuccess = true;
                results.eventType = CJSEvent.AP_COMMAND_MONITOR;
                try {
                    GetAPCommandResponse response = mDevwifiClient.apSerialNumberCommandsCommandIdGet(serial, commandId, mCompanyId);
                    // The status code is recorded before the data is read, so listeners see the
                    // HTTP status even when no data comes back.
                    results.statusCode = response.getStatus();
                    if (response != null)
                        results.mPayload = response.getData();
                    else
                        results.isSuccess = false;
                } catch (ApiClientException e) {
                    AccessPointCommand command = new AccessPointCommand();
                    command.setCommandId(commandId);
                    results.mPayload = command;
                    results.statusCode = e.getStatusCode();
                } catch (Exception e) {
                    AccessPointCommand command = new AccessPointCommand();
                    command.setCommandId(commandId);
                    results.isSuccess = false;
                    results.mPayload = command;
                }
                finally {
                    mEventBus.reportEvent(results);
                }
            }
        });
    }

    @Override
    public void RenewToken(String refreshToken) {
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                CJSEventWrapper results = new CJSEventWrapper();
                results.eventType = CJSEvent.AWS_REQUEST_NEW_TOKEN;
                results.isSuccess = true;
                try {
                    // The refresh token is sent with a "Bearer " prefix as the header value, and
                    // the response data becomes the payload.
                    results.mPayload = mDevwifiClient.refreshGet("Bearer " + refreshToken).getData();
                }
                catch (ApiClientException ex)
                {
                    results.isSuccess = false;
                    results.mPayload = ex;
                }
                catch (Exception ex)
                {
                    results.isSuccess =  false;
                    results.mPayload = ex;
                }
                finally {
                    mEventBus.reportEvent(results);
                }
            }
        });
    }

    @Override
    public void FetchApPowerSettings() {
        mExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                CJSEventWrapper event = new CJSEventWrapper();
                event.eventType = CJSEvent.POWER_SETTINGS_DOWNLOAD;
                event.isSuccess = true;
                try {
                    // The only request here without account or company arguments, so the stored
                    // ids and UpdateCompanyId have no effect on it.
                    GetAPFirmwareRadioPowerResponse response = mDevwifiClient.apFirmwareRadioPowerGet();
                    GetAPFirmwareRadioPowerResponseData data = response.getData();
                    event.statusCode = response.getStatus();
                    event.mPayload = data;
                } catch (ApiClientException e) {
                    // getErrorMessage() can be null, and Log.d with a null message may throw, so
                    // the message is turned into a string before it is logged.
                    Log.d(TAG, String.valueOf(e.getErrorMessage()));
                    event.isSuccess = false;
                    // Carries the error's HTTP status so listeners can react to it as they do to
                    // the success status set above.
                    event.statusCode = e.getStatusCode();
                    event.mPayload= e;
                }
                catch (Exception ex)
                {
                    // The generic path logs the localized message and sends the exception as the
                    // payload, with statusCode left unset.
                    Log.d(TAG, "Error" + ex.getLocalizedMessage());
                    event.isSuccess =  false;
                    event.mPayload = ex;
                }
                finally {
                    mEventBus.reportEvent(event);
                }
            }
        });
    }

    @Override
    public void FetchApStatus(ViewModelCallback callback) throws Exception {
        // Synchronous: the AP list is fetched on the caller's thread with the stored account and
        // company ids, and failures reach the caller before the callback runs.
        APsResponse response = mDevwifiClient.accountsIdentityIdApsGet(mAccountId, mCompanyId, "1");
        FetchResult fetchResult = new FetchResult();
        fetchResult.Data = response.getData();
        callback.onDataFetched(fetchResult);
    }

}
