/*
 * Plain holder for a transmit power plus band, channel, country code and MinFirmVer strings.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

public class ApPowerSettings {
    public int TxPower;
    public String Band;
    public String Channel;
    public String CountryCode;
    public String MinFirmVer;
}
