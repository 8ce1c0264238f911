/*
 * Plain account record with helpers that build display strings; each helper returns an empty
 * string when a field it needs is null.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

public class Account
{

    public String AccountId;
    public String Email;
    public String FirstName;
    public String Phone;
    public String LastName;
    public String RoleId;
    public boolean IsLoggedInAccount;


    public String GetAccountDisplay(){
        if( FirstName != null && LastName != null){
           return String.format("%s %s's Account" , FirstName, LastName);
        }
        return "";


    }

    public String GetFirstNameInitial(){
        // Uppercases only the first character, so a name starting with 'j' gives "J"; FirstName
        // must be non-empty.
        if(FirstName != null){
            return String.format("%s", FirstName.charAt(0)).toUpperCase();
        }
        return "";

    }

    public String GetAccountOwnerDisplay(){
        if(Email != null){
            return String.format("Owner: %s", Email);
        }
        return "";

    }

    public String GetNetworksCountDisplay(){
        return String.format("Networks: %d", 0);
    }

}
