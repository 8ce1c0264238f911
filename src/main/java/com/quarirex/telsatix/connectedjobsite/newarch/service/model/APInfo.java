/*
 * Model of one access point, filled either by Gson through the @SerializedName keys or by copying
 * from an SDK APPlusStatus. Helpers derive join state, a display name and a temporary SSID from
 * networkId, name and serialNumber.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

import com.google.gson.annotations.SerializedName;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;

import telsatix.connectedjobsite.androidsdk.model.APPlusStatus;

public class APInfo {
    //Local
    public String networkId = null;
    public String networkName = null;

    @SerializedName("wlan1_mac")
    public String wlan1Mac = null;

    @SerializedName("image")
    public String image = null;

    @SerializedName("apId")
    public String apId = null;

    @SerializedName("eth1_mac")
    public String eth1Mac = null;

    @SerializedName("description")
    public String description = null;

    @SerializedName("wlan0_mac")
    public String wlan0Mac = null;

    @SerializedName("manufacturer")
    public String manufacturer = null;

    @SerializedName("password")
    public String password = null;

    @SerializedName("eth0_mac")
    public String eth0Mac = null;

    @SerializedName("ipv6")
    public String ipv6 = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("modelNumber")
    public String modelNumber = null;

    @SerializedName("hardwareVersion")
    public String hardwareVersion = null;

    @SerializedName("firmwareVersion")
    public String firmwareVersion = null;


    @SerializedName("latestFirmwareVersionForModel")
    public String latestFirmwareVersionForModel = null;

    @SerializedName("serialNumber")
    public String serialNumber;

    @SerializedName("registeredOn")
    public String registeredOn;

    /**
     * Starts false; the status constructor changes it only from the firmware-upgrade block.
     */
    public boolean hasFirmwareUpdate;

    public APInfo(){ }

    public APInfo(APPlusStatus status){
        this.serialNumber = status.getSerialNumber();
        this.image = status.getImage();
        this.name = status.getName();
        this.apId = status.getApId();
        this.description = status.getDescription();
        this.eth0Mac = status.getEth0Mac();
        this.eth1Mac = status.getEth1Mac();
        this.wlan0Mac = status.getWlan0Mac();
        this.wlan1Mac = status.getWlan1Mac();
        this.password = status.getPassword();
        this.ipv6 = status.getIpv6();
        this.modelNumber = status.getModelNumber();
        this.manufacturer = status.getManufacturer();
        this.hardwareVersion = status.getHardwareVersion();
        this.firmwareVersion = status.getFirmwareVersion();
        // The registeredOn value is turned into its string form before being converted to a date
        // string.
        this.registeredOn = CJSUtil.convertUnixTimeToDateString(status.getRegisteredOn()+"");
        // Without a network block both network fields stay null, so isJoinedToNetwork() returns
        // false.
        if(status.getNetwork() != null){
            this.networkId = status.getNetwork().getNetworkId();
            this.networkName = status.getNetwork().getNetworkName();
        }

        this.hasFirmwareUpdate = false;
        // When the status has no firmware-upgrade block, latestFirmwareVersionForModel stays null
        // and hasFirmwareUpdate stays false.
        if(status.getFirmwareUpgrade() != null) {
            this.latestFirmwareVersionForModel = status.getFirmwareUpgrade().getLatestFirmwareVersionForModel();
            this.hasFirmwareUpdate = status.getFirmwareUpgrade().getUpgradeAvailable();
        }
    }

    public boolean hasFirmwareUpgrade(){
        return this.hasFirmwareUpdate;
    }



    public boolean isJoinedToNetwork(){

        // An empty networkId counts as not joined, the same as null.
        return this.networkId != null && !this.networkId.isEmpty();

    }

    public String getDisplayName(){
        // Uses name unless it is null or equals the serial ignoring case. Otherwise it returns "AP
        // #" plus the serial's last five characters, so serial "ABC1234567" gives "AP #34567".
        // That fallback needs a non-null serialNumber of at least five characters.
        if( this.name != null && !this.name.equalsIgnoreCase(this.serialNumber)){
            return this.name;
        }else {
            return "AP #" + this.serialNumber.substring(this.serialNumber.length() - 5);
        }
    }

    public String GetTempSsid(){
        // Stays empty unless the serial has more than five characters; serial "ABC1234567" gives
        // "dw1924-34567".
        String ssid = "";
        if( this.serialNumber != null && this.serialNumber.length() > 5)
        {
            ssid = "dw1924-" + this.serialNumber.substring(this.serialNumber.length() - 5);
        }
        return ssid;
    }




}
