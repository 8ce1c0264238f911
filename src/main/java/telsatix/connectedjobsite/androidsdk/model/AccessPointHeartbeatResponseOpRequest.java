/*
 * Inner level of the heartbeat reply, holding the "opRequest" array as a list of
 * AccessPointHeartbeatCommand. The list is null if the key is missing and empty for [].
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessPointHeartbeatResponseOpRequest {
  
  @SerializedName("opRequest")
  private List<AccessPointHeartbeatCommand> opRequest = null;

   /**
   * Gets or Sets opRequest
   **/
  public List<AccessPointHeartbeatCommand> getOpRequest() {
    return opRequest;
  }
  public void setOpRequest(List<AccessPointHeartbeatCommand> opRequest) {
    this.opRequest = opRequest;
  }


}
