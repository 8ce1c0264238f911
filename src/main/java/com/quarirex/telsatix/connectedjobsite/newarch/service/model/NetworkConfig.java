/*
 * Network settings in public fields, with Gson @SerializedName keys for JSON, filled from an SDK
 * Network object. The constructor copies ids, names, passwords and channels as they are. It turns
 * the Unix timestamps into date strings through CJSUtil and flattens the optional address. It also
 * derives the configuring flag and the client count. The no-argument constructor leaves every
 * field at its default.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

import com.google.gson.annotations.SerializedName;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;

import telsatix.connectedjobsite.androidsdk.model.CommandStatus;
import telsatix.connectedjobsite.androidsdk.model.Network;
import telsatix.connectedjobsite.androidsdk.model.NetworkAddress;

public class NetworkConfig {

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


  public NetworkConfig(Network network) {
    NetworkId = network.getNetworkId();
    JoinPassword = network.getJoinPassword();
    Channel2_4ghz = network.getChannel24Ghz();
    Channel5ghz = network.getChannel5Ghz();
    NetworkName = network.getNetworkName();
    NetworkKey = network.getNetworkKey();
    AccountId = network.getAccountId();
    // A missing timestamp becomes the literal "NA" rather than null, so after this constructor
    // CreatedDate and UpdatedDate are never null.
    if (network.getCreatedAt() != null) {
      CreatedDate = CJSUtil.convertUnixTimeToDateString(network.getCreatedAt().toString());
    } else {
      CreatedDate = "NA";
    }


    // With no address, all five address fields stay null.
    if (network.getAddress() != null) {
      NetworkAddress addr = network.getAddress();
      StreetAddress = addr.getStreet1();

      City = addr.getCity();
      State = addr.getState();
      Zipcode = addr.getZip();
      Country = addr.getCountry();
    }

    LocationId = network.getLocationId();

    AdminPassword = network.getAdminPassword();
    if (network.getUpdatedAt() != null) {
      UpdatedDate = CJSUtil.convertUnixTimeToDateString(network.getUpdatedAt().toString());
    } else {
      UpdatedDate = "NA";
    }
    CommandStatus commandStatus = network.getCommandStatus();
    // IsConfiguring is true while the command status reports not clear to send; with no command
    // status it keeps its default false.
    if (commandStatus != null) {
      IsConfiguring = !network.getCommandStatus().getClearToSend();
    }
    // A null client count becomes 0 instead of failing on unboxing.
    ClientsCount =
      network.getClientCount() != null ? network.getClientCount().intValue() : 0;

  }

  public NetworkConfig() {
  }

}
