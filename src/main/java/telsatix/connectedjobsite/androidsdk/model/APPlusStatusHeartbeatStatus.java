/*
 * Gson target for a heartbeat status JSON object that combines counters, flags, text and two
 * nested structures. Counts arrive as Integer and uptime as BigDecimal. peers is a list of
 * APPlusStatusHeartbeatStatusPeersItem objects, while clients is a list of plain strings. Every
 * field defaults to null and changes only when Gson finds the matching key, so a partial JSON
 * yields a partly filled object.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class APPlusStatusHeartbeatStatus {
  
  /**
   * Integer, so a JSON value past 2147483647 fails the parse instead of wrapping around.
   */
  @SerializedName("bootCounter")
  private Integer bootCounter = null;

  @SerializedName("clients")
  private List<String> clients = null;

  @SerializedName("costToHome")
  private Integer costToHome = null;

  @SerializedName("hasWiredConnection")
  private Boolean hasWiredConnection = null;

  @SerializedName("peers")
  private List<APPlusStatusHeartbeatStatusPeersItem> peers = null;

  @SerializedName("performanceScore")
  private Integer performanceScore = null;

  /**
   * BigDecimal keeps the number exactly as written in the JSON, including fractions such as 12.5.
   * An Integer field would make Gson reject such a value.
   */
  @SerializedName("uptime")
  private BigDecimal uptime = null;

  /**
   * Separate from APPlusStatusConfigurationStatus.isUnconfigured, since each is filled from its
   * own JSON object.
   */
  @SerializedName("isUnconfigured")
  private Boolean isUnconfigured = null;

  @SerializedName("ipv4")
  private APPlusStatusHeartbeatStatusIpv4 ipv4 = null;

  /**
   * The timestamp is kept as the raw string with no date parsing, so its format is whatever the
   * JSON sends.
   */
  @SerializedName("statusTimestamp")
  private String statusTimestamp = null;

  @SerializedName("statusText")
  private String statusText = null;

  /**
   * Boxed flag: null means the JSON had no isOffline key, which is not the same as false.
   */
  @SerializedName("isOffline")
  private Boolean isOffline = null;

  /**
   * numPeers and numClients are read from their own JSON keys. Nothing here computes them from the
   * peers or clients lists, so a count and the size of its list can disagree.
   */
  @SerializedName("numPeers")
  private Integer numPeers = null;

  @SerializedName("numClients")
  private Integer numClients = null;

   /**
   * Gets or Sets bootCounter
   **/
  public Integer getBootCounter() {
    return bootCounter;
  }
  public void setBootCounter(Integer bootCounter) {
    this.bootCounter = bootCounter;
  }

   /**
   * Gets or Sets clients
   **/
  public List<String> getClients() {
    return clients;
  }
  public void setClients(List<String> clients) {
    this.clients = clients;
  }

   /**
   * Gets or Sets costToHome
   **/
  public Integer getCostToHome() {
    return costToHome;
  }
  public void setCostToHome(Integer costToHome) {
    this.costToHome = costToHome;
  }

   /**
   * Gets or Sets hasWiredConnection
   **/
  public Boolean getHasWiredConnection() {
    return hasWiredConnection;
  }
  public void setHasWiredConnection(Boolean hasWiredConnection) {
    this.hasWiredConnection = hasWiredConnection;
  }

   /**
   * Gets or Sets peers
   **/
  public List<APPlusStatusHeartbeatStatusPeersItem> getPeers() {
    return peers;
  }
  public void setPeers(List<APPlusStatusHeartbeatStatusPeersItem> peers) {
    this.peers = peers;
  }

   /**
   * Gets or Sets performanceScore
   **/
  public Integer getPerformanceScore() {
    return performanceScore;
  }
  public void setPerformanceScore(Integer performanceScore) {
    this.performanceScore = performanceScore;
  }

   /**
   * Gets or Sets uptime
   **/
  public BigDecimal getUptime() {
    return uptime;
  }
  public void setUptime(BigDecimal uptime) {
    this.uptime = uptime;
  }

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
   * Gets or Sets ipv4
   **/
  public APPlusStatusHeartbeatStatusIpv4 getIpv4() {
    return ipv4;
  }
  public void setIpv4(APPlusStatusHeartbeatStatusIpv4 ipv4) {
    this.ipv4 = ipv4;
  }

   /**
   * Gets or Sets statusTimestamp
   **/
  public String getStatusTimestamp() {
    return statusTimestamp;
  }
  public void setStatusTimestamp(String statusTimestamp) {
    this.statusTimestamp = statusTimestamp;
  }

   /**
   * Gets or Sets statusText
   **/
  public String getStatusText() {
    return statusText;
  }
  public void setStatusText(String statusText) {
    this.statusText = statusText;
  }

   /**
   * Gets or Sets isOffline
   **/
  public Boolean getIsOffline() {
    return isOffline;
  }
  public void setIsOffline(Boolean isOffline) {
    this.isOffline = isOffline;
  }

   /**
   * Gets or Sets numPeers
   **/
  public Integer getNumPeers() {
    return numPeers;
  }
  public void setNumPeers(Integer numPeers) {
    this.numPeers = numPeers;
  }

   /**
   * Gets or Sets numClients
   **/
  public Integer getNumClients() {
    return numClients;
  }
  public void setNumClients(Integer numClients) {
    this.numClients = numClients;
  }


}
