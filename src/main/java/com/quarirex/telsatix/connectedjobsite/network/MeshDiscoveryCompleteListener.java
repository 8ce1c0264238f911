package com.quarirex.telsatix.connectedjobsite.network;

import java.util.Map;

/**
 * Triggered by the BreadCrumb class when discovery is finished, delivering the map of
 * Serial number > Ip address data.
 *
 */
public interface MeshDiscoveryCompleteListener {

    /**
     * Keys are serial numbers and values are IP addresses.
     */
    void onComplete(Map<String, String> serialToIpAddressMap);
}
