/*
 * Wraps the heartbeat reply. Its only field holds the "opRequest" object, which itself contains an
 * "opRequest" list, so the JSON is shaped like {"opRequest":{"opRequest":[...]}}.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

public class AccessPointHeartbeatResponse {
  
  @SerializedName("opRequest")
  private AccessPointHeartbeatResponseOpRequest opRequest = null;

   /**
   * Gets or Sets opRequest
   **/
  public AccessPointHeartbeatResponseOpRequest getOpRequest() {
    return opRequest;
  }
  public void setOpRequest(AccessPointHeartbeatResponseOpRequest opRequest) {
    this.opRequest = opRequest;
  }


}
