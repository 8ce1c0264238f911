/*
 * Single callback taking a user id, network id and sign-in token to start network monitoring.
 */
package com.quarirex.telsatix.connectedjobsite.core;

public interface IStateChange {

    public void StartNetworkMonitor(String UserId, String NetworkID, String signInIDToken);
}
