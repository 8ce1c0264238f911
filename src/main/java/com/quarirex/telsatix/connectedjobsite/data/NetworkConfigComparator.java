/*
 * Orders NetworkConfig objects by NetworkName, ignoring case, so "alpha" sorts before "Beta"; a
 * null NetworkName on either side throws NullPointerException.
 */
package com.quarirex.telsatix.connectedjobsite.data;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;

import java.util.Comparator;

public class NetworkConfigComparator implements Comparator<NetworkConfig> {
    @Override
    public int compare(NetworkConfig s1, NetworkConfig s2) {
        return s1.NetworkName.compareToIgnoreCase(s2.NetworkName);
    }
}
