/*
 * Holds access point heartbeat data for Gson to read or write under the @SerializedName keys. It
 * carries counters, a serial number, two separate auth strings, a state object and a list of op
 * status items. Under Gson's default settings, any field left null is omitted from written JSON.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessPointHeartbeatRequest {
  
  @SerializedName("bootCounter")
  private Integer bootCounter = null;

  @SerializedName("auth")
  private String auth = null;

  @SerializedName("serial")
  private String serial = null;

  @SerializedName("costToHome")
  private Integer costToHome = null;

  /**
   * A hyphen is not legal in a Java identifier, so the field name uses underscores and the
   * annotation supplies the real key "X-CJSAP-AUTH". This value is distinct from the "auth" field
   * above.
   */
  @SerializedName("X-CJSAP-AUTH")
  private String X_CJSAP_AUTH = null;

  @SerializedName("msgCounter")
  private Integer msgCounter = null;

  /**
   * AccessPointHeartbeatRequestState has no fields, so when state is set it serializes as an empty
   * object {}.
   */
  @SerializedName("state")
  private AccessPointHeartbeatRequestState state = null;

  @SerializedName("opStatus")
  private List<AccessPointHeartbeatRequestOpStatusItem> opStatus = null;

   /**
   * Gets or Sets bootCounter
   **/
  public Integer getBootCounter() {
    return bootCounter;
  }
  public void setBootCounter(Integer bootCounter) {
    this.bootCounter = bootCounter;
  }

   /**
   * Gets or Sets auth
   **/
  public String getAuth() {
    return auth;
  }
  public void setAuth(String auth) {
    this.auth = auth;
  }

   /**
   * AP serial number 
   **/
  public String getSerial() {
    return serial;
  }
  public void setSerial(String serial) {
    this.serial = serial;
  }

   /**
   * Gets or Sets costToHome
   **/
  public Integer getCostToHome() {
    return costToHome;
  }
  public void setCostToHome(Integer costToHome) {
    this.costToHome = costToHome;
  }

   /**
   * Gets or Sets the X-CJSAP-AUTH value
   **/
  public String getXCJSAPAUTH() {
    return X_CJSAP_AUTH;
  }
  public void setXCJSAPAUTH(String xCjsapAuth) {
    X_CJSAP_AUTH = xCjsapAuth;
  }

   /**
   * Gets or Sets msgCounter
   **/
  public Integer getMsgCounter() {
    return msgCounter;
  }
  public void setMsgCounter(Integer msgCounter) {
    this.msgCounter = msgCounter;
  }

   /**
   * Gets or Sets state
   **/
  public AccessPointHeartbeatRequestState getState() {
    return state;
  }
  public void setState(AccessPointHeartbeatRequestState state) {
    this.state = state;
  }

   /**
   * Gets or Sets opStatus
   **/
  public List<AccessPointHeartbeatRequestOpStatusItem> getOpStatus() {
    return opStatus;
  }
  public void setOpStatus(List<AccessPointHeartbeatRequestOpStatusItem> opStatus) {
    this.opStatus = opStatus;
  }


}
