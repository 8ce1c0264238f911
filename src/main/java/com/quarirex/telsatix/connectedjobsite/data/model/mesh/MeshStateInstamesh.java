package com.quarirex.telsatix.connectedjobsite.data.model.mesh;

import java.util.List;

/**
 * Mesh routing data; getTracePath uses only the first element of traces.
 */
public class MeshStateInstamesh {

    /**
     * The set of APs that a connected AP is linked to
     */
    public static class Trace {
        public String action;   // "path"
        public String host;     //"10.161.1.82:8080",
        public Path path;
    }

    /**
     * A path between two nodes in the mesh
     */
    public static class Path {
        public String mac;
        public int signal;  //signal to next node
        /**
         * Rate in Mbit/s, whereas Path.freq is in hertz.
         */
        public int rate;    //uom = Mbits/s
        public int rssi;    //dBm
        public String type; //"AP"
        public int cost;    //uom = metric quantitiy
        public String name; // "optiAP-29E7",
        /**
         * The unit is hertz, so a 2.4 GHz channel is about 2400000000, which needs a long.
         */
        public long freq;    // UoM = hertz
        public int channel; // 9,
        /**
         * getPathToEncapId returns this value, or -1 when there is no path.
         */
        public int encapid; // this is the root device's encapsuluated id.  Aka node id
    }

    public List<Trace> traces;
    public int dt;
    public int ds;
    /**
     * These cost thresholds use the same metric as Path.cost.
     */
    public int excellentCost;
    public int fairCost;
    public int goodCost;

    //This is the general mesh name
    public String networkName; // "optiAP-2A02"
    public String domainName;  //"optiAP-2A02"
}
