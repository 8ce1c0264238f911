/*
 * Company record built by the same copy steps from either of two SDK Company types, the general
 * model or the permissions model. Owner fields are copied only when an owner exists, and
 * timestamps become date strings only when present. Resource types and counts are flattened into
 * two parallel comma-separated strings at matching positions. getResourcesCount() splits them back
 * to find a count by type, and the display helpers build labels from it and from the owner fields.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;

import telsatix.connectedjobsite.androidsdk.model.Company;
import telsatix.connectedjobsite.androidsdk.model.CompanyOwner;
import telsatix.connectedjobsite.androidsdk.model.CompanyResourcesItem;

public class CJSCompany {

    public String CompanyId;
    public String OwnerId;
    public String OwnerFirstName;
    public String OwnerLastName;
    public String OwnerEmail;
    public String CreatedAt;
    public String RoleId;
    public String UpdatedAt;
    public String CompanyName;

    public String Resources;
    public String ResourcesData;

    public CJSCompany(){}

    public CJSCompany(Company company){
        CompanyId = company.getCompanyId();
        CompanyOwner owner = company.getOwner();
        if( owner != null) {
            OwnerId = company.getOwner().getIdentityId();
            OwnerFirstName = owner.getFirstName();
            OwnerLastName = owner.getLastName();
            OwnerEmail = owner.getEmail();
        }
        // CreatedAt and UpdatedAt stay null when the source timestamp is absent.
        if( company.getCreatedAt() != null)
            CreatedAt = CJSUtil.convertUnixTimeToDateString(company.getCreatedAt().toString());
        // The role is read without a null check, so the source company must carry a role.
        RoleId = company.getRole().getRoleId();
        if( company.getUpdatedAt() != null)
            UpdatedAt = CJSUtil.convertUnixTimeToDateString(company.getUpdatedAt().toString());
        CompanyName = company.getCompanyName();

        // Both strings start empty so that getResourcesCount() can call isEmpty() without a null
        // check.
        Resources = "";
        ResourcesData = "";
        if(company.getResources() != null) {
            // Appends each type and count with a trailing comma: types aps and networks with
            // counts 3 and 2 give "aps,networks," and "3,2,".
            for (CompanyResourcesItem res : company.getResources()) {
                Resources += res.getResourceType() + ",";
                ResourcesData += res.getCount() + ",";
            }
            // Strips the trailing comma from both strings when anything was appended, giving
            // "aps,networks" and "3,2", with positions still aligned.
            if (Resources.contains(",")) {
                Resources = Resources.substring(0, Resources.length() - 1);
                ResourcesData = ResourcesData.substring(0, ResourcesData.length() - 1);
            }
        }
    }

    /**
     * Same steps as the constructor above, reading the permissions model types.
     */
    public CJSCompany(permissions.model.Company company){
        CompanyId = company.getCompanyId();
        permissions.model.CompanyOwner owner = company.getOwner();
        if( owner != null) {
            OwnerId = company.getOwner().getIdentityId();
            OwnerFirstName = owner.getFirstName();
            OwnerLastName = owner.getLastName();
            OwnerEmail = owner.getEmail();
        }
        if( company.getCreatedAt() != null)
            CreatedAt = CJSUtil.convertUnixTimeToDateString(company.getCreatedAt().toString());
        RoleId = company.getRole().getRoleId();
        if( company.getUpdatedAt() != null)
            UpdatedAt = CJSUtil.convertUnixTimeToDateString(company.getUpdatedAt().toString());
        CompanyName = company.getCompanyName();

        Resources = "";
        ResourcesData = "";
        if(company.getResources() != null) {
            for (permissions.model.CompanyResourcesItem res : company.getResources()) {
                Resources += res.getResourceType() + ",";
                ResourcesData += res.getCount() + ",";
            }
            if (Resources.contains(",")) {
                Resources = Resources.substring(0, Resources.length() - 1);
                ResourcesData = ResourcesData.substring(0, ResourcesData.length() - 1);
            }
        }
    }

    /**
     * Returns "0" when there are no resources. It returns the count for the first type that
     * matches, ignoring case. If the type is not present, the result is "0".
     */
    public String getResourcesCount(String resource){
        String resourceCount = "0";

        if(Resources.isEmpty()) {
            resourceCount = "0";

        }else if (Resources.contains(",")) {
            // The two lists are matched by index: with "aps,networks" and "3,2", asking for
            // "NETWORKS" matches index 1 and returns "2".
            String[] resList = Resources.split(",");
            String[] resDataList = ResourcesData.split(",");
            for (int i = 0; i < resList.length; i++) {
                if (resList[i].equalsIgnoreCase(resource)) {
                    resourceCount = resDataList[i];
                    break;
                }
            }
        } else {
            // A single entry has no comma, so it is compared whole and its whole count string is
            // returned.
            if (Resources.equalsIgnoreCase(resource)) {
                resourceCount = ResourcesData;
            }
        }

        return resourceCount;

    }

    public String getNetworkResourceCount(){
        String networkCount = getResourcesCount("networks");
        // A zero count is shown as the word, giving "No Networks"; a count of 2 gives "2
        // Networks".
        if( networkCount.equalsIgnoreCase("0"))
            networkCount = "No";
        return String.format("%s Networks", networkCount);

    }

    public String getApResourceCount(){
        return String.format("%s Aps", getResourcesCount("aps"));

    }



    public String GetAccountDisplay(String loggedInAccountId){
        String name = "";
        // loggedInAccountId must be non-null. The owner sees "My Account"; anyone else sees the
        // owner's full name, or an empty string when either name part is null.
        if( loggedInAccountId.equalsIgnoreCase(OwnerId) )
            name = "My Account";
        else if( OwnerFirstName != null && OwnerLastName != null){
           name = String.format("%s %s's Account" , OwnerFirstName, OwnerLastName);
        }

        return name;
    }

    public String GetFirstNameInitial(){
        // Returns "!" rather than an empty string when there is no first name.
        if(OwnerFirstName != null){
            return String.format("%s", OwnerFirstName.charAt(0)).toUpperCase();
        }
        return "!";

    }

    public String GetAccountOwner(){
            // A null OwnerEmail is formatted as "Owner: null".
            return String.format("Owner: %s", OwnerEmail);
    }

    public boolean IsLoggedInAccount(String accountId){
        // Requires a non-null OwnerId, and the comparison ignores case.
        return OwnerId.equalsIgnoreCase(accountId);
    }

    public String GetNetworksCount(){
        return "TODO";
    }

}
