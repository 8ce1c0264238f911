package com.quarirex.telsatix.connectedjobsite.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.quarirex.telsatix.connectedjobsite.data.Constants;
import com.quarirex.telsatix.connectedjobsite.data.model.ConnectionInfo;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Wi-Fi and connectivity state of the phone, read from WifiManager and ConnectivityManager. The
 * internet ping and the SSID connect run on their own threads and report on the event bus.
 */
public class WifiHandler {
    private static final String TAG = "WifiHandler";
    private static final int PING_TIMEOUT_MS = 5000;
    /**
     * 20 checks 500 ms apart: the connect wait is at most 10 s.
     */
    private static final int CONNECT_CHECKS = 20;
    private static final int CONNECT_CHECK_MS = 500;

    private WifiManager mWifiManager;
    private ConnectivityManager mConnManager;

    public WifiHandler(Context context) {
        // Application context, so the managers hold no reference to an Activity.
        Context appContext = context.getApplicationContext();
        mWifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        mConnManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public ConnectionInfo getConnectionInfo() {
        return new ConnectionInfo(mWifiManager.getConnectionInfo());
    }

    /**
     * The SSID without its quotes; "" when there is no Wi-Fi connection info.
     */
    public String getCurrentSSid() {
        return getConnectionInfo().getSsid();
    }

    public boolean isNetworkAvailable() {
        NetworkInfo active = mConnManager.getActiveNetworkInfo();
        // Connected, not merely connecting; false when no network is active.
        return active != null && active.isConnected();
    }

    public boolean isMobileDataOn() {
        NetworkInfo mobile = mConnManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mobile != null && mobile.isConnected();
    }

    /**
     * Android lets no app switch mobile data, so this only logs the wish; the screens that need
     * it off check isMobileDataOn and send the user to the settings.
     */
    public void enableMobileData(boolean enable) {
        Log.d(TAG, "Mobile data wanted " + (enable ? "on" : "off"));
    }

    /**
     * After delayMs, requests the ping URL (through the server setting) and reports
     * INTERNET_PING_EVENT; any HTTP answer counts as connected.
     */
    public void isConnectedToInternet(final int delayMs) {
        // A new thread per call; calls made close together each report their own event.
        new Thread(() -> {
            boolean reached = false;
            try {
                Thread.sleep(delayMs);
                HttpURLConnection conn = (HttpURLConnection) new URL(ServerSetting.url(Constants.DEFAULT_INTERNET_PING_URL)).openConnection();
                conn.setConnectTimeout(PING_TIMEOUT_MS);
                conn.setReadTimeout(PING_TIMEOUT_MS);
                // Any status, even 404 or 500, means the host answered; -1, no valid HTTP reply,
                // counts as not reached.
                reached = conn.getResponseCode() > 0;
                conn.disconnect();
            } catch (Exception e) {
                Log.d(TAG, "Internet ping failed: " + e);
            }
            // Always reported, with false when the sleep or the request failed.
            report(CJSEvent.INTERNET_PING_EVENT, reached);
        }).start();
    }

    /**
     * Returns false when Android refuses the network at once; otherwise waits up to 10 s for the
     * phone to be on the SSID and reports CONNECT_WIFI_SSID_COMPLETE.
     */
    public boolean connectToSSID(final String ssid, String pass) {
        WifiConfiguration config = new WifiConfiguration();
        // The SSID and key need double quotes; unquoted, Android reads them as hex.
        config.SSID = "\"" + ssid + "\"";
        if (pass == null || pass.isEmpty()) {
            // No password means an open network.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + pass + "\"";
        }
        int netId = mWifiManager.addNetwork(config);
        // addNetwork returns -1 when the config is refused.
        if (netId == -1 || !mWifiManager.enableNetwork(netId, true)) {
            return false;
        }
        mWifiManager.reconnect();
        new Thread(() -> {
            boolean connected = false;
            try {
                for (int i = 0; i < CONNECT_CHECKS && !connected; i++) {
                    // Compared without quotes and ignoring case.
                    connected = ssid.equalsIgnoreCase(getCurrentSSid());
                    if (!connected) Thread.sleep(CONNECT_CHECK_MS);
                }
            } catch (InterruptedException e) {
                Log.d(TAG, "Connect check stopped");
            }
            // false after 10 s without the SSID, or when interrupted.
            report(CJSEvent.CONNECT_WIFI_SSID_COMPLETE, connected);
        }).start();
        return true;
    }

    private void report(CJSEvent type, boolean isSuccess) {
        CJSEventWrapper event = new CJSEventWrapper();
        event.eventType = type;
        event.isSuccess = isSuccess;
        CJSEventBus.getInstance().reportEvent(event);
    }
}
