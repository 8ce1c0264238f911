package telsatix.connectedjobsite.androidsdk;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

import telsatix.connectedjobsite.androidsdk.model.APIdentifyRequest;
import telsatix.connectedjobsite.androidsdk.model.APIdentifyResponse;
import telsatix.connectedjobsite.androidsdk.model.APResponse;
import telsatix.connectedjobsite.androidsdk.model.APsResponse;
import telsatix.connectedjobsite.androidsdk.model.AccessPointHeartbeatRequest;
import telsatix.connectedjobsite.androidsdk.model.AccessPointHeartbeatResponse;
import telsatix.connectedjobsite.androidsdk.model.AccountResponse;
import telsatix.connectedjobsite.androidsdk.model.AlertsResponse;
import telsatix.connectedjobsite.androidsdk.model.CloudUpdateAPRequest;
import telsatix.connectedjobsite.androidsdk.model.CloudUpdateAPResponse;
import telsatix.connectedjobsite.androidsdk.model.CloudUpdateAPStatusResponse;
import telsatix.connectedjobsite.androidsdk.model.CreateAPCommandRequest;
import telsatix.connectedjobsite.androidsdk.model.CreateAPCommandResponse;
import telsatix.connectedjobsite.androidsdk.model.CreateApRequest;
import telsatix.connectedjobsite.androidsdk.model.CreateApResponse;
import telsatix.connectedjobsite.androidsdk.model.CreateNetworkRequest;
import telsatix.connectedjobsite.androidsdk.model.CreateNetworkResponse;
import telsatix.connectedjobsite.androidsdk.model.CreateNetworkSnapshotMergeResponse;
import telsatix.connectedjobsite.androidsdk.model.CreateNetworkSnapshotResponse;
import telsatix.connectedjobsite.androidsdk.model.CredentialsResponse;
import telsatix.connectedjobsite.androidsdk.model.FirmwareLatestResponse;
import telsatix.connectedjobsite.androidsdk.model.GetAPCommandResponse;
import telsatix.connectedjobsite.androidsdk.model.GetAPCommandsResponse;
import telsatix.connectedjobsite.androidsdk.model.GetAPFirmwareRadioPowerResponse;
import telsatix.connectedjobsite.androidsdk.model.GetHeartbeatsResponse;
import telsatix.connectedjobsite.androidsdk.model.GetRegcodeResponse;
import telsatix.connectedjobsite.androidsdk.model.LoginRequest;
import telsatix.connectedjobsite.androidsdk.model.NetworkCommandRequest;
import telsatix.connectedjobsite.androidsdk.model.NetworkCommandResponse;
import telsatix.connectedjobsite.androidsdk.model.NetworkCommandStatusResponse;
import telsatix.connectedjobsite.androidsdk.model.NetworkModifyAPRequest;
import telsatix.connectedjobsite.androidsdk.model.NetworkModifyAPResponse;
import telsatix.connectedjobsite.androidsdk.model.NetworkResponse;
import telsatix.connectedjobsite.androidsdk.model.NetworkSurveyRequest;
import telsatix.connectedjobsite.androidsdk.model.NetworkSurveyResponse;
import telsatix.connectedjobsite.androidsdk.model.NetworksResponse;
import telsatix.connectedjobsite.androidsdk.model.PatchNetworkResponse;
import telsatix.connectedjobsite.androidsdk.model.RegisterRequest;
import telsatix.connectedjobsite.androidsdk.model.RunReportRequest;
import telsatix.connectedjobsite.androidsdk.model.RunReportResponse;
import telsatix.connectedjobsite.androidsdk.model.SearchResponse;
import telsatix.connectedjobsite.androidsdk.model.StatusResponse;
import telsatix.connectedjobsite.androidsdk.model.UpdateAPRequest;

/**
 * API Gateway client interface; each method maps to one endpoint of the service.
 */
@Service(endpoint = "https://dev.service.example/dev")
public interface DevwifiClient {

