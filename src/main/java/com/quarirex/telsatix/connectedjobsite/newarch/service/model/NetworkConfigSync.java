/*
 * Copy of a NetworkConfig that keeps the same Gson keys and adds a CompanyId. The two-argument
 * constructor copies the config's fields across and sets the given company id. CompanyId has no
 * @SerializedName, so its JSON key is the field name.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

import com.google.gson.annotations.SerializedName;

public class NetworkConfigSync {


  public String CompanyId;
  @SerializedName("networkId")
  public String NetworkId;
  @SerializedName("locationId")
  public String LocationId;
  @SerializedName("networkKey")
  public String NetworkKey;
  @SerializedName("networkName")
  public String NetworkName;
  @SerializedName("accountId")
  public String AccountId;
  @SerializedName("adminPassword")
  public String AdminPassword;
  @SerializedName("channel2_4Ghz")
  public String Channel2_4ghz;
  @SerializedName("channel5Ghz")
  public String Channel5ghz;
  public boolean IsConfiguring;
  public int ClientsCount;
  @SerializedName("joinPassword")
  public String JoinPassword;
  public String Zipcode;
  public String StreetAddress;
  public String City;
  public String State;
  public String Country;
  @SerializedName("updatedAt")
  public String UpdatedDate;
  @SerializedName("createdAt")
  public String CreatedDate;

  public NetworkConfigSync(NetworkConfig other, String companyId) {
    // CompanyId is the only value not taken from the source NetworkConfig.
    CompanyId = companyId;
    NetworkId = other.NetworkId;
    LocationId = other.LocationId;
    NetworkKey = other.NetworkKey;
    NetworkName = other.NetworkName;
    AccountId = other.AccountId;

    AdminPassword = other.AdminPassword;
    Channel2_4ghz = other.Channel2_4ghz;
    AdminPassword = other.AdminPassword;
    Channel5ghz = other.Channel5ghz;
    ClientsCount = other.ClientsCount;
    // IsConfiguring and ClientsCount arrive already derived by NetworkConfig and are copied as
    // they are, not recomputed.
    IsConfiguring = other.IsConfiguring;


    JoinPassword = other.JoinPassword;
    Zipcode = other.Zipcode;
    Country = other.Country;
    City = other.City;
    State = other.State;
    StreetAddress = other.StreetAddress;
    UpdatedDate = other.UpdatedDate;
    CreatedDate = other.CreatedDate;
    ClientsCount = other.ClientsCount;
  }

  /**
   * Leaves every field at its Java default: null strings, false and zero.
   */
  public NetworkConfigSync() {

  }

}
