/*
 * Reduced copy of an APInfo (id, serial, name, description) tagged with an account ID and a
 * company ID. The constructor copies the values as given, without checks.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

public class ApInfoSync{
    public String AccountId;
    public String CompanyId;
    public String ApId;
    public String SerialNumber;
    public String Name;
    public String Description;

    public ApInfoSync(){ }


    public ApInfoSync(APInfo info, String accountId, String companyId){
        this.ApId = info.apId;
        this.SerialNumber = info.serialNumber;
        this.Name = info.name;
        this.Description = info.description;
        this.AccountId = accountId;
        this.CompanyId = companyId;

    }



}
