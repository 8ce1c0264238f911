/*
 * Holds a network id and two Boolean include options, which Gson maps to the keys named in the
 * annotations.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

public class CloudUpdateAPRequest {
  
  @SerializedName("networkId")
  private String networkId = null;

  /**
   * Boxed Boolean, so leaving it null differs from setting false. Under Gson's default settings a
   * null field is left out of the JSON entirely.
   */
  @SerializedName("bIncludeNetworkJoinConfig")
  private Boolean bIncludeNetworkJoinConfig = null;

  @SerializedName("bIncludeCloud")
  private Boolean bIncludeCloud = null;

   /**
   * Gets or Sets networkId
   **/
  public String getNetworkId() {
    return networkId;
  }
  public void setNetworkId(String networkId) {
    this.networkId = networkId;
  }

   /**
   * Gets or Sets bIncludeNetworkJoinConfig
   **/
  public Boolean getBIncludeNetworkJoinConfig() {
    return bIncludeNetworkJoinConfig;
  }
  public void setBIncludeNetworkJoinConfig(Boolean bIncludeNetworkJoinConfig) {
    this.bIncludeNetworkJoinConfig = bIncludeNetworkJoinConfig;
  }

   /**
   * Gets or Sets bIncludeCloud
   **/
  public Boolean getBIncludeCloud() {
    return bIncludeCloud;
  }
  public void setBIncludeCloud(Boolean bIncludeCloud) {
    this.bIncludeCloud = bIncludeCloud;
  }


}
