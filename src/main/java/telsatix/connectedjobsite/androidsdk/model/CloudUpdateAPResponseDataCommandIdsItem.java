/*
 * One element of the commandIds array: three strings that link a command name and command id to a
 * serial number. Each string is null when its key is missing from the element.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

public class CloudUpdateAPResponseDataCommandIdsItem {
  
  @SerializedName("commandName")
  private String commandName = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  /**
   * Uses the same JSON key as APIdentifyResponseData and AccessPointCommand and is likewise kept
   * as an unparsed string.
   */
  @SerializedName("commandId")
  private String commandId = null;

   /**
   * Gets or Sets commandName
   **/
  public String getCommandName() {
    return commandName;
  }
  public void setCommandName(String commandName) {
    this.commandName = commandName;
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
   * Gets or Sets commandId
   **/
  public String getCommandId() {
    return commandId;
  }
  public void setCommandId(String commandId) {
    this.commandId = commandId;
  }


}
