/*
 * Holds the single commandId string that Gson reads from a JSON object's "commandId" key. The
 * field stays null when that key is absent.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

public class APIdentifyResponseData {
  
  @SerializedName("commandId")
  private String commandId = null;

   /**
   * Gets or Sets commandId
   **/
  public String getCommandId() {
    return commandId;
  }
  public void setCommandId(String commandId) {
    this.commandId = commandId;
  }


}
