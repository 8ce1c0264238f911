/*
 * Snapshot of one access point's heartbeat, filled by Gson or copied from an SDK heartbeat status
 * plus a serial. The copying constructor turns null Integer counts into 0 and copies the IPv4
 * fields only when the status has an IPv4 block. Uptime is kept as a decimal string, and
 * getuptime() parses its whole-number part on demand.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

import com.google.gson.annotations.SerializedName;

import telsatix.connectedjobsite.androidsdk.model.APPlusStatusHeartbeatStatus;
import telsatix.connectedjobsite.androidsdk.model.APPlusStatusHeartbeatStatusIpv4;

public class ApHeartBeat {

    @SerializedName("statusText")
    public String statusText = null;

    /**
     * hasWiredConnection and isOffline are boxed, so a missing value stays null rather than
     * becoming false.
     */
    @SerializedName("hasWiredConnection")
    public Boolean hasWiredConnection = null;

    @SerializedName("isOffline")
    public Boolean isOffline = null;

    @SerializedName("uptime")
    public String uptime = null;


    @SerializedName("serialNumber")
    public String SerialNumber;

    @SerializedName("bootCounter")
    public int bootCounter;

    @SerializedName("costToHome")
    public int costToHome;

    public String ipV4addr;
    public String ipv4Dns;
    public String ipV4Gateway;
    public String ipV4Subnet;

    @SerializedName("statusTimestamp")
    public String statusTimestamp;

    @SerializedName("numClients")
    public int numClients;

    @SerializedName("numPeers")
    public int numPeers;

    @SerializedName("performanceScore")
    public int performanceScore;

    public ApHeartBeat(){}

    public ApHeartBeat(APPlusStatusHeartbeatStatus status, String serial){
        this.SerialNumber = serial;
        this.bootCounter = getIntValue(status.getBootCounter());
        this.costToHome = getIntValue(status.getCostToHome());
        this.hasWiredConnection = status.getHasWiredConnection();

        APPlusStatusHeartbeatStatusIpv4 ip4 = status.getIpv4();
        if( ip4 != null) {
            this.ipV4addr = ip4.getAddress();
            this.ipv4Dns = ip4.getDns();
            this.ipV4Gateway = ip4.getGateway();
            this.ipV4Subnet = ip4.getSubnet();
        }

        this.statusTimestamp = status.getStatusTimestamp();
        this.statusText = status.getStatusText();
        this.isOffline = status.getIsOffline();
        this.numClients = getIntValue(status.getNumClients());
        this.numPeers = getIntValue(status.getNumPeers());
        this.performanceScore = getIntValue(status.getPerformanceScore());
        // toPlainString writes the decimal without exponent notation, so 3.6E+3 becomes "3600",
        // which getuptime() can parse. The status uptime must be non-null here.
        this.uptime = status.getUptime().toPlainString();
    }

    /**
     * Maps null to 0, so a missing count reads the same as a zero count.
     */
    private int getIntValue(Integer integer){

        if( integer != null )
            return integer.intValue();
        else {
            return 0;
        }
    }

    /**
     * Returns the whole-number part of uptime. For
     * example, "3600.5" gives 3600. A value without a point, such as "3600", gives 3600.
     */
    public int getuptime(){
        if(this.uptime != null){
            if(this.uptime.contains(".")) {
                String uptimeStr = this.uptime.substring(0, this.uptime.indexOf("."));
                return Integer.parseInt(uptimeStr);
            }else{
                return Integer.parseInt(this.uptime);
            }
        }
        return 0;
    }

}
