/*
 * Public fields hold one AP's radio and mesh statistics; no code here sets, checks or limits any
 * of these values.
 */
package com.quarirex.telsatix.connectedjobsite.data.model.mesh;

public class ApStats {

    public int channel;     //6,
    public int clients;     //0,
    public int linkSpeed;   //450000000,
    public int snr;         //34,
    public boolean isActive;//true,
    public int perfScore;   //12345,
    public int avgSnr;      //31,
    public int avgPeerSnr;  //32,
    public int costToHome;  //238,
    public int avgRateToPeers; //1234561
}
