/*
 * Holds the system section of an AP state report: addresses, identifiers, firmware version and
 * load figures, kept as public fields with no checks.
 */
package com.quarirex.telsatix.connectedjobsite.data.model.mesh;

public class MeshStateSystem {
    public  int encapId;

    public static class IpV4 {
        public String address;
        public String gateway;
        public String subnet;
        public String dns;
    }

    public IpV4 ipv4;       // "10.160.201.55",
    public  String macs;       // "12:30:44:77:1C:E1",
    /**
     * Stored as the raw hex text; nothing here converts it to a number.
     */
    public  String freeMemory; // "7b1f0000", <-- hex
    public  String networkId;   // "12345"
    public String version;     //"2014-09-24 19:02:16"
    public double idle;        //cpu usage 0 - 1.0
    public int temperature;    //UOM celcius
    public double uptime;
}
