/*
 * Maps one command record from JSON: its name, id, serial number, status string, creation and
 * update numbers, error strings and an attributes object. commandAttributes is parsed into a class
 * with no fields, so any keys the JSON puts there are dropped. Fields default to null and are set
 * only from matching JSON keys or from the setters.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessPointCommand {
  
  /**
   * createdAt and updatedAt are Integer, so a JSON number outside the int range, such as
   * 3000000000, makes Gson throw instead of parsing it.
   */
  @SerializedName("createdAt")
  private Integer createdAt = null;

  @SerializedName("commandName")
  private String commandName = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  /**
   * A plain String with no fixed set of values enforced, unlike the CommandStatus type used in
   * APPlusStatus.
   */
  @SerializedName("commandStatus")
  private String commandStatus = null;

  @SerializedName("commandAttributes")
  private AccessPointCommandCommandAttributes commandAttributes = null;

  @SerializedName("commandId")
  private String commandId = null;

  /**
   * Null when the key is missing and an empty list for [], so check both before reading errors.
   */
  @SerializedName("errors")
  private List<String> errors = null;

  @SerializedName("updatedAt")
  private Integer updatedAt = null;

   /**
   * Gets or Sets createdAt
   **/
  public Integer getCreatedAt() {
    return createdAt;
  }
  public void setCreatedAt(Integer createdAt) {
    this.createdAt = createdAt;
  }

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
   * Gets or Sets commandStatus
   **/
  public String getCommandStatus() {
    return commandStatus;
  }
  public void setCommandStatus(String commandStatus) {
    this.commandStatus = commandStatus;
  }

   /**
   * Gets or Sets commandAttributes
   **/
  public AccessPointCommandCommandAttributes getCommandAttributes() {
    return commandAttributes;
  }
  public void setCommandAttributes(AccessPointCommandCommandAttributes commandAttributes) {
    this.commandAttributes = commandAttributes;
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

   /**
   * Gets or Sets errors
   **/
  public List<String> getErrors() {
    return errors;
  }
  public void setErrors(List<String> errors) {
    this.errors = errors;
  }

   /**
   * Gets or Sets updatedAt
   **/
  public Integer getUpdatedAt() {
    return updatedAt;
  }
  public void setUpdatedAt(Integer updatedAt) {
    this.updatedAt = updatedAt;
  }


}
