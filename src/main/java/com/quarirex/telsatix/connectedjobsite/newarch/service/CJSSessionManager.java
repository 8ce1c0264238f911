/*
 * Holds the logged-in session. It turns a login's credential data into stored companies, roles and
 * permissions, picks the active company, and builds the CJS and permission API services from AWS
 * session credentials. SetLoginInAccount and setCurrentAccount run their work on the AppExecutor
 * disk I/O executor and then post SYNC_REQUEST on the event bus. A java.util.Timer checks every
 * minute and calls RenewToken shortly before the token's hour runs out. onTriggered handles the
 * resulting AWS_REQUEST_NEW_TOKEN event by rerunning SetLoginInAccount with the new data. A static
 * field exposes the most recently constructed manager.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.AwsErrorParser;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.PermissionChecker;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.SessionManagerHelper;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.AccountRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.AccountRole;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.CJSCompany;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.Permission;

import telsatix.connectedjobsite.androidsdk.model.Company;
import telsatix.connectedjobsite.androidsdk.model.CredentialsResponseData;
import telsatix.connectedjobsite.androidsdk.model.Role;
import telsatix.connectedjobsite.androidsdk.model.RolePermissionsItem;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CJSSessionManager implements LifecycleObserver, CJSEventListener {
    private static final String TAG = "SessMgr";
    /**
     * Timer period in milliseconds, so the expiry check runs once a minute after an immediate
     * first run.
     */
    private static final int TOKEN_TIMER_INTERVAL = 60 * 1000;          // One minute
    private static final long TokenExpInSeconds = 60 * 60;              // 60 minutes
    /**
     * Renewal starts once fewer than this many seconds remain of TokenExpInSeconds, that is, when
     * more than 3600 - 360 = 3240 seconds (54 minutes) have elapsed.
     */
    private static final long SecsBeforeTokenExp = 6 * 60;              // 6 Minutes
    private AccountRepository mAccountRepo;
    private PreferenceStore mPrefStore;
    private PermissionChecker mPermChecker;
    private CJSEventBus mEventBus;
    private AppExecutor mAppExecutor;
    /**
     * SYNC_REQUEST events set this and SYNC_COMPLETED events clear it, both in onTriggered.
     * IsSyncing reads it.
     */
    private boolean mIsSynching;
    private boolean mIsAppUpdateShown;
    /**
     * Refers to the last manager constructed, and stays null until the constructor has run once.
     */
    private static CJSSessionManager mInstance;
    private Map<String,String> mApIpMap;

    private IPermissionApiService mPermApiService;

    /**
     * True from the moment RenewToken is requested until an AWS_REQUEST_NEW_TOKEN event arrives.
     * This keeps the minute timer from sending a second renewal while one is pending.
     */
    private boolean isTokenRenewing = false;

    private CredentialsResponseData mCurrentAccountData;
    private ICJSApiService mCjsApiService;
    /**
     * -1 means setFetchTime has not recorded a time yet.
     */
    private long mLastApStateGetTime;

    private String mCurrentAccountId;
    private String mCurrentAccountName;
    private CJSCompany mLoggedInAccountCompany;
    private List<Role> mRoles;

    private boolean mIsTestingMode;

    private Timer mAppTimer;
    /**
     * Wall-clock milliseconds at which the current token period began. It is set when the monitor
     * first starts and again after each successful renewal.
     */
    private long AWSTokenStart;
    /**
     * Runs on the Timer's own thread, not on the disk I/O executor. mCount only numbers the log
     * lines.
     */
    private TimerTask mTimerTask = new TimerTask() {
        private int mCount = 0;
        @Override
        public void run() {
               Log.d(TAG, "TimerTask ==> " + mCount++);
               checkTokenExpiration();
            }
       };

    public void setIpMap(Map<String,String> ipMap){
        mApIpMap = ipMap;
    }
    /**
     * Returns an empty string only when no map has been set. Otherwise it returns the map's own
     * lookup result, so a serial missing from a standard map gives null rather than an empty
     * string.
     */
    public String getIp(String serial){
        String ipAddress = "";
        if (mApIpMap != null){
            ipAddress = mApIpMap.get(serial);
        }
        return ipAddress;
    }

    public static CJSSessionManager getInstance() {
        return mInstance;
    }

    public void setTestingMode(boolean val){
        mIsTestingMode = val;
    }

    public boolean isTestingMode(){
        return mIsTestingMode;
    }

    /**
     * Registers itself as a bus listener and as the static instance. Each further construction
     * adds another listener and replaces the static reference.
     */
    @Inject
    public CJSSessionManager(AppExecutor executor, CJSEventBus bus, AccountRepository repo,
                             PreferenceStore prefStore) {

        mAppExecutor = executor;
        mEventBus = bus;
        mIsSynching = false;
        mAccountRepo = repo;
        mEventBus.addListener(this);
        mPrefStore = prefStore;
        mLastApStateGetTime = -1;
        mIsTestingMode = false;
        mInstance = this;
        mIsAppUpdateShown = false;
    }

    /**
     * Used both for the first login and for each token renewal. AP discovery is requested on the
     * calling thread, and the rest runs on the disk I/O executor in a fixed order. saveAccountData
     * must come first because it sets mLoggedInAccountCompany, whose RoleId and CompanyId the
     * permission lookup and both API services need. If the response carries no credentials, both
     * services get null. The monitor timer is created only on the first call.
     */
    public void SetLoginInAccount(CredentialsResponseData accountData) {

        requestApDiscovery();

        mAppExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mCurrentAccountData = accountData;
                mRoles = accountData.getRoles();
                mCurrentAccountId = accountData.getIdentityId();

                saveAccountData();

                List<Permission> perms = mAccountRepo.getPermissionsForRole(mLoggedInAccountCompany.RoleId);
                mPermChecker = new PermissionChecker(perms);

                // Create CJS API service
                mCjsApiService = new CJSApiService(getAwsCredentials(accountData.getCredentials()),
                        mCurrentAccountId,
                        mLoggedInAccountCompany.CompanyId, mAppExecutor, mEventBus);

                mPermApiService = new PermissionApiService(getAwsCredentials(accountData.getCredentials()),
                        mCurrentAccountId, mLoggedInAccountCompany.CompanyId);
                syncData();
                initTokenMonitor();
            }
        });
    }

    /**
     * Posts START_MESH_MONITOR with an empty payload on each login and on each token renewal.
     */
    private void requestApDiscovery(){
        CJSEventWrapper event = new CJSEventWrapper();
        event.eventType = CJSEvent.START_MESH_MONITOR;
        event.mPayload = "";
        mEventBus.reportEvent(event);
    }

    /**
     * Replaces the stored account data with the current response. It clears the data, resolves the
     * active company through SessionManagerHelper, then adds every company, every role and every
     * permission statement tagged with its role id. Finally it records the account id with the
     * chosen company id. The caller must set mCurrentAccountData and mRoles first.
     */
    private void saveAccountData() {
        mAccountRepo.clearAccountData();

        String selected = mAccountRepo.getSelectedCompany(mCurrentAccountId);

        SessionManagerHelper helper = new SessionManagerHelper();
        // The stored choice is passed (empty until one is saved), so a token renewal keeps the
        // company chosen through setCurrentAccount.
        mLoggedInAccountCompany = helper.getSelectedCompany(selected,
                mCurrentAccountData.getCompanies(), mCurrentAccountId);

        // Save all the companies
        for (Company c : mCurrentAccountData.getCompanies()) {
            CJSCompany comp = new CJSCompany(c);
            mAccountRepo.add(comp);
        }

        // Save all the permissions
        for (Role r : mRoles) {
            AccountRole role = new AccountRole();
            role.RoleId = r.getRoleId();
            role.RoleName = r.getRoleName();
            mAccountRepo.add(role);

            for (RolePermissionsItem perm : r.getPermissions()) {
                Permission per = new Permission();
                per.RoleId = r.getRoleId();
                per.PermissionContent = perm.getStatement();
                mAccountRepo.add(per);
            }
            Log.d(TAG, "Verify permission result");
        }
        mAccountRepo.saveLoginInfo(mCurrentAccountId, mLoggedInAccountCompany.CompanyId);
    }

    /**
     * Turns the SDK credential model into an AWS SDK BasicSessionCredentials built from the access
     * key, secret key and session token. A null input gives null.
     */
    public AWSCredentials getAwsCredentials(telsatix.connectedjobsite.androidsdk.model.AWSCredentials awsCred) {
        if (awsCred != null) {
            return new BasicSessionCredentials(awsCred.getAccessKeyId(),
                    awsCred.getSecretKey(),
                    awsCred.getSessionToken());
        }
        return null;
    }

    public ICJSApiService getCjsApiService() {
        return mCjsApiService;
    }

    public IPermissionApiService getPermService() {
        return mPermApiService;
    }

    /**
     * Only the sync events and the token renewal event change state here; every other event type
     * is ignored.
     */
    @Override
    public void onTriggered(CJSEventWrapper event) {
        switch (event.eventType) {
            case SYNC_REQUEST:
                mIsSynching = true;
                break;

            case SYNC_COMPLETED:
                mIsSynching = false;
                break;

            case AWS_REQUEST_NEW_TOKEN:
                // Cleared before the outcome is checked. After a failure, the next tick a minute
                // later finds more than 3240 seconds elapsed and tries again.
                isTokenRenewing = false;
                if (event.isSuccess) {
                    SetLoginInAccount((CredentialsResponseData) event.mPayload);
                    notifyTokenRenewed();

                    // Reset after SetLoginInAccount returns, so the 54-minute countdown restarts
                    // from the renewal rather than from the first login.
                    AWSTokenStart = System.currentTimeMillis();
                } else {
                    // The received event object itself is rewritten with a readable message,
                    // retyped as AWS_REQUEST_NEW_TOKEN_FAILED and posted again.
                    event.message = getTokenRefreshError(event.mPayload);
                    event.eventType = CJSEvent.AWS_REQUEST_NEW_TOKEN_FAILED;
                    mEventBus.reportEvent(event);
                }
                break;

            default:
                break;
        }
    }

    private void notifyTokenRenewed(){
        CJSEventWrapper event = new CJSEventWrapper();
        event.eventType = CJSEvent.NEW_TOKEN_RECEIVED;
        mEventBus.reportEvent(event);
    }

    /**
     * Picks the message by payload type. An ApiClientException is parsed by AwsErrorParser, any
     * other Exception gives a fixed failure text, and any other payload, including null, gives the
     * generic text.
     */
    private String getTokenRefreshError(Object payload) {
        String err;
        if (payload instanceof ApiClientException) {
            ApiClientException exp = (ApiClientException) payload;
            AwsErrorParser parser = new AwsErrorParser();
            err = parser.getAwsError(exp);
        } else if (payload instanceof Exception) {
            err = "Failed to request the expired token.";
        } else {
            err = "AWS error.";
        }
        return err;
    }

    public boolean IsSyncing() {
        return mIsSynching;
    }

    /**
     * Starts the timer only once. Later calls, such as the one from each token renewal, leave the
     * running timer and AWSTokenStart as they are.
     */
    private void initTokenMonitor() {
        Log.d(TAG, "Token monitor started");
        if (mAppTimer == null) {
            AWSTokenStart = System.currentTimeMillis();
            mAppTimer = new Timer();
            mAppTimer.scheduleAtFixedRate(mTimerTask, 0, TOKEN_TIMER_INTERVAL);
        }
    }

    /**
     * Example: with the token started 3250 seconds ago, secsToExp is 3600 - 3250 = 350, which is
     * below 360, so RenewToken is called. At exactly 3240 seconds, secsToExp is 360 and nothing
     * happens. The check is skipped while a renewal is pending, while the app reports not logged
     * in, or before any account data is set.
     */
    private void checkTokenExpiration() {
        if (!isTokenRenewing){
            boolean loggedIn = ApplicationCJS.getInstance().getAppLoggedIn();
            if (loggedIn && mCurrentAccountData != null) {
                long currTime = System.currentTimeMillis();

                // Divide by 1000 to convert to seconds
                long elapsedTime = (currTime - AWSTokenStart) / 1000;
                Log.d(TAG, "Time elapsed since token: " + elapsedTime + " seconds");

                long secsToExp = TokenExpInSeconds - elapsedTime;
                if (secsToExp < SecsBeforeTokenExp) {
                    isTokenRenewing = true;
                    Log.d(TAG, "Requesting new token...");
                    mCjsApiService.RenewToken(mCurrentAccountData.getRefreshToken());
                }
            }
        }
    }

    /**
     * Switches the active company to compId on the disk I/O executor. A prior SetLoginInAccount is
     * required, because this casts the existing API service to CJSApiService to update its company
     * id. The permission service keeps the company id it was built with. After a SYNC_REQUEST, the
     * choice is saved as login info and ACCOUNT_CHANGED is posted.
     */
    public void setCurrentAccount(String compId) {
        mAppExecutor.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mLoggedInAccountCompany = mAccountRepo.getCompany(compId);
                List<Permission> perms = mAccountRepo.getPermissionsForRole(mLoggedInAccountCompany.RoleId);
                mPermChecker = new PermissionChecker(perms);

                // Change the API service to use the new company id
                ((CJSApiService) mCjsApiService).UpdateCompanyId(compId);

                syncData();
                mAccountRepo.saveLoginInfo(mCurrentAccountId, mLoggedInAccountCompany.CompanyId);

                CJSEventWrapper event = new CJSEventWrapper();
                event.eventType = CJSEvent.ACCOUNT_CHANGED;
                mEventBus.reportEvent(event);
            }
        });
    }

    /**
     * Asks bus listeners to sync by posting SYNC_REQUEST with no payload.
     */
    private void syncData() {
        CJSEventWrapper event = new CJSEventWrapper();
        event.eventType = CJSEvent.SYNC_REQUEST;
        mEventBus.reportEvent(event);
    }

    public String getCurrentAccountName() {
        return mCurrentAccountName;
    }

    public String getCurrentAccountId() {
        return mCurrentAccountId;
    }

    public CJSCompany getSelectedCompany() {
        return mLoggedInAccountCompany;
    }

    public PermissionChecker getPermissionChecker() {
        return mPermChecker;
    }

    public long getLastFetchTime(){
        return mLastApStateGetTime;
    }

    public void setFetchTime(long time) {
        mLastApStateGetTime = time;
    }

    public void setAppUpdateShown(boolean val){
        mIsAppUpdateShown = val;
    }

    public boolean getIsAppUpdateShown(){
        return mIsAppUpdateShown;
    }
}
