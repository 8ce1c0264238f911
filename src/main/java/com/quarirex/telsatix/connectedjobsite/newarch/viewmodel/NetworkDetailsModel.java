/*
 * Plain holder of a network's online state and its AP, client and performance summary strings.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

public class NetworkDetailsModel {
    public boolean isOnline;
    public String onlineAps;
    public String offlineAps;
    public String networkClients;
    public String networkPerf;
}
