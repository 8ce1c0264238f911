/*
 * Builds the JSON body for updating an access point: name, description, network id, firmware
 * version, IPv4 address, subnet, gateway and DNS, plus a skip-cloud-update flag. Gson writes each
 * field under the key in its annotation. Every field starts null, and the setters accept any value
 * without checking its format, so an IPv4 string is written exactly as given.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

public class UpdateAPRequest {
  
  @SerializedName("ipv4DNS")
  private String ipv4DNS = null;
  
  /**
   * A Boolean rather than boolean, so the flag has three states: null when never set, or an
   * explicit true or false.
   */
  @SerializedName("skipCloudUpdate")
  private Boolean skipCloudUpdate = null;
  
  @SerializedName("ipv4Gateway")
  private String ipv4Gateway = null;
  
  @SerializedName("name")
  private String name = null;
  
  /**
   * Address, subnet, gateway and DNS are separate Strings, and nothing here checks that the
   * address and gateway fall in the same subnet.
   */
  @SerializedName("ipv4Address")
  private String ipv4Address = null;
  
  @SerializedName("description")
  private String description = null;
  
  @SerializedName("networkId")
  private String networkId = null;
  
  /**
   * The firmware version is an opaque String, and no ordering or comparison of versions happens
   * here.
   */
  @SerializedName("firmwareVersion")
  private String firmwareVersion = null;
  
  @SerializedName("ipv4Subnet")
  private String ipv4Subnet = null;

  /**
   * Get ipv4DNS
   * @return ipv4DNS
  **/
  
  public String getIpv4DNS() {
    return ipv4DNS;
  }

  public void setIpv4DNS(String ipv4DNS) {
    this.ipv4DNS = ipv4DNS;
  }

  /**
   * Get skipCloudUpdate
   * @return skipCloudUpdate
  **/
  
  public Boolean getSkipCloudUpdate() {
    return skipCloudUpdate;
  }

  public void setSkipCloudUpdate(Boolean skipCloudUpdate) {
    this.skipCloudUpdate = skipCloudUpdate;
  }

  /**
   * Get ipv4Gateway
   * @return ipv4Gateway
  **/
  
  public String getIpv4Gateway() {
    return ipv4Gateway;
  }

  public void setIpv4Gateway(String ipv4Gateway) {
    this.ipv4Gateway = ipv4Gateway;
  }

  /**
   * Get name
   * @return name
  **/
  
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Get ipv4Address
   * @return ipv4Address
  **/
  
  public String getIpv4Address() {
    return ipv4Address;
  }

  public void setIpv4Address(String ipv4Address) {
    this.ipv4Address = ipv4Address;
  }

  /**
   * Get description
   * @return description
  **/
  
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Get networkId
   * @return networkId
  **/
  
  public String getNetworkId() {
    return networkId;
  }

  public void setNetworkId(String networkId) {
    this.networkId = networkId;
  }

  /**
   * Get firmwareVersion
   * @return firmwareVersion
  **/
  
  public String getFirmwareVersion() {
    return firmwareVersion;
  }

  public void setFirmwareVersion(String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
  }

  /**
   * Get ipv4Subnet
   * @return ipv4Subnet
  **/
  
  public String getIpv4Subnet() {
    return ipv4Subnet;
  }

  public void setIpv4Subnet(String ipv4Subnet) {
    this.ipv4Subnet = ipv4Subnet;
  }


  
}
