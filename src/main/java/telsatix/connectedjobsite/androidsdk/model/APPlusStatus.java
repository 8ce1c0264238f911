/*
 * Gson target for an access point status JSON object. Each private field is bound to the JSON key
 * named in its @SerializedName, so keys such as "eth1_mac" land in camel-case fields like eth1Mac.
 * network, path, firmwareUpgrade, heartbeatStatus, configurationStatus and commandStatus are typed
 * by other model classes. Apart from registeredOn, which is an Integer, the other values are kept
 * as unparsed strings, including addresses and MAC values. Every field starts null and stays null
 * for any key missing from the JSON, so callers must null-check each getter. The getters and
 * setters only read and write the fields, with no validation or copying.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APPlusStatus {
  
  @SerializedName("apId")
  private String apId = null;

  /**
   * The JSON uses snake_case for the interface MAC keys, and the same pattern covers "wlan0_mac",
   * "wlan1_mac" and "eth0_mac". Renaming the Java field is harmless, but changing the annotation
   * string stops that key from being read.
   */
  @SerializedName("eth1_mac")
  private String eth1Mac = null;

  @SerializedName("ipv4Address")
  private String ipv4Address = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("manufacturer")
  private String manufacturer = null;

  @SerializedName("network")
  private APPlusStatusNetwork network = null;

  /**
   * Path here is not java.nio.file.Path, because only SerializedName and List are imported. The
   * name therefore resolves to a type in this same package.
   */
  @SerializedName("path")
  private List<Path> path = null;

  @SerializedName("password")
  private String password = null;

  @SerializedName("ipv6")
  private String ipv6 = null;

  @SerializedName("hardwareVersion")
  private String hardwareVersion = null;

  @SerializedName("firmwareVersion")
  private String firmwareVersion = null;

  @SerializedName("wlan1_mac")
  private String wlan1Mac = null;

  @SerializedName("ipv4DNS")
  private String ipv4DNS = null;

  @SerializedName("image")
  private String image = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("firmwareUpgrade")
  private APPlusStatusFirmwareUpgrade firmwareUpgrade = null;

  @SerializedName("wlan0_mac")
  private String wlan0Mac = null;

  /**
   * Parsed into APPlusStatusHeartbeatStatus. Its isUnconfigured flag is separate from the one in
   * configurationStatus, because each is filled from its own JSON object, and the two can
   * disagree.
   */
  @SerializedName("heartbeatStatus")
  private APPlusStatusHeartbeatStatus heartbeatStatus = null;

  @SerializedName("configurationStatus")
  private APPlusStatusConfigurationStatus configurationStatus = null;

  @SerializedName("eth0_mac")
  private String eth0Mac = null;

  /**
   * AccessPointCommand and CloudUpdateAPStatusResponseData keep commandStatus as a String. Here
   * the key is parsed as a CommandStatus, so the JSON value must match that type's shape.
   */
  @SerializedName("commandStatus")
  private CommandStatus commandStatus = null;

  @SerializedName("ipv4Gateway")
  private String ipv4Gateway = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("modelNumber")
  private String modelNumber = null;

  /**
   * Held as Integer, so Gson fails the whole parse on a JSON number outside the int range, such as
   * 3000000000, or on a fractional one, instead of truncating it. A missing key leaves the field
   * null.
   */
  @SerializedName("registeredOn")
  private Integer registeredOn = null;

  @SerializedName("ipv4Subnet")
  private String ipv4Subnet = null;

   /**
   * Gets or Sets apId
   **/
  public String getApId() {
    return apId;
  }
  public void setApId(String apId) {
    this.apId = apId;
  }

   /**
   * Gets or Sets eth1Mac
   **/
  public String getEth1Mac() {
    return eth1Mac;
  }
  public void setEth1Mac(String eth1Mac) {
    this.eth1Mac = eth1Mac;
  }

   /**
   * Gets or Sets ipv4Address
   **/
  public String getIpv4Address() {
    return ipv4Address;
  }
  public void setIpv4Address(String ipv4Address) {
    this.ipv4Address = ipv4Address;
  }

   /**
   * Gets or Sets description
   **/
  public String getDescription() {
    return description;
  }
  public void setDescription(String description) {
    this.description = description;
  }

   /**
   * Gets or Sets manufacturer
   **/
  public String getManufacturer() {
    return manufacturer;
  }
  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

   /**
   * Gets or Sets network
   **/
  public APPlusStatusNetwork getNetwork() {
    return network;
  }
  public void setNetwork(APPlusStatusNetwork network) {
    this.network = network;
  }

   /**
   * Gets or Sets path
   **/
  public List<Path> getPath() {
    return path;
  }
  public void setPath(List<Path> path) {
    this.path = path;
  }

   /**
   * Gets or Sets password
   **/
  public String getPassword() {
    return password;
  }
  public void setPassword(String password) {
    this.password = password;
  }

   /**
   * Gets or Sets ipv6
   **/
  public String getIpv6() {
    return ipv6;
  }
  public void setIpv6(String ipv6) {
    this.ipv6 = ipv6;
  }

   /**
   * Gets or Sets hardwareVersion
   **/
  public String getHardwareVersion() {
    return hardwareVersion;
  }
  public void setHardwareVersion(String hardwareVersion) {
    this.hardwareVersion = hardwareVersion;
  }

   /**
   * Gets or Sets firmwareVersion
   **/
  public String getFirmwareVersion() {
    return firmwareVersion;
  }
  public void setFirmwareVersion(String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
  }

   /**
   * Gets or Sets wlan1Mac
   **/
  public String getWlan1Mac() {
    return wlan1Mac;
  }
  public void setWlan1Mac(String wlan1Mac) {
    this.wlan1Mac = wlan1Mac;
  }

   /**
   * Gets or Sets ipv4DNS
   **/
  public String getIpv4DNS() {
    return ipv4DNS;
  }
  public void setIpv4DNS(String ipv4DNS) {
    this.ipv4DNS = ipv4DNS;
  }

   /**
   * Gets or Sets image
   **/
  public String getImage() {
    return image;
  }
  public void setImage(String image) {
    this.image = image;
  }

   /**
   * Gets or Sets serialNumber
   **/
  public String getSerialNumber() {
    return serialNumber;
  }
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

   /**
   * Gets or Sets firmwareUpgrade
   **/
  public APPlusStatusFirmwareUpgrade getFirmwareUpgrade() {
    return firmwareUpgrade;
  }
  public void setFirmwareUpgrade(APPlusStatusFirmwareUpgrade firmwareUpgrade) {
    this.firmwareUpgrade = firmwareUpgrade;
  }

   /**
   * Gets or Sets wlan0Mac
   **/
  public String getWlan0Mac() {
    return wlan0Mac;
  }
  public void setWlan0Mac(String wlan0Mac) {
    this.wlan0Mac = wlan0Mac;
  }

   /**
   * Gets or Sets heartbeatStatus
   **/
  public APPlusStatusHeartbeatStatus getHeartbeatStatus() {
    return heartbeatStatus;
  }
  public void setHeartbeatStatus(APPlusStatusHeartbeatStatus heartbeatStatus) {
    this.heartbeatStatus = heartbeatStatus;
  }

   /**
   * Gets or Sets configurationStatus
   **/
  public APPlusStatusConfigurationStatus getConfigurationStatus() {
    return configurationStatus;
  }
  public void setConfigurationStatus(APPlusStatusConfigurationStatus configurationStatus) {
    this.configurationStatus = configurationStatus;
  }

   /**
   * Gets or Sets eth0Mac
   **/
  public String getEth0Mac() {
    return eth0Mac;
  }
  public void setEth0Mac(String eth0Mac) {
    this.eth0Mac = eth0Mac;
  }

   /**
   * Gets or Sets commandStatus
   **/
  public CommandStatus getCommandStatus() {
    return commandStatus;
  }
  public void setCommandStatus(CommandStatus commandStatus) {
    this.commandStatus = commandStatus;
  }

   /**
   * Gets or Sets ipv4Gateway
   **/
  public String getIpv4Gateway() {
    return ipv4Gateway;
  }
  public void setIpv4Gateway(String ipv4Gateway) {
    this.ipv4Gateway = ipv4Gateway;
  }

   /**
   * Gets or Sets name
   **/
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

   /**
   * Gets or Sets modelNumber
   **/
  public String getModelNumber() {
    return modelNumber;
  }
  public void setModelNumber(String modelNumber) {
    this.modelNumber = modelNumber;
  }

   /**
   * Gets or Sets registeredOn
   **/
  public Integer getRegisteredOn() {
    return registeredOn;
  }
  /**
   * Accepts null, which clears the value, and applies no range check.
   */
  public void setRegisteredOn(Integer registeredOn) {
    this.registeredOn = registeredOn;
  }

   /**
   * Gets or Sets ipv4Subnet
   **/
  public String getIpv4Subnet() {
    return ipv4Subnet;
  }
  public void setIpv4Subnet(String ipv4Subnet) {
    this.ipv4Subnet = ipv4Subnet;
  }


}
