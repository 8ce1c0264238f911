/*
 * Parses a reply into a command group id plus a list of per-command items, each naming a command,
 * a serial number and a command id.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudUpdateAPResponseData {
  
  @SerializedName("commandGroupId")
  private String commandGroupId = null;

  /**
   * Null when the JSON lacks this key. Each array element becomes one
   * CloudUpdateAPResponseDataCommandIdsItem.
   */
  @SerializedName("commandIds")
  private List<CloudUpdateAPResponseDataCommandIdsItem> commandIds = null;

   /**
   * Gets or Sets commandGroupId
   **/
  public String getCommandGroupId() {
    return commandGroupId;
  }
  public void setCommandGroupId(String commandGroupId) {
    this.commandGroupId = commandGroupId;
  }

   /**
   * Gets or Sets commandIds
   **/
  public List<CloudUpdateAPResponseDataCommandIdsItem> getCommandIds() {
    return commandIds;
  }
  public void setCommandIds(List<CloudUpdateAPResponseDataCommandIdsItem> commandIds) {
    this.commandIds = commandIds;
  }


}
