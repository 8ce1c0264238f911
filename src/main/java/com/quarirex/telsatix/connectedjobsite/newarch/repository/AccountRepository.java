/*
 * Stores and reads account data (companies, roles, permissions and per-account preferences) by
 * passing each call straight to CJSAccountDao on the caller's thread. The class is
 * singleton-scoped and gets both dependencies through its injected constructor. saveLoginInfo,
 * saveLogoutTime and getSelectedCompany share one AccountPreference row per account id, which is
 * read and then written back with insert.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.repository;

import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.newarch.db.CJSAccountDao;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.AccountPreference;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.AccountRole;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.CJSCompany;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.Permission;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountRepository {
    private CJSAccountDao mAccountDao;
    private AppExecutor mAppExecutor;

    @Inject
    public AccountRepository(AppExecutor executor, CJSAccountDao dao) {
        mAccountDao = dao;
        mAppExecutor = executor;
    }

    public void add(CJSCompany company) {
        mAccountDao.insert(company);
    }

    public void add(AccountRole role) {
        mAccountDao.insert(role);
    }

    public void add(Permission permission) {
        mAccountDao.insert(permission);
    }

    public List<Permission> getPermissionsForRole(String roleId) {
        return mAccountDao.getPermissions(roleId);
    }

    public CJSCompany getCompany(String companyId) {
        return mAccountDao.getCompany(companyId);
    }

    public List<CJSCompany> getCompanies() {
        return mAccountDao.getCompanies();
    }

    public void clearRoles() {
        mAccountDao.ClearRoles();
    }

    public void clearPermission() {
        mAccountDao.ClearPermissions();
    }

    public void clearCompanies() {
        mAccountDao.ClearCompanies();
    }

    /**
     * Clears roles, then permissions, then companies, making the same three DAO calls as the
     * single clear methods.
     */
    public void clearAccountData() {
        mAccountDao.ClearRoles();
        mAccountDao.ClearPermissions();
        mAccountDao.ClearCompanies();
    }

    /**
     * For an existing preference only SelectedCompanyId changes and its LastLoginDate is kept. A
     * new preference gets the account id, the company id and the current date as LastLoginDate.
     */
    public void saveLoginInfo(String accountId, String companyId) {
        AccountPreference preference = mAccountDao.getAccountPref(accountId);
        if (preference != null) {
            preference.SelectedCompanyId = companyId;
            mAccountDao.insert(preference);
        } else {
            preference = new AccountPreference();
            preference.AccountId = accountId;
            preference.SelectedCompanyId = companyId;
            preference.LastLoginDate = CJSUtil.getCurrentDate();
            mAccountDao.insert(preference);
        }
    }

    /**
     * Does nothing when the account has no stored preference, so a logout is recorded only after
     * saveLoginInfo has created one.
     */
    public void saveLogoutTime(String accountId) {
        AccountPreference preference = mAccountDao.getAccountPref(accountId);
        if (preference != null) {
            preference.LastLogout = CJSUtil.getCurrentDate();
            mAccountDao.insert(preference);
        }
    }

    /**
     * Maps a missing selection to the empty string, which SessionManagerHelper.getSelectedCompany
     * treats as having no previous company.
     */
    public String getSelectedCompany(String accountId) {
        String company = mAccountDao.getSelectedCompany(accountId);
        return company == null ? "" : company ;
    }
}
