/*
 * Groups search results into three lists, for access points, networks and users, each filled by
 * Gson from the JSON key in its annotation. A category missing from the JSON leaves its list null
 * rather than empty, so callers must check for null before iterating.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponseData {
  
  @SerializedName("aps")
  private List<SearchResponseDataApsItem> aps = null;
  
  @SerializedName("networks")
  private List<SearchResponseDataNetworksItem> networks = null;
  
  @SerializedName("users")
  private List<SearchResponseDataUsersItem> users = null;

  /**
   * Get aps
   * @return aps
  **/
  
  public List<SearchResponseDataApsItem> getAps() {
    return aps;
  }

  /**
   * Stores the given list itself, not a copy.
   */
  public void setAps(List<SearchResponseDataApsItem> aps) {
    this.aps = aps;
  }

  /**
   * Get networks
   * @return networks
  **/
  
  public List<SearchResponseDataNetworksItem> getNetworks() {
    return networks;
  }

  public void setNetworks(List<SearchResponseDataNetworksItem> networks) {
    this.networks = networks;
  }

  /**
   * Get users
   * @return users
  **/
  
  public List<SearchResponseDataUsersItem> getUsers() {
    return users;
  }

  public void setUsers(List<SearchResponseDataUsersItem> users) {
    this.users = users;
  }


  
}
