/*
 * Carries two values from a firmware-upgrade JSON object: the latest firmware version string and a
 * Boolean upgrade flag.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

public class APPlusStatusFirmwareUpgrade {
  
  @SerializedName("latestFirmwareVersionForModel")
  private String latestFirmwareVersionForModel = null;

  /**
   * Boolean rather than boolean, so an absent key reads back as null instead of false. Unboxing it
   * directly then throws a NullPointerException.
   */
  @SerializedName("upgradeAvailable")
  private Boolean upgradeAvailable = null;

   /**
   * Gets or Sets latestFirmwareVersionForModel
   **/
  public String getLatestFirmwareVersionForModel() {
    return latestFirmwareVersionForModel;
  }
  public void setLatestFirmwareVersionForModel(String latestFirmwareVersionForModel) {
    this.latestFirmwareVersionForModel = latestFirmwareVersionForModel;
  }

   /**
   * Gets or Sets upgradeAvailable
   **/
  public Boolean getUpgradeAvailable() {
    return upgradeAvailable;
  }
  public void setUpgradeAvailable(Boolean upgradeAvailable) {
    this.upgradeAvailable = upgradeAvailable;
  }


}
