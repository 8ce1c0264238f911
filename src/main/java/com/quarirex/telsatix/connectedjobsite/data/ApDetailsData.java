/*
 * Plain mutable holder for one access point's display details: text for uptime, client and peer
 * counts, hops and last update; flags for online, origin, offsite and wired-peer state; and an int
 * performance score.
 */
package com.quarirex.telsatix.connectedjobsite.data;

public class ApDetailsData {
    public String upTime;
    public String clients;
    public String peers;
    public String hops;
    public String perfString;
    public String lastUpdate;
    public boolean isOnline;
    public boolean isOrigin;
    public boolean isOffsite;
    public boolean isWiredPeer;
    public int perfScore;
}
