package com.quarirex.telsatix.connectedjobsite.data.model.mesh;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One wireless radio's state; Gson maps "ap" and "peer" onto the list fields.
 */
public class MeshStateWireless {

    /// Inner settings class ///
    public static class AP {
        /**
         * Clients attached to this AP, identified only by MAC address.
         */
        public List<Client> client;
        public String essid;    //wireless SSID
        public int key;
    }

    public static class Client {
        public String mac;
    }

    /// Inner Peer class ///
    /**
     * Peers represent each node that is connected to this AP
     */
    public static class Peer {

        public int encapId;
        public int cost;        // cost metric of peer connection - quantitive value
        public String mac;
        public String ipv4Address;
        public int rate;        //device rate
        public int rssi;        //signal level
        public int signal;      //signal average
        public int txpower;     //dBm of transmit power
    }

    @SerializedName("ap")
    public List<AP> accessPoints;
    /**
     * Sample 2.4 GHz channels are 1, 4 and 9.
     */
    public int channel;  //2.4ghz: 1, 4, 9
    public String mac;   // 12:30:45:54:1C E6

    /**
     * Each entry is a neighbouring node that this radio is linked to.
     */
    @SerializedName("peer")
    public List<Peer> peers;
	public int range;
    public int noise;
    public int timeout;
    public int txpower;  //12
}
