/*
 * Flat record of one SSID's settings plus a company id. The two-argument constructor copies each
 * field from a LocalSSID and adds the caller's company id; the empty one leaves every field at its
 * Java default.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

public class LocalSSIDSync {


  public String SsidName;
  public String NetworkId;
  public int VlanNumber;
  public int Order;
  public String VlanName;

  public String SharedSecret;
  public String AuthType;
  public String SsidPassword;
  public String Ip;
  public String CompanyId;
  public String Port;

  public LocalSSIDSync() {

  }

  public LocalSSIDSync(LocalSSID ssid, String companyId) {
    NetworkId = ssid.NetworkId;
    Port = ssid.Port;
    Ip = ssid.Ip;
    VlanName = ssid.VlanName;
    VlanNumber = ssid.VlanNumber;
    AuthType = ssid.AuthType;
    SharedSecret = ssid.SharedSecret;
    SsidPassword = ssid.SsidPassword;
    Order = ssid.Order;
    SsidName = ssid.SsidName;
    // CompanyId is the only value not read from the LocalSSID.
    CompanyId = companyId;
  }
}
