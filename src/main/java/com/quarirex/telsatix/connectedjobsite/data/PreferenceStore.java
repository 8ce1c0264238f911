/*
 * Wraps one SharedPreferences object behind a singleton, storing the current access point serial,
 * selected network filters, logged-in account data, legal acceptance flags, onboarding state and
 * the last update prompt. init must run before any getter or setter, because every method reads
 * the static mSharedPrefs and throws NullPointerException while it is unset. Each setter writes
 * with commit, which saves synchronously on the calling thread. Each getter returns an empty
 * string or false for a key that was never written.
 */
package com.quarirex.telsatix.connectedjobsite.data;

import android.content.SharedPreferences;
import android.util.Log;

//This class manage current logged members and devices
public class PreferenceStore {
    private final String TAG = "PrefStore";
    /**
     * The instance holds no state of its own; all data lives in the static mSharedPrefs.
     */
    private static PreferenceStore preferenceStoreInstance;
    private static SharedPreferences mSharedPrefs;

    private static final String PREF_KEY_AP_SERIAL = "CurrentDeviceSerial";
    private static final String PREF_KEY_LOGGED_IN_CREDS = "LoggedInCreds";
    private static final String PREF_KEY_LOGGED_IN_ACCID = "LoggedInAccountId";
    private static final String PREF_KEY_ALL_AP_OFFLINE_SHOWN = "AllApsOfflineShown";
    private static final String PREF_KEY_SELECT_NETWORK_FILTERS = "SelectedNetworks";
    private static final String PREF_KEY_LEGAL_ACCEPTED_EULA = "LegalAcceptEula";
    private static final String PREF_KEY_LEGAL_ACCEPTED_PRIVACY = "LegalAcceptPrivacy";
    private static final String PREF_KEY_LEGAL_ACCEPTED_AGREED = "LegalAcceptedAgreed";
    private static final String PREF_KEY_ONBOARDING_COMPLETED = "OnboardingCompleted";

    private static final String PREF_KEY_LAST_UPDATE_PROMPT = "LastUpdatePrompt";

    private PreferenceStore() {

    }

    /**
     * Calling init again swaps in the new SharedPreferences but keeps the same instance, so later
     * calls through any held reference use the new store.
     */
    public static void init(SharedPreferences sharedPrefs) {
        mSharedPrefs = sharedPrefs;
        if (preferenceStoreInstance == null)
            preferenceStoreInstance = new PreferenceStore();
    }

    /**
     * Creates the instance if needed but never sets mSharedPrefs, so this call does not replace
     * init.
     */
    public static PreferenceStore getInstance() {
        if (preferenceStoreInstance == null)
            preferenceStoreInstance = new PreferenceStore();
        return preferenceStoreInstance;
    }

    public void setCurrentApSerial(String serial) {
        // commit returns whether the write succeeded; this setter and the others ignore that
        // result.
        mSharedPrefs.edit().putString(PREF_KEY_AP_SERIAL, serial).commit();
    }

    public String getCurrentApSerial() {
        return mSharedPrefs.getString(PREF_KEY_AP_SERIAL, "");
    }

    public String getSelectedNetworks() {
        return mSharedPrefs.getString(PREF_KEY_SELECT_NETWORK_FILTERS, "");
    }

    public void setSelectedNetworks(String networks) {
        mSharedPrefs.edit().putString(PREF_KEY_SELECT_NETWORK_FILTERS, networks).commit();
    }

    public void setLogginAccountId(String accountId) {
        mSharedPrefs.edit().putString(PREF_KEY_LOGGED_IN_ACCID, accountId).commit();
    }

    public void setLoggedInCredentials(String credentials) {
        // Only a fixed message is logged, not the credential value.
        Log.d(TAG, "Setting loggin creds");
        mSharedPrefs.edit().putString(PREF_KEY_LOGGED_IN_CREDS, credentials).commit();
    }

    public void setAllApOfflineScreenShown(boolean allApOfflineShown) {
        mSharedPrefs.edit().putBoolean(PREF_KEY_ALL_AP_OFFLINE_SHOWN, allApOfflineShown).commit();
    }

    public boolean isOfflineApScreenShown() {
        return mSharedPrefs.getBoolean(PREF_KEY_ALL_AP_OFFLINE_SHOWN, false);
    }

    public boolean isAcceptedEula() {
        return mSharedPrefs.getBoolean(PREF_KEY_LEGAL_ACCEPTED_EULA, false);
    }

    public boolean isAcceptedPrivacyPolicy() {
        return mSharedPrefs.getBoolean(PREF_KEY_LEGAL_ACCEPTED_PRIVACY, false);
    }

    public boolean isAcceptedAgreed() {
        return mSharedPrefs.getBoolean(PREF_KEY_LEGAL_ACCEPTED_AGREED, false);
    }

    public void setAcceptedEula(boolean isAccepted) {
        mSharedPrefs.edit().putBoolean(PREF_KEY_LEGAL_ACCEPTED_EULA, isAccepted).commit();
    }

    public void setAcceptedPrivacyPolicy(boolean isAccepted) {
        mSharedPrefs.edit().putBoolean(PREF_KEY_LEGAL_ACCEPTED_PRIVACY, isAccepted).commit();
    }

    public void setAcceptedAGREED(boolean isAccepted) {
        mSharedPrefs.edit().putBoolean(PREF_KEY_LEGAL_ACCEPTED_AGREED, isAccepted).commit();
    }

    public boolean isOnboardingCompleted() {
        return mSharedPrefs.getBoolean(PREF_KEY_ONBOARDING_COMPLETED, false);
    }


    public void setOnboardingCompleted(boolean onboardingCompleted) {
        mSharedPrefs.edit().putBoolean(PREF_KEY_ONBOARDING_COMPLETED, onboardingCompleted).commit();
    }


    /**
     * Reads the LastUpdatePrompt key, the same key setLastUpdateTime writes, so the two methods
     * work as a pair.
     */
    public String getLastUpdatePrompt() {
        return mSharedPrefs.getString(PREF_KEY_LAST_UPDATE_PROMPT, "");
    }

    public void setLastUpdateTime(String updateTime) {
        mSharedPrefs.edit().putString(PREF_KEY_LAST_UPDATE_PROMPT, updateTime).commit();
    }
}
