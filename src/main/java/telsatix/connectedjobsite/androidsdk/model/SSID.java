/*
 * Carries one wireless network's settings as Gson binds them: network name, port, IP, VLAN name
 * and number, authentication type, shared secret and password. Each field maps to the JSON key
 * named in its annotation and starts null, so a key absent from the JSON reads back as null. The
 * setters store values unchecked, and nothing here parses the IP or port or ties the secret to the
 * authentication type.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

public class SSID {
  
  @SerializedName("ssidName")
  private String ssidName = null;
  
  /**
   * Kept as a String, so the port is not checked as a number here.
   */
  @SerializedName("port")
  private String port = null;
  
  @SerializedName("ip")
  private String ip = null;
  
  @SerializedName("vlanName")
  private String vlanName = null;
  
  /**
   * Boxed Integer rather than int, so an absent VLAN number stays null instead of becoming 0.
   */
  @SerializedName("vlanNumber")
  private Integer vlanNumber = null;
  
  @SerializedName("authenticationType")
  private String authenticationType = null;
  
  @SerializedName("sharedSecret")
  private String sharedSecret = null;
  
  @SerializedName("ssidPassword")
  private String ssidPassword = null;

  /**
   * Get ssidName
   * @return ssidName
  **/
  
  public String getSsidName() {
    return ssidName;
  }

  public void setSsidName(String ssidName) {
    this.ssidName = ssidName;
  }

  /**
   * Get port
   * @return port
  **/
  
  public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }

  /**
   * Get ip
   * @return ip
  **/
  
  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  /**
   * Get vlanName
   * @return vlanName
  **/
  
  public String getVlanName() {
    return vlanName;
  }

  public void setVlanName(String vlanName) {
    this.vlanName = vlanName;
  }

  /**
   * Get vlanNumber
   * @return vlanNumber
  **/
  
  public Integer getVlanNumber() {
    return vlanNumber;
  }

  public void setVlanNumber(Integer vlanNumber) {
    this.vlanNumber = vlanNumber;
  }

  /**
   * Get authenticationType
   * @return authenticationType
  **/
  
  public String getAuthenticationType() {
    return authenticationType;
  }

  public void setAuthenticationType(String authenticationType) {
    this.authenticationType = authenticationType;
  }

  /**
   * Get sharedSecret
   * @return sharedSecret
  **/
  
  public String getSharedSecret() {
    return sharedSecret;
  }

  public void setSharedSecret(String sharedSecret) {
    this.sharedSecret = sharedSecret;
  }

  /**
   * Get ssidPassword
   * @return ssidPassword
  **/
  
  public String getSsidPassword() {
    return ssidPassword;
  }

  public void setSsidPassword(String ssidPassword) {
    this.ssidPassword = ssidPassword;
  }


  
}
