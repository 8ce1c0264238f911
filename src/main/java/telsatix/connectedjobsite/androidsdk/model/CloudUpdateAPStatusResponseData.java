/*
 * Parses a status reply for a command group: its id, start number, status string, success and
 * completion flags, and error strings. success and isComplete come from separate Boolean keys, so
 * a reply can set one without the other, and either may be null.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudUpdateAPStatusResponseData {
  
  @SerializedName("commandGroupId")
  private String commandGroupId = null;

  /**
   * Integer, so a start value beyond 2147483647 makes Gson fail the whole parse rather than store
   * a wrapped number.
   */
  @SerializedName("commandStartedAt")
  private Integer commandStartedAt = null;

  @SerializedName("commandStatus")
  private String commandStatus = null;

  @SerializedName("success")
  private Boolean success = null;

  /**
   * Null if the key is missing and empty for []. Nothing in this class ties its contents to the
   * success flag.
   */
  @SerializedName("errors")
  private List<String> errors = null;

  @SerializedName("isComplete")
  private Boolean isComplete = null;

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
   * Gets or Sets commandStartedAt
   **/
  public Integer getCommandStartedAt() {
    return commandStartedAt;
  }
  public void setCommandStartedAt(Integer commandStartedAt) {
    this.commandStartedAt = commandStartedAt;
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
   * Gets or Sets success
   **/
  public Boolean getSuccess() {
    return success;
  }
  public void setSuccess(Boolean success) {
    this.success = success;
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
   * Gets or Sets isComplete
   **/
  public Boolean getIsComplete() {
    return isComplete;
  }
  public void setIsComplete(Boolean isComplete) {
    this.isComplete = isComplete;
  }


}
