package com.quarirex.telsatix.connectedjobsite.network;

/**
 * When a network state changes that will produce an event that will contain data such if there is
 * an internet connection or not.
 *
 */
public class NetworkChangeData {
    /**
     * Fields default to empty and false so readers never see null when lookups fail.
     */
    public String phoneIpAddress = "";
    public String networkState ="";
    public String ssid = "";
    public boolean isConnected = false;
}
