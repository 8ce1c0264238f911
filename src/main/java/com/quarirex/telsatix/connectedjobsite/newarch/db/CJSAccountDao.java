/*
 * Abstract contract for persisting account data: companies, accounts, roles, permissions and
 * account preferences. Only companies, roles and permissions have clear methods. Accounts and
 * preferences can be inserted, and preferences read by account id, but neither can be cleared
 * through this class.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.db;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.Account;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.AccountPreference;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.AccountRole;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.CJSCompany;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.Permission;

import java.util.List;

public abstract
class CJSAccountDao {

    public abstract void insert(CJSCompany company);

    public abstract void insert(Account account);

    public abstract void insert(AccountRole role);

    public abstract void insert(Permission permission);

    public abstract void insert(AccountPreference pref);

    public abstract List<CJSCompany> getCompanies();

    public abstract CJSCompany getCompany(String comId);

    /**
     * Returns a String keyed by company id, unlike getCompany, which returns the full CJSCompany.
     */
    public abstract String getSelectedCompany(String compId);

    /**
     * Permissions are looked up by role id rather than by account.
     */
    public abstract List<Permission> getPermissions(String roleId);

    public abstract AccountRole getRole(final String roleId);

    public abstract AccountPreference getAccountPref(String accountId);

    public abstract void ClearCompanies();

    public abstract void ClearRoles();

    public abstract void ClearPermissions();
}
