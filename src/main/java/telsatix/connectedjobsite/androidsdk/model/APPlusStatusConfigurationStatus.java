/*
 * Maps a configuration-status JSON object to two Boolean flags and a list of status strings.
 * Because the flags are boxed, a missing key stays null rather than becoming false. Code that
 * unboxes them directly, as in if (getIsMisconfigured()), throws a NullPointerException when the
 * key was absent.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APPlusStatusConfigurationStatus {
  
  @SerializedName("isUnconfigured")
  private Boolean isUnconfigured = null;

  /**
   * Null when the key is absent and an empty list when the JSON gives [], so callers must handle
   * both cases.
   */
  @SerializedName("misconfigurationStatuses")
  private List<String> misconfigurationStatuses = null;

  @SerializedName("isMisconfigured")
  private Boolean isMisconfigured = null;

   /**
   * Gets or Sets isUnconfigured
   **/
  public Boolean getIsUnconfigured() {
    return isUnconfigured;
  }
  public void setIsUnconfigured(Boolean isUnconfigured) {
    this.isUnconfigured = isUnconfigured;
  }

   /**
   * Gets or Sets misconfigurationStatuses
   **/
  public List<String> getMisconfigurationStatuses() {
    return misconfigurationStatuses;
  }
  public void setMisconfigurationStatuses(List<String> misconfigurationStatuses) {
    this.misconfigurationStatuses = misconfigurationStatuses;
  }

   /**
   * Gets or Sets isMisconfigured
   **/
  public Boolean getIsMisconfigured() {
    return isMisconfigured;
  }
  public void setIsMisconfigured(Boolean isMisconfigured) {
    this.isMisconfigured = isMisconfigured;
  }


}
