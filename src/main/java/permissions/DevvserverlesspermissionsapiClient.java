/*
 * Declares the calls a client makes to the permissions REST service. Each method's @Operation
 * gives the HTTP method and the path under the @Service endpoint. Each @Parameter argument with
 * location path fills the {braces} of the same name in that path, and a plain unannotated argument
 * is sent as the request body. The return type names the model class the response body is read
 * into, and the OPTIONS methods return void. execute sends a hand-built ApiRequest for anything
 * these mapped routes do not cover.
 */
package permissions;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

import permissions.model.CompaniesResponse;
import permissions.model.ConfigResponse;
import permissions.model.CreateMemberRequest;
import permissions.model.MembersResponse;
import permissions.model.Resources;
import permissions.model.RolesResponse;
import permissions.model.StatusResponse;

@Service(endpoint = "https://dev.api.example/v01_00_permissions")
public interface DevvserverlesspermissionsapiClient {
    /**
     * Removes the member with this email from the company; arguments are matched to path braces by
     * name, so their order need not follow the path.
     */
    @Operation(
        path = "/companies/{companyId}/members/{email}",
        method = "DELETE")
    StatusResponse companiesCompanyIdMembersEmailDelete(@Parameter(location = "path", name = "email") String email, @Parameter(location = "path", name = "companyId") String companyId);
    @Operation(
        path = "/companies/{companyId}/members/{email}",
        method = "OPTIONS")
    void companiesCompanyIdMembersEmailOptions(
    );
    @Operation(
        path = "/companies/{companyId}/members/{email}/resources",
        method = "OPTIONS")
    void companiesCompanyIdMembersEmailResourcesOptions(
    );
    /**
     * Sends the Resources list, a list of ResourcesItem entries, as the PUT body for this member
     * and answers with a StatusResponse.
     */
    @Operation(
        path = "/companies/{companyId}/members/{email}/resources",
        method = "PUT")
    StatusResponse companiesCompanyIdMembersEmailResourcesPut(@Parameter(location = "path", name = "email") String email, @Parameter(location = "path", name = "resourceType") String resourceType, @Parameter(location = "path", name = "companyId") String companyId, Resources body);
    @Operation(
        path = "/companies/{companyId}/members/{email}/resources/{resourceType}",
        method = "OPTIONS")
    void companiesCompanyIdMembersEmailResourcesResourceTypeOptions(
    );
    @Operation(
        path = "/companies/{companyId}/members/{email}/resources/{resourceType}",
        method = "PUT")
    StatusResponse companiesCompanyIdMembersEmailResourcesResourceTypePut(@Parameter(location = "path", name = "email") String email, @Parameter(location = "path", name = "resourceType") String resourceType, @Parameter(location = "path", name = "companyId") String companyId, Resources body);
    /**
     * Lists the members of one company, read into a MembersResponse.
     */
    @Operation(
        path = "/companies/{companyId}/members",
        method = "GET")
    MembersResponse companiesCompanyIdMembersGet(@Parameter(location = "path", name = "companyId") String companyId);
    @Operation(
        path = "/companies/{companyId}/members",
        method = "OPTIONS")
    void companiesCompanyIdMembersOptions(
    );
    /**
     * Adds a member to the company as described by the CreateMemberRequest body.
     */
    @Operation(
        path = "/companies/{companyId}/members",
        method = "POST")
    StatusResponse companiesCompanyIdMembersPost(@Parameter(location = "path", name = "companyId") String companyId, CreateMemberRequest body);
    /**
     * Takes no arguments, since the companies, config and roles paths have no braces to fill.
     */
    @Operation(
        path = "/companies",
        method = "GET")
    CompaniesResponse companiesGet();
    @Operation(
        path = "/companies",
        method = "OPTIONS")
    void companiesOptions(
    );
    @Operation(
        path = "/config",
        method = "GET")
    ConfigResponse configGet();
    @Operation(
        path = "/config",
        method = "OPTIONS")
    void configOptions(
    );
    @Operation(
        path = "/roles",
        method = "GET")
    RolesResponse rolesGet();
    @Operation(
        path = "/roles",
        method = "OPTIONS")
    void rolesOptions(
    );
    /**
     * Executes an HTTP request to invoke the specified REST endpoint
     * 
     * @param request HTTP request data
     * @return the HTTP response
     */
    ApiResponse execute(ApiRequest request);
}