	/*
	 * When accounts/{identityId}/account/{userAccountId} API is hit in get
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/account/{userAccountId}", method = "GET")
	AccountResponse accountsIdentityIdAccountUserAccountIdGet(@Parameter(name = "identityId", location = "path") String identityId,
                                                              @Parameter(name = "userAccountId", location = "path") String userAccountId);

	/*
	 * When accounts/{identityId}/account/{userAccountId} API is hit in options
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/account/{userAccountId}", method = "OPTIONS")
	void accountsIdentityIdAccountUserAccountIdOptions();

	/*
	 * When accounts/{identityId}/alerts API is hit in get method.
	 */
	@Operation(path = "/accounts/{identityId}/alerts", method = "GET")
	AlertsResponse accountsIdentityIdAlertsGet(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
			@Parameter(name = "networkId", location = "query") String networkId,
			@Parameter(name = "serialNumber", location = "query") String serialNumber,
			@Parameter(name = "alertId", location = "query") String alertId);

	/*
	 * When accounts/{identityId}/alerts API is hit in options method.
	 */
	@Operation(path = "/accounts/{identityId}/alerts", method = "OPTIONS")
	void accountsIdentityIdAlertsOptions();

	/*
	 * When accounts/{identityId}/aps/{apId}/cloudUpdate API is hit in get
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/aps/{apId}/cloudUpdate", method = "GET")
	CloudUpdateAPStatusResponse accountsIdentityIdApsApIdCloudUpdateGet(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "apId", location = "path") String apId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When accounts/{identityId}/aps/{apId}/cloudUpdate API is hit in options
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/aps/{apId}/cloudUpdate", method = "OPTIONS")
	void accountsIdentityIdApsApIdCloudUpdateOptions();

	/*
	 * When accounts/{identityId}/aps/{apId}/cloudUpdate API is hit in post
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/aps/{apId}/cloudUpdate", method = "POST")
	CloudUpdateAPResponse accountsIdentityIdApsApIdCloudUpdatePost(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "apId", location = "path") String apId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
                                                                   CloudUpdateAPRequest body);

	/*
	 * When accounts/{identityId}/aps/{apId} API is hit in delete method.
	 */
	@Operation(path = "/accounts/{identityId}/aps/{apId}", method = "DELETE")
	StatusResponse accountsIdentityIdApsApIdDelete(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "apId", location = "path") String apId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When accounts/{identityId}/aps/{apId} API is hit in get method.
	 */
	@Operation(path = "/accounts/{identityId}/aps/{apId}", method = "GET")
	APResponse accountsIdentityIdApsApIdGet(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "apId", location = "path") String apId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
			@Parameter(name = "includeAPStatSummaries", location = "query") String includeAPStatSummaries);

	/*
	 * When accounts/{identityId}/aps/{apId}/identify/{state} API is hit in
	 * options method.
	 */
	@Operation(path = "/accounts/{identityId}/aps/{apId}/identify/{state}", method = "OPTIONS")
	void accountsIdentityIdApsApIdIdentifyStateOptions();

	/*
	 * When accounts/{identityId}/aps/{apId}/identify/{state} API is hit in post
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/aps/{apId}/identify/{state}", method = "POST")
	APIdentifyResponse accountsIdentityIdApsApIdIdentifyStatePost(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "apId", location = "path") String apId,
			@Parameter(name = "state", location = "path") String state,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
			APIdentifyRequest body);

	/*
	 * When accounts/{identityId}/aps/{apId} API is hit in options method.
	 */
	@Operation(path = "/accounts/{identityId}/aps/{apId}", method = "OPTIONS")
	void accountsIdentityIdApsApIdOptions();

	/*
	 * When accounts/{identityId}/aps/{apId} API is hit in patch method.
	 */
	@Operation(path = "/accounts/{identityId}/aps/{apId}", method = "PATCH")
	CloudUpdateAPResponse accountsIdentityIdApsApIdPatch(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "apId", location = "path") String apId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
                                                         UpdateAPRequest body);

	/*
	 * When accounts/{identityId}/aps/firmware-latest API is hit in get method.
	 */
	@Operation(path = "/accounts/{identityId}/aps/firmware-latest", method = "GET")
	FirmwareLatestResponse accountsIdentityIdApsFirmwareLatestGet(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When accounts/{identityId}/aps/firmware-latest API is hit in options
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/aps/firmware-latest", method = "OPTIONS")
	void accountsIdentityIdApsFirmwareLatestOptions();

	/*
	 * When accounts/{identityId}/aps API is hit in get method.
	 */
	@Operation(path = "/accounts/{identityId}/aps", method = "GET")
	APsResponse accountsIdentityIdApsGet(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
			@Parameter(name = "includeAPStatSummaries", location = "query") String includeAPStatSummaries);

	/*
	 * When accounts/{identityId}/aps API is hit in options method.
	 */
	@Operation(path = "/accounts/{identityId}/aps", method = "OPTIONS")
	void accountsIdentityIdApsOptions();

	/*
	 * When accounts/{identityId}/aps API is hit in post method.
	 */
	@Operation(path = "/accounts/{identityId}/aps", method = "POST")
	CreateApResponse accountsIdentityIdApsPost(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
                                               CreateApRequest body);

	/*
	 * When accounts/{identityId}/networks API is hit in get method.
	 */
	@Operation(path = "/accounts/{identityId}/networks", method = "GET")
	NetworksResponse accountsIdentityIdNetworksGet(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "includeAPStatSummaries", location = "query") String includeAPStatSummaries,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When accounts/{identityId}/networks/{networkId}/aps API is hit in options
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/aps", method = "OPTIONS")
	void accountsIdentityIdNetworksNetworkIdApsOptions();

	/*
	 * When accounts/{identityId}/networks/{networkId}/aps API is hit in put
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/aps", method = "PUT")
	NetworkModifyAPResponse accountsIdentityIdNetworksNetworkIdApsPut(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
                                                                      NetworkModifyAPRequest body);

	/*
	 * When
	 * accounts/{identityId}/networks/{networkId}/cloudUpdate/{commandGroupId}
	 * API is hit in get method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/cloudUpdate/{commandGroupId}", method = "GET")
	NetworkCommandStatusResponse accountsIdentityIdNetworksNetworkIdCloudUpdateCommandGroupIdGet(@Parameter(name = "identityId", location = "path") String identityId,
																								 @Parameter(name = "commandGroupId", location = "path") String commandGroupId,
																								 @Parameter(name = "networkId", location = "path") String networkId,
																								 @Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When
	 * accounts/{identityId}/networks/{networkId}/cloudUpdate/{commandGroupId}
	 * API is hit in options method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/cloudUpdate/{commandGroupId}", method = "OPTIONS")
	void accountsIdentityIdNetworksNetworkIdCloudUpdateCommandGroupIdOptions();

	/*
	 * When accounts/{identityId}/networks/{networkId}/cloudUpdate API is hit in
	 * get method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/cloudUpdate", method = "GET")
	NetworkCommandStatusResponse accountsIdentityIdNetworksNetworkIdCloudUpdateGet(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When accounts/{identityId}/networks/{networkId}/cloudUpdate API is hit in
	 * options method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/cloudUpdate", method = "OPTIONS")
	void accountsIdentityIdNetworksNetworkIdCloudUpdateOptions();

	/*
	 * When accounts/{identityId}/networks/{networkId}/cloudUpdate API is hit in
	 * post method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/cloudUpdate", method = "POST")
	NetworkCommandResponse accountsIdentityIdNetworksNetworkIdCloudUpdatePost(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
                                                                              NetworkCommandRequest body);

	/*
	 * When accounts/{identityId}/networks/{networkId} API is hit in delete
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}", method = "DELETE")
	StatusResponse accountsIdentityIdNetworksNetworkIdDelete(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When accounts/{identityId}/networks/{networkId} API is hit in get method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}", method = "GET")
	NetworkResponse accountsIdentityIdNetworksNetworkIdGet(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "includeAPStatSummaries", location = "query") String includeAPStatSummaries,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When accounts/{identityId}/networks/{networkId} API is hit in options
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}", method = "OPTIONS")
	void accountsIdentityIdNetworksNetworkIdOptions();

	/*
	 * When accounts/{identityId}/networks/{networkId} API is hit in patch
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}", method = "PATCH")
	PatchNetworkResponse accountsIdentityIdNetworksNetworkIdPatch(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
                                                                  CreateNetworkRequest body);

	/*
	 * When accounts/{identityId}/networks/{networkId}/snapshotMerge API is hit
	 * in options method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/snapshotMerge", method = "OPTIONS")
	void accountsIdentityIdNetworksNetworkIdSnapshotMergeOptions();

	/*
	 * When accounts/{identityId}/networks/{networkId}/snapshotMerge API is hit
	 * in post method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/snapshotMerge", method = "POST")
	CreateNetworkSnapshotMergeResponse accountsIdentityIdNetworksNetworkIdSnapshotMergePost(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "networkId", location = "path") String networkId);

	/*
	 * When accounts/{identityId}/networks/{networkId}/snapshot API is hit in
	 * options method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/snapshot", method = "OPTIONS")
	void accountsIdentityIdNetworksNetworkIdSnapshotOptions();

	/*
	 * When accounts/{identityId}/networks/{networkId}/snapshot API is hit in
	 * post method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/snapshot", method = "POST")
	CreateNetworkSnapshotResponse accountsIdentityIdNetworksNetworkIdSnapshotPost(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When accounts/{identityId}/networks/{networkId}/snapshotStatus API is hit
	 * in get method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/snapshotStatus", method = "GET")
	NetworkCommandStatusResponse accountsIdentityIdNetworksNetworkIdSnapshotStatusGet(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When accounts/{identityId}/networks/{networkId}/snapshotStatus API is hit
	 * in options method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/snapshotStatus", method = "OPTIONS")
	void accountsIdentityIdNetworksNetworkIdSnapshotStatusOptions();

	/*
	 * When
	 * accounts/{identityId}/networks/{networkId}/survey/{commandGroupId} API is
	 * hit in get method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/survey/{commandGroupId}", method = "GET")
	NetworkCommandStatusResponse accountsIdentityIdNetworksNetworkIdSurveyCommandGroupIdGet(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "commandGroupId", location = "path") String commandGroupId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When
	 * accounts/{identityId}/networks/{networkId}/survey/{commandGroupId} API is
	 * hit in options method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/survey/{commandGroupId}", method = "OPTIONS")
	void accountsIdentityIdNetworksNetworkIdSurveyCommandGroupIdOptions();

	/*
	 * When accounts/{identityId}/networks/{networkId}/survey API is hit in get
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/survey", method = "GET")
	NetworkCommandStatusResponse accountsIdentityIdNetworksNetworkIdSurveyGet(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When accounts/{identityId}/networks/{networkId}/survey API is hit in
	 * options method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/survey", method = "OPTIONS")
	void accountsIdentityIdNetworksNetworkIdSurveyOptions();

	/*
	 * When accounts/{identityId}/networks/{networkId}/survey API is hit in post
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/survey", method = "POST")
	NetworkSurveyResponse accountsIdentityIdNetworksNetworkIdSurveyPost(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
                                                                        NetworkSurveyRequest body);

	/*
	 * When
	 * accounts/{identityId}/networks/{networkId}/upgrade/{commandGroupId} API is
	 * hit in get method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/upgrade/{commandGroupId}", method = "GET")
	NetworkCommandStatusResponse accountsIdentityIdNetworksNetworkIdUpgradeCommandGroupIdGet(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "commandGroupId", location = "path") String commandGroupId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When
	 * accounts/{identityId}/networks/{networkId}/upgrade/{commandGroupId} API is
	 * hit in options method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/upgrade/{commandGroupId}", method = "OPTIONS")
	void accountsIdentityIdNetworksNetworkIdUpgradeCommandGroupIdOptions();

	/*
	 * When accounts/{identityId}/networks/{networkId}/upgrade API is hit in get
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/upgrade", method = "GET")
	NetworkCommandStatusResponse accountsIdentityIdNetworksNetworkIdUpgradeGet(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When accounts/{identityId}/networks/{networkId}/upgrade API is hit in
	 * options method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/upgrade", method = "OPTIONS")
	void accountsIdentityIdNetworksNetworkIdUpgradeOptions();

	/*
	 * When accounts/{identityId}/networks/{networkId}/upgrade API is hit in post
	 * method.
	 */
	@Operation(path = "/accounts/{identityId}/networks/{networkId}/upgrade", method = "POST")
	NetworkCommandResponse accountsIdentityIdNetworksNetworkIdUpgradePost(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "networkId", location = "path") String networkId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
			NetworkCommandRequest body);

	/*
	 * When accounts/{identityId}/networks API is hit in options method.
	 */
	@Operation(path = "/accounts/{identityId}/networks", method = "OPTIONS")
	void accountsIdentityIdNetworksOptions();

	/*
	 * When accounts/{identityId}/networks API is hit in post method.
	 */
	@Operation(path = "/accounts/{identityId}/networks", method = "POST")
	CreateNetworkResponse accountsIdentityIdNetworksPost(@Parameter(name = "identityId", location = "path") String identityId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
			CreateNetworkRequest body);

	/*
	 * When admin/{identityId}/regcode/{serialNumber} API is hit in get method.
	 */
	@Operation(path = "/admin/{identityId}/regcode/{serialNumber}", method = "GET")
	GetRegcodeResponse adminIdentityIdRegcodeSerialNumberGet(@Parameter(name = "serialNumber", location = "path") String serialNumber,
			@Parameter(name = "identityId", location = "path") String identityId);

	/*
	 * When admin/{identityId}/regcode/{serialNumber} API is hit in options
	 * method.
	 */
	@Operation(path = "/admin/{identityId}/regcode/{serialNumber}", method = "OPTIONS")
	void adminIdentityIdRegcodeSerialNumberOptions();

	/*
	 * When admin/{identityId}/report API is hit in options method.
	 */
	@Operation(path = "/admin/{identityId}/report", method = "OPTIONS")
	void adminIdentityIdReportOptions();

	/*
	 * When admin/{identityId}/report API is hit in post method.
	 */
	@Operation(path = "/admin/{identityId}/report", method = "POST")
	RunReportResponse adminIdentityIdReportPost(@Parameter(name = "identityId", location = "path") String identityId,
                                                RunReportRequest body);

	/*
	 * When admin/{identityId}/search API is hit in get method.
	 */
	@Operation(path = "/admin/{identityId}/search", method = "GET")
	SearchResponse adminIdentityIdSearchGet(@Parameter(name = "identityId", location = "path") String identityId);

	/*
	 * When admin/{identityId}/search API is hit in options method.
	 */
	@Operation(path = "/admin/{identityId}/search", method = "OPTIONS")
	void adminIdentityIdSearchOptions();

	/*
	 * When ap/firmware/radioPower API is hit in get method.
	 */
	@Operation(path = "/ap/firmware/radioPower", method = "GET")
	GetAPFirmwareRadioPowerResponse apFirmwareRadioPowerGet();

	/*
	 * When ap/firmware/radioPower API is hit in options method.
	 */
	@Operation(path = "/ap/firmware/radioPower", method = "OPTIONS")
	void apFirmwareRadioPowerOptions();

	/*
	 * When ap/heartbeat/{key} API is hit in get method.
	 */
	@Operation(path = "/ap/heartbeat/{key}", method = "GET")
	GetHeartbeatsResponse apHeartbeatKeyGet(@Parameter(name = "key", location = "path") String key,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When ap/heartbeat/{key} API is hit in options method.
	 */
	@Operation(path = "/ap/heartbeat/{key}", method = "OPTIONS")
	void apHeartbeatKeyOptions();

	/*
	 * When ap/heartbeat API is hit in options method.
	 */
	@Operation(path = "/ap/heartbeat", method = "OPTIONS")
	void apHeartbeatOptions();

	/*
	 * When ap/heartbeat API is hit in post method.
	 */
	@Operation(path = "/ap/heartbeat", method = "POST")
	AccessPointHeartbeatResponse apHeartbeatPost(AccessPointHeartbeatRequest body);

	/*
	 * When ap/{serialNumber}/commands/{commandId} API is hit in get method.
	 */
	@Operation(path = "/ap/{serialNumber}/commands/{commandId}", method = "GET")
	GetAPCommandResponse apSerialNumberCommandsCommandIdGet(@Parameter(name = "serialNumber", location = "path") String serialNumber,
			@Parameter(name = "commandId", location = "path") String commandId,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When ap/{serialNumber}/commands/{commandId} API is hit in options method.
	 */
	@Operation(path = "/ap/{serialNumber}/commands/{commandId}", method = "OPTIONS")
	void apSerialNumberCommandsCommandIdOptions();

	/*
	 * When ap/{serialNumber}/commands API is hit in get method.
	 */
	@Operation(path = "/ap/{serialNumber}/commands", method = "GET")
	GetAPCommandsResponse apSerialNumberCommandsGet(@Parameter(name = "serialNumber", location = "path") String serialNumber,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When ap/{serialNumber}/commands API is hit in options method.
	 */
	@Operation(path = "/ap/{serialNumber}/commands", method = "OPTIONS")
	void apSerialNumberCommandsOptions();

	/*
	 * When ap/{serialNumber}/commands API is hit in post method.
	 */
	@Operation(path = "/ap/{serialNumber}/commands", method = "POST")
	CreateAPCommandResponse apSerialNumberCommandsPost(@Parameter(name = "serialNumber", location = "path") String serialNumber,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId,
                                                       CreateAPCommandRequest body);

	/*
	 * When ap/{serialNumber}/firmware API is hit in get method.
	 */
	@Operation(path = "/ap/{serialNumber}/firmware", method = "GET")
	void apSerialNumberFirmwareGet(@Parameter(name = "serialNumber", location = "path") String serialNumber);

	/*
	 * When ap/{serialNumber}/firmware API is hit in options method.
	 */
	@Operation(path = "/ap/{serialNumber}/firmware", method = "OPTIONS")
	void apSerialNumberFirmwareOptions();

	/*
	 * When ap/{serialNumber}/heartbeats API is hit in get method.
	 */
	@Operation(path = "/ap/{serialNumber}/heartbeats", method = "GET")
	void apSerialNumberHeartbeatsGet(@Parameter(name = "serialNumber", location = "path") String serialNumber,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When ap/{serialNumber}/heartbeats API is hit in options method.
	 */
	@Operation(path = "/ap/{serialNumber}/heartbeats", method = "OPTIONS")
	void apSerialNumberHeartbeatsOptions();

	/*
	 * When ap/{serialNumber}/snapshotUrl API is hit in get method.
	 */
	@Operation(path = "/ap/{serialNumber}/snapshotUrl", method = "GET")
	void apSerialNumberSnapshotUrlGet(@Parameter(name = "serialNumber", location = "path") String serialNumber,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When ap/{serialNumber}/snapshotUrl/{key} API is hit in get method.
	 */
	@Operation(path = "/ap/{serialNumber}/snapshotUrl/{key}", method = "GET")
	void apSerialNumberSnapshotUrlKeyGet(@Parameter(name = "serialNumber", location = "path") String serialNumber,
			@Parameter(name = "key", location = "path") String key,
			@Parameter(name = "x-company-id", location = "header") String xCompanyId);

	/*
	 * When ap/{serialNumber}/snapshotUrl/{key} API is hit in options method.
	 */
	@Operation(path = "/ap/{serialNumber}/snapshotUrl/{key}", method = "OPTIONS")
	void apSerialNumberSnapshotUrlKeyOptions();

	/*
	 * When ap/{serialNumber}/snapshotUrl API is hit in options method.
	 */
	@Operation(path = "/ap/{serialNumber}/snapshotUrl", method = "OPTIONS")
	void apSerialNumberSnapshotUrlOptions();

	/*
	 * When login API is hit in options method.
	 */
	@Operation(path = "/login", method = "OPTIONS")
	void loginOptions();

	/*
	 * When login API is hit in post method.
	 */
	@Operation(path = "/login", method = "POST")
	CredentialsResponse loginPost(LoginRequest body);

	/*
	 * When refresh API is hit in get method.
	 */
	@Operation(path = "/refresh", method = "GET")
	CredentialsResponse refreshGet(@Parameter(name = "RefreshToken", location = "header") String refreshToken);

	/*
	 * When refresh API is hit in options method.
	 */
	@Operation(path = "/refresh", method = "OPTIONS")
	void refreshOptions();

	/*
	 * When register API is hit in options method.
	 */
	@Operation(path = "/register", method = "OPTIONS")
	void registerOptions();

	/*
	 * When register API is hit in post method.
	 */
	@Operation(path = "/register", method = "POST")
	CredentialsResponse registerPost(RegisterRequest body);

	/*
	 * A generic invoker to invoke any API Gateway endpoint. 
	 */
	ApiResponse execute(ApiRequest request);

}
