/*
 * Holds an account's selected company and its last login and logout values, all as strings.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

public class AccountPreference {
    public String AccountId;
    public String SelectedCompanyId;
    public String LastLoginDate;
    public String LastLogout;
}
