package com.quarirex.telsatix.connectedjobsite.data.model.mesh;

import android.util.Log;

import java.util.List;

/**
 * This class represent the AP data returned from performing an AP Crawl.
 */
public class MeshStateData {

    /**
     * Log tag used when the trace path lookup fails.
     */
    private final static String TAG = "MeshState";
    private final static String SERIAL_PREFIX = "CJSAP-DCT100-";

    /**
     * Holds the MAC addresses returned by getApMacAddresses.
     */
    public MeshStateSystem system;              //macs
    public MeshStateConfig configuration;
    public Hardware hardware;
    public MeshStateInstamesh instamesh;
    public List<MeshStateWireless> wireless;
    public ManufactureData manufacturer;

    /**
     * Throws NullPointerException if the crawl result had no system section.
     */
    public String getApMacAddresses() {
        return system.macs;
    }

    /**
     * Throws NullPointerException if the crawl result had no hardware section.
     */
    public String getSerial() {
        return hardware.serial;
    }

    /**
     * Returns -1 when there is no first trace path, so callers must treat -1 as "no node id".
     */
    public int getPathToEncapId() {
        MeshStateInstamesh.Path path = getTracePath();
        int id = -1;
        if(path != null) {
            id = path.encapid;
        }
        return id;
    }

    /**
     * Returns the path of the first trace, or null if there is none.
     */
    public MeshStateInstamesh.Path getTracePath() {
        // Any failure in the chain, such as a null instamesh or traces list or an empty list, is
        // caught, logged, and gives null.
        MeshStateInstamesh.Path path = null;
        try {
            path = this.instamesh.traces.get(0).path;
        } catch (Exception e) {
            // getMessage may be null, for example for a NullPointerException.
            Log.d(TAG, e.getMessage());
        }

        return path;
    }

    /**
     * Unlike getTracePath, this does not catch null sections; a missing configuration, active or
     * instamesh section throws.
     */
    public String getNetworkName() {
        return this.configuration.active.instamesh.networkName;
    }
}
