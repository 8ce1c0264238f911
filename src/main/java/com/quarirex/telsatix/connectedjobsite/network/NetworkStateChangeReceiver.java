/*
 * Turns an Android connectivity broadcast into a NETWORK_STATE_CHANGE event on the shared
 * CJSEventBus. onReceive reads the active network state and the current Wi-Fi SSID and IP address
 * into a NetworkChangeData, which becomes the event payload. If any lookup throws, the payload
 * falls back to disconnected with state UNKNOWN. Listeners run inside the bus call, so all of them
 * finish before onReceive returns.
 */
package com.quarirex.telsatix.connectedjobsite.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.util.Log;

/**
 * Receives network connectivity changes and reports a NETWORK_STATE_CHANGE event on the event bus.
 *
 */
public class NetworkStateChangeReceiver extends BroadcastReceiver{
    private static final String TAG = "NetRecvr";

    /**
     * Known action that the status changed for a network connection.
     * @param context - context of the intent
     * @param intent - change event info
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        CJSEventWrapper event = new CJSEventWrapper();
        NetworkInfo.State state = NetworkInfo.State.UNKNOWN;

        event.eventType = CJSEvent.NETWORK_STATE_CHANGE;
        NetworkChangeData data = new NetworkChangeData();

        try {
            WifiManager wifiManager;
            WifiInfo wifiInfo;

            ConnectivityManager connManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active; the
            // NullPointerException that follows sends control to the catch block, which reports a
            // disconnected state.
            state = connManager.getActiveNetworkInfo().getState();
            boolean isConnected = state.equals(NetworkInfo.State.CONNECTED);
            String ipAddressPhone;
            String ssid;

            wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            wifiInfo = wifiManager.getConnectionInfo();
            // Android may return the SSID wrapped in double quotes; it is stored exactly as
            // returned.
            ssid = wifiInfo.getSSID();
            // formatIpAddress turns the int address from WifiInfo into dotted IPv4 text.
            ipAddressPhone = Formatter.formatIpAddress(wifiInfo.getIpAddress());
            data.ssid = ssid;
            data.phoneIpAddress = ipAddressPhone;
            data.isConnected = isConnected;
            data.networkState = state.name();

            Log.d(TAG, " Network state change event: isconnected: " +
                    isConnected + " ssid: " + ssid + " State: " + state.name() + " ip: " + ipAddressPhone);
        } catch(Exception e) {
            // ssid is not reset here, so it keeps its empty default unless it was assigned before
            // the failure.
            data.isConnected = false;
            data.networkState = NetworkInfo.State.UNKNOWN.name();
            data.phoneIpAddress = "";
            Log.d(TAG, "Fail to get network state");

        }
        // The payload is set on both paths, so listeners always receive a NetworkChangeData.
        event.mPayload = data;
        CJSEventBus.getInstance().reportEvent(event);
    }

    /**
     * Checks whether the active network is connected.
     * @return
     */
    private boolean isConnectedToInternet(Context context) {
        // Returns false for a null context, for no active network, or when any exception is
        // thrown.
        boolean connected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager
                        = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                connected = networkInfo != null && networkInfo.isConnected();
            } catch(Exception e) {
                Log.d("NetRecr", e.getMessage());
            }
        }
        return connected;
    }
}
