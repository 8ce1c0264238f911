/*
 * Keeps the four IPv4 values as plain strings exactly as they arrive in JSON. Nothing parses or
 * checks their format, so an invalid address is stored unchanged.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * IPv4 settings an AP reported in its heartbeat.
 */
public class APPlusStatusHeartbeatStatusIpv4 {
    /**
     * Each field maps to the lowercase key in its annotation; a missing key leaves the field null
     * rather than empty.
     */
    @SerializedName("address")
    private String address = null;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @SerializedName("dns")
    private String dns = null;

    public String getDns() {
        return dns;
    }

    public void setDns(String dns) {
        this.dns = dns;
    }

    @SerializedName("gateway")
    private String gateway = null;

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    @SerializedName("subnet")
    private String subnet = null;

    public String getSubnet() {
        return subnet;
    }

    public void setSubnet(String subnet) {
        this.subnet = subnet;
    }
}
