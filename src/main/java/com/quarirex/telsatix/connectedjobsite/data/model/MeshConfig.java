/*
 * Builds the JSON configuration sent to a mesh network from one of three sources: the setup form
 * (ConfigNetworkInfo plus form SSIDs), a NetworkConfig with LocalSSIDs, or an SDK Network. Each
 * constructor fills the public fields, and most of them also add two radio entries to wirelessList
 * that share a single SSID list. getConfigJson then builds either the full object (general, vlans,
 * wireless, security, instamesh, deployment mode, cloud, time sync, IPv4) or a short one with
 * general, security, instamesh and deployment mode only. The constructor decides which through
 * isShortConfig. The power setters address radios by position, so they must run after the radios
 * exist and before the JSON is built.
 */
package com.quarirex.telsatix.connectedjobsite.data.model;

import android.util.Log;

import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.Constants;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPowerSettings;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSID;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;

import telsatix.connectedjobsite.androidsdk.model.Network;
import telsatix.connectedjobsite.androidsdk.model.SSID;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeshConfig {

    private final static String TAG = "MeshConfig";
    private final static String General = "general";
    private final static String VlanName = "name";

    /**
     * Radio entries in the order key 0, then key 1. Every builder that fills this list gives the
     * second entry the first entry's SSID list object, so both radios carry the same SSIDs.
     */
    public List<Wireless> wirelessList;
    public boolean genSystemBackupEnable;
    public String genSystemBackupPassphrase;
    public String securityNetworkKey;
    public String securityPassphraseCopassphrase;
    public String instameshNetworkname;
    public boolean deploymentModeEnable;
    public String networkId;
    public String genName;
    public String genNotes;

    public List<String> apIds;
    /**
     * Starts at 1, and only the SDK Network constructor without names sets it to 0; nothing in
     * this class reads it.
     */
    public int syncStatus = 1;
    public String mainApSerial;

    /**
     * Priority written into every entry of the vlans array.
     */
    private final static int DEFAULT_VLAN_PRIORITY = 0;
    /**
     * Length argument for the random backup passphrase and co-passphrase made by the form
     * constructor.
     */
    private static final int DEFAULT_PASS_LENGTH = 16;
    /**
     * Sent as the cloud period value in getCloudConfig.
     */
    private final static int HEARTBEAT_COUNT = 120;
    private static final String MESH_CLOUD_URL = "https://mesh-cloud.example";
    /**
     * JSON key names used when building the configuration. Several differ from their Java names,
     * e.g. NTPConfig is written as timesync and CloudURL as url.
     */
    private static final String Vlans = "vlans";
    private static final String Security = "security";
    private static final String VlanNumber = "number";
    private static final String Action = "action";
    private static final String VlanPriority = "priority";
    private static final String Wireless = "wireless";
    private static final String Key = "key";
    private static final String Channel = "channel";
    private static final String Ap = "ap";
    private static final String Enable = "enable";
    private static final String Essid = "essid";
    private static final String PortVlanConfig = "portVLANConfig";
    private static final String AcceptUntagged = "acceptUntagged";
    private static final String AcceptSelectedVLANS = "acceptSelectedVLANs";
    private static final String AcceptNonSelectedVLANS = "acceptNonSelectedVLANs";
    private static final String NativeVLAN = "nativeVLAN";
    private static final String SelectedVlans = "selectedVLANs";
    private static final String System = "system";
    private static final String Backup = "backup";
    private static final String Passphrase = "passphrase";
    private static final String AdminPassphrase = "adminPassphrase";
    private static final String ViewPassphrase = "viewPassphrase";
    private static final String CoPassphrase = "coPassphrase";
    private static final String NetworkName = "networkName";
    private static final String DeploymentMode = "deploymentMode";
    private static final String Enabled = "enabled";
    private static final String NetworkKey = "networkKey";
    private static final String Period = "period";
    private static final String Monitor = "monitor";
    private static final String Path = "path";
    private static final String Vlan = "vlan";
    private static final String Notes = "notes";
    private static final String IpV4 = "ipv4";

    private static final String Mode = "mode";
    private static final String EnableEssidBroadcast = "enableEssidBroadcast";
    private static final String TxPower = "txPower";
    private static final String RadiusServer = "radiusServer";
    private static final String Port = "port";
    private static final String Address = "address";
    private static final String SharedSecret = "sharedSecret";
    private static final String Name = "name";
    private static final String Bandwidth = "bandwidth";
    private static final String Cloud = "cloud";
    private static final String CloudURL = "url";
    private static final String Instamesh = "instamesh";
    private static final String NTPConfig = "timesync";
    /**
     * Result of the last build, replaced on each getConfigJson call.
     */
    private JSONObject mConfigJson;
    /**
     * Set only by the constructors; it picks the short JSON shape over the full one.
     */
    private boolean isShortConfig = false;

    /**
     * Creates an empty config in full-JSON mode with no radios. At least one radio must be added
     * before getConfigJson, because the vlans step reads index 0.
     */
    public MeshConfig() {
        wirelessList = new ArrayList<>();
        apIds = new ArrayList<>();
    }

    /**
     * Fills the fields and radios from the form, then makes a new network key and two random
     * passphrases, so each instance gets fresh secrets; it uses the full JSON shape.
     */
    public MeshConfig(ConfigNetworkInfo configNetworkInfo, List<com.quarirex.telsatix.connectedjobsite.data.model.ConfigSSID> configSSIDS, int[] defaultChannels) {
        setConfigs(configNetworkInfo, configSSIDS, defaultChannels);
        this.genSystemBackupEnable = true;
        this.securityNetworkKey = CJSUtil.generateNetworkKeyV2();
        this.genSystemBackupPassphrase = CJSUtil.getRandomAdminPass(DEFAULT_PASS_LENGTH);
        this.securityPassphraseCopassphrase = CJSUtil.getRandomAdminPass(DEFAULT_PASS_LENGTH);
    }

    /**
     * Full config from a NetworkConfig. genName stays null here, and JSONObject.put with a null
     * value drops the key, so the general object carries no name.
     */
    public MeshConfig(NetworkConfig networkInfo, List<LocalSSID> localSSIDS) {
        this.isShortConfig = false;
        this.genNotes = networkInfo.LocationId == null ? "" : networkInfo.LocationId;
        this.mainApSerial = "";
        this.genSystemBackupEnable = true;
        this.genSystemBackupPassphrase = networkInfo.JoinPassword;
        this.securityNetworkKey = networkInfo.NetworkKey;
        this.securityPassphraseCopassphrase = networkInfo.AdminPassword;
        this.instameshNetworkname = networkInfo.NetworkName;
        this.deploymentModeEnable = false;
        this.networkId = networkInfo.NetworkId;
        wirelessList = new ArrayList<>();
        try {
            Wireless wireless24 = new Wireless();
            // getInteger gives -1 for a missing or non-numeric channel, and -1 is swapped for the
            // band's default; for example "11" stays 11, while null becomes DEFAULT_24GHZ_CHANNEL.
            int channel24 = getInteger(networkInfo.Channel2_4ghz);
            wireless24.channel = channel24 == -1 ? Constants.DEFAULT_24GHZ_CHANNEL : channel24;
            wireless24.key = 0;
            wireless24.configSSIDs = getSsidsV2(localSSIDS);
            wirelessList.add(wireless24);

            Wireless wireless5 = new Wireless();
            int channel5 = getInteger(networkInfo.Channel5ghz);
            wireless5.key = 1;
            wireless5.channel = channel5 == -1 ? Constants.DEFAULT_5GHZ_CHANNEL : channel5;
            // The 5 GHz radio reuses the same list object rather than a copy, so the SSIDs and
            // their keys 1..n appear under both radios.
            wireless5.configSSIDs = wireless24.configSSIDs;
            wirelessList.add(wireless5);

        } catch (Exception ex) {
            // Any failure, such as a null SSID list, is logged and leaves wirelessList with only
            // the radios added before it; the constructor still returns normally.
            Log.d(TAG, ex.getMessage());
        }
    }

    /**
     * Short config. wirelessList stays null, which only works because short JSON never reads it.
     */
    public MeshConfig(NetworkConfig networkInfo, String locationId, String networkName) {
        this.isShortConfig = true;
        this.genNotes = locationId;
        this.genName = networkName;
        this.genSystemBackupEnable = true;
        this.genSystemBackupPassphrase = networkInfo.JoinPassword;
        this.securityNetworkKey = networkInfo.NetworkKey;
        this.securityPassphraseCopassphrase = networkInfo.AdminPassword;
        this.instameshNetworkname = networkInfo.NetworkName;
        this.deploymentModeEnable = false;
        this.networkId = networkInfo.NetworkId;
    }

    /**
     * Fills both radios from the SDK Network, but isShortConfig is true, so getConfigJson never
     * serializes the radios for this instance.
     */
    public MeshConfig(Network networkInfo) {
        this.isShortConfig = true;
        this.genNotes = networkInfo.getLocationId() == null ? "" : networkInfo.getLocationId();
        this.mainApSerial = "";
        this.genName = networkInfo.getNetworkName();
        this.genSystemBackupEnable = true;
        this.genSystemBackupPassphrase = networkInfo.getJoinPassword();
        this.securityNetworkKey = networkInfo.getNetworkKey();
        this.securityPassphraseCopassphrase = networkInfo.getAdminPassword();
        this.instameshNetworkname = networkInfo.getNetworkName();
        this.deploymentModeEnable = false;
        wirelessList = new ArrayList<>();

        try {
            Wireless wireless24 = new Wireless();
            int channel24 = getInteger(networkInfo.getChannel24Ghz());
            wireless24.channel = channel24 == -1 ? Constants.DEFAULT_24GHZ_CHANNEL : channel24;
            wireless24.key = 0;
            // Missing VLAN numbers from the SDK become -1 in getssids.
            wireless24.configSSIDs = getssids(networkInfo.getSSIDs());
            wirelessList.add(wireless24);

            Wireless wireless5 = new Wireless();
            int channel5 = getInteger(networkInfo.getChannel5Ghz());
            wireless5.key = 1;
            wireless5.channel = channel5 == -1 ? Constants.DEFAULT_5GHZ_CHANNEL : channel5;
            wireless5.configSSIDs = wireless24.configSSIDs;
            wirelessList.add(wireless5);

        } catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
        }

        // This is the only place syncStatus becomes 0; every other constructor keeps the initial
        // 1.
        this.syncStatus = 0;

        networkInfo.getAPs();
    }

    public MeshConfig(Network networkInfo, String locationId, String networkName) {
        this.isShortConfig = true;
        this.genNotes = locationId;
        this.genName = networkName;
        this.genSystemBackupEnable = true;
        this.genSystemBackupPassphrase = networkInfo.getJoinPassword();
        this.securityNetworkKey = networkInfo.getNetworkKey();
        this.securityPassphraseCopassphrase = networkInfo.getAdminPassword();
        this.instameshNetworkname = networkInfo.getNetworkName();
        this.deploymentModeEnable = false;
        this.networkId = networkInfo.getLocationId();
    }

    /**
     * Copies the general fields only when the form info is present, and always rebuilds
     * wirelessList from scratch. With a null SSID list the list stays empty; otherwise
     * defaultChannels needs at least two values, index 0 for the first radio and index 1 for the
     * second.
     */
    private void setConfigs(ConfigNetworkInfo configNetworkInfo, List<com.quarirex.telsatix.connectedjobsite.data.model.ConfigSSID> configSSIDS, int[] defaultChannels) {
        if (configNetworkInfo != null) {
            this.genName = configNetworkInfo.wifiUnitName;
            this.genNotes = configNetworkInfo.unitPlacement;
            this.instameshNetworkname = configNetworkInfo.jobSite;
        }
        wirelessList = new ArrayList<>();
        if (configSSIDS != null) {
            Wireless wireless = new Wireless();
            // Keys are numbered by position from 1, blank entries included. For names ["Site", "",
            // "Guest"] the keys are 1, 2 and 3, and slot 2 is sent disabled.
            int key = 1;
            for (com.quarirex.telsatix.connectedjobsite.data.model.ConfigSSID ssid : configSSIDS) {
                ConfigSSID configSsid = new ConfigSSID();
                // A blank name gives a disabled slot with no ESSID, security or VLAN, so
                // getWirelessObject writes only its key and enable flag.
                if (ssid.ssidName.isEmpty()) {
                    configSsid.key = key;
                    configSsid.enable = false;
                } else {
                    configSsid.key = key;
                    configSsid.essid = ssid.ssidName;
                    configSsid.securityMode = ssid.ssidSecurityType;
                    configSsid.securityPassphrase = ssid.ssidPassword;
                    configSsid.radiusServer = ssid.radiusServer;
                    configSsid.radiusServerPort = ssid.radiusServerPort;
                    configSsid.radiusServerPass = ssid.radiusServerPass;
                    configSsid.vlanName = ssid.vlanName;
                    configSsid.vlanNumber = ssid.getVlanNumber();
                }
                wireless.configSSIDs.add(configSsid);
                key++;
            }
            // The first radio keeps the default key 0; the second is given key 1 below.
            wireless.channel = defaultChannels[0];
            wirelessList.add(wireless);

            Wireless wireless5 = new Wireless();
            wireless5.configSSIDs = wireless.configSSIDs;
            wireless5.key = 1;
            wireless5.channel = defaultChannels[1];
            wirelessList.add(wireless5);
        }
    }

    /**
     * Replaces the general fields (only when the info is non-null) and rebuilds both radios from
     * new form data. The new radios have no bandwidth, so earlier power settings are dropped and
     * must be applied again.
     */
    public void setEditData(ConfigNetworkInfo configNetworkInfo, List<com.quarirex.telsatix.connectedjobsite.data.model.ConfigSSID> configSSIDS, int[] defaultChannels) {
        setConfigs(configNetworkInfo, configSSIDS, defaultChannels);
    }

    /**
     * Returns -1 whenever parsing fails, null input included; callers treat -1 as a request for
     * the band's default channel.
     */
    private int getInteger(String intStr) {
        int n = -1;
        try {
            n = Integer.parseInt(intStr);
        } catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
        }
        return n;
    }

    /**
     * Writes band and transmit power into radio index 0 and ignores a null argument; wirelessList
     * must already hold that radio. getWirelessObject sends both values only when the band is
     * non-empty.
     */
    public void set24GhzPowerSettings(ApPowerSettings apPower) {
        if (apPower == null) return;
        wirelessList.get(0).bandwidth = apPower.Band;
        wirelessList.get(0).txPower = apPower.TxPower;
    }

    /**
     * Same as the 2.4 GHz setter, but for radio index 1, which exists only after both radios were
     * added.
     */
    public void set5GhzPowerSettings(ApPowerSettings apPower) {
        if (apPower == null) return;
        wirelessList.get(1).bandwidth = apPower.Band;
        wirelessList.get(1).txPower = apPower.TxPower;
    }

    /**
     * Converts SDK SSIDs to enabled entries keyed from 1 by position. A missing VLAN name becomes
     * empty, which turns off both VLAN outputs, and a missing VLAN number becomes -1.
     */
    private List<ConfigSSID> getssids(List<SSID> ssids) {
        List<ConfigSSID> configSSIDS = new ArrayList<>();
        int key = 1;
        for (SSID ssid : ssids) {
            ConfigSSID configSsid = new ConfigSSID();
            configSsid.key = key;
            configSsid.securityMode = ssid.getAuthenticationType();
            configSsid.essid = ssid.getSsidName();
            configSsid.securityPassphrase = ssid.getSsidPassword();
            configSsid.radiusServer = ssid.getIp();
            configSsid.radiusServerPort = CJSUtil.getIntFromString(ssid.getPort());
            configSsid.radiusServerPass = ssid.getSharedSecret();
            configSsid.vlanName = ssid.getVlanName() == null ? "" : ssid.getVlanName();
            configSsid.vlanNumber = ssid.getVlanNumber() == null ? -1 : ssid.getVlanNumber();
            configSSIDS.add(configSsid);
            key += 1;
        }
        return configSSIDS;
    }

    /**
     * Same mapping for LocalSSID, except that the VLAN number is copied as given.
     */
    private List<ConfigSSID> getSsidsV2(List<LocalSSID> ssids) {
        List<ConfigSSID> configSSIDS = new ArrayList<>();
        int key = 1;
        for (LocalSSID ssid : ssids) {
            ConfigSSID configSsid = new ConfigSSID();
            configSsid.key = key;
            configSsid.securityMode = ssid.AuthType;
            configSsid.essid = ssid.SsidName;
            configSsid.securityPassphrase = ssid.SsidPassword;
            configSsid.radiusServer = ssid.Ip;
            configSsid.radiusServerPort = CJSUtil.getIntFromString(ssid.Port);
            configSsid.radiusServerPass = ssid.SharedSecret;
            configSsid.vlanName = ssid.VlanName == null ? "" : ssid.VlanName;
            configSsid.vlanNumber = ssid.VlanNumber;
            configSSIDS.add(configSsid);
            key += 1;
        }
        return configSSIDS;
    }

    /**
     * The JSON is rebuilt on every call. On a JSONException the full build leaves mConfigJson as
     * it was (null before the first success), while the short build returns a partly filled
     * object.
     */
    public JSONObject getConfigJson() {
        if (this.isShortConfig)
            buildShortConfigJson();
        else
            buildJsonObject();
        return mConfigJson;
    }

    /**
     * Sections go into a new object that is stored only after every put succeeds.
     */
    private void buildJsonObject() {
        JSONObject configs = new JSONObject();
        try {
            configs.put(General, getGeneralObject());
            configs.put(Vlans, getVlansMain());
            configs.put(Wireless, getWirelessObject());
            configs.put(Security, getSecurityObject());
            configs.put(Instamesh, getInstameshObject());
            configs.put(DeploymentMode, getDeploymentModeObject());
            configs.put(Cloud, getCloudConfig());
            configs.put(NTPConfig, getNTPConfig());
            configs.put(IpV4, getIpV4Settings());
            mConfigJson = configs;
        } catch (JSONException ex) {
            Log.d(TAG, ex.getMessage());
        }
    }

    /**
     * Turns on NTP clock sync with a single fixed server entry.
     */
    private JSONObject getNTPConfig() throws JSONException {
        JSONObject configs = new JSONObject();
        configs.put("enableNtpClockSync", true);
        JSONArray ntpServers = new JSONArray();
        JSONObject ntpServer = new JSONObject();
        ntpServer.put("address", "time.google.com");
        ntpServers.put(ntpServer);
        configs.put("ntpServers", ntpServers);
        return configs;
    }

    private JSONObject getIpV4Settings() throws JSONException {
        JSONObject configs = new JSONObject();
        configs.put("assignmentMethod", "DHCP");
        return configs;
    }

    /**
     * Null name or notes values drop their keys, because JSONObject.put removes a mapping when
     * given null.
     */
    private JSONObject getGeneralObject() throws JSONException {
        JSONObject configs = new JSONObject();
        configs.put(Name, this.genName);
        configs.put(Notes, this.genNotes);
        configs.put(System, getSystemObject());
        return configs;
    }

    private JSONObject getSystemObject() throws JSONException {
        JSONObject configs = new JSONObject();
        JSONObject backupData = new JSONObject();
        backupData.put(Enabled, this.genSystemBackupEnable);
        backupData.put(Passphrase, this.genSystemBackupPassphrase);
        configs.put(Backup, backupData);
        return configs;
    }

    /**
     * The one co-passphrase value is written as the co, admin and view passphrase alike.
     */
    private JSONObject getSecurityObject() throws JSONException {
        JSONObject configs = new JSONObject();
        configs.put(NetworkKey, this.securityNetworkKey);
        JSONObject passphrase = new JSONObject();
        passphrase.put(CoPassphrase, this.securityPassphraseCopassphrase);
        passphrase.put(AdminPassphrase, this.securityPassphraseCopassphrase);
        passphrase.put(ViewPassphrase, this.securityPassphraseCopassphrase);
        configs.put(Passphrase, passphrase);
        return configs;
    }

    private JSONObject getInstameshObject() throws JSONException {
        JSONObject configs = new JSONObject();
        configs.put(NetworkName, this.instameshNetworkname);
        return configs;
    }

    /**
     * Writes false regardless of the deploymentModeEnable field.
     */
    private JSONObject getDeploymentModeObject() throws JSONException {
        JSONObject configs = new JSONObject();
        configs.put(Enable, false);
        return configs;
    }

    /**
     * Reads SSIDs from radio 0 only, which covers both radios since they share that list. Each
     * SSID with a VLAN name adds one ADD entry, and two SSIDs on the same VLAN give two entries.
     * For example, SSIDs with VLAN (Crew, 10) and with none give [{number:10, action:ADD,
     * priority:0, name:Crew}].
     */
    private JSONArray getVlansMain() throws JSONException {
        JSONArray configs = new JSONArray();

        List<ConfigSSID> vlanSsids = this.wirelessList.get(0).configSSIDs;

        for (ConfigSSID item : vlanSsids) {
            if (!item.vlanName.isEmpty()) {
                JSONObject vlan = new JSONObject();
                vlan.put(VlanNumber, item.vlanNumber);
                vlan.put(Action, "ADD");
                vlan.put(VlanPriority, DEFAULT_VLAN_PRIORITY);
                vlan.put(VlanName, item.vlanName);
                configs.put(vlan);
            }
        }

        // With no VLANs at all, a single DELETE_ALL entry is sent instead of an empty array.
        if (configs.length() == 0) {
            JSONObject vlan = new JSONObject();
            vlan.put(Action, "DELETE_ALL");
            configs.put(vlan);
        }
        return configs;
    }

    /**
     * Emits one entry per radio with its key, channel, optional band and power, and an ap array
     * holding that radio's SSID slots.
     */
    private JSONArray getWirelessObject() throws JSONException {
        JSONArray configs = new JSONArray();

        for (Wireless item : this.wirelessList) {

            JSONObject wireless = new JSONObject();
            wireless.put(Key, item.key);
            wireless.put(Channel, item.channel);
            if (item.bandwidth != null && !item.bandwidth.isEmpty()) {
                wireless.put(Bandwidth, item.bandwidth);
                wireless.put(TxPower, item.txPower);
            }
            JSONArray apJsonArray = new JSONArray();
            for (ConfigSSID configSSIDItem : item.configSSIDs) {
                JSONObject apJson = new JSONObject();
                apJson.put(Key, configSSIDItem.key);
                apJson.put(Enable, configSSIDItem.enable);
                apJson.put(Essid, configSSIDItem.essid);
                JSONObject securityObj = new JSONObject();
                // Disabled slots get no security object. Enabled slots use RADIUS settings when
                // the mode is WPA2-ENTERPRISE in any letter case, and a passphrase otherwise;
                // securityMode must be non-null here.
                if (configSSIDItem.enable) {
                    securityObj.put(Mode, configSSIDItem.securityMode);
                    if (configSSIDItem.securityMode.equalsIgnoreCase("WPA2-ENTERPRISE")) {
                        securityObj.put(RadiusServer, getRadiusServers(configSSIDItem.radiusServer, configSSIDItem.radiusServerPort, configSSIDItem.radiusServerPass));
                    } else {
                        securityObj.put(Passphrase, configSSIDItem.securityPassphrase);
                    }
                    apJson.put(Security, securityObj);
                }

                // A VLAN name puts the SSID's port on that VLAN: untagged traffic and that single
                // VLAN are accepted, other VLANs are refused, and the same number is the native
                // VLAN.
                if (!configSSIDItem.vlanName.isEmpty()) {

                    JSONObject vlanObj = new JSONObject();
                    JSONArray selectedVlans = new JSONArray();
                    JSONObject selectedVlan = new JSONObject();
                    selectedVlan.put("vlan", configSSIDItem.vlanNumber);
                    selectedVlan.put("action", "ADD");

                    selectedVlans.put(selectedVlan);
                    vlanObj.put(AcceptUntagged, true);
                    vlanObj.put(AcceptSelectedVLANS, true);
                    vlanObj.put(AcceptNonSelectedVLANS, false);
                    vlanObj.put(SelectedVlans, selectedVlans);
                    vlanObj.put(NativeVLAN, configSSIDItem.vlanNumber);
                    apJson.put(PortVlanConfig, vlanObj);
                }

                apJsonArray.put(apJson);
            }
            wireless.put(Ap, apJsonArray);

            configs.put(wireless);
        }
        return configs;
    }

    /**
     * Builds one ADD entry with the string key "0" that wraps the server address, port and shared
     * secret.
     */
    private JSONArray getRadiusServers(String radiusServer, int radiusServerPort, String radiusServerPass) throws JSONException {
        JSONArray radiusNestedArray = new JSONArray();
        JSONObject radiusObj = new JSONObject();
        radiusObj.put(Key, "0");
        radiusObj.put(Action, "ADD");
        radiusObj.put(Port, radiusServerPort);
        radiusObj.put(Address, radiusServer);
        radiusObj.put(SharedSecret, radiusServerPass);
        radiusNestedArray.put(radiusObj);
        return radiusNestedArray;
    }

    /**
     * Enables cloud reporting with period HEARTBEAT_COUNT (120) and the monitor list built below.
     */
    private JSONObject getCloudConfig() throws JSONException {
        JSONObject configs = new JSONObject();
        configs.put(Enable, true);
        configs.put(CloudURL, MESH_CLOUD_URL);
        configs.put(Period, HEARTBEAT_COUNT);
        configs.put(Monitor, getHeartbeatMonitors());
        return configs;
    }

    /**
     * Lists eight monitor paths in a fixed order, each with action ADD.
     */
    private JSONArray getHeartbeatMonitors() throws JSONException {
        JSONArray configs = new JSONArray();
        JSONObject systemPath = new JSONObject();
        systemPath.put(Path, "system/uptime");
        systemPath.put(Action, "ADD");
        configs.put(systemPath);

        JSONObject wirelessPath = new JSONObject();
        wirelessPath.put(Path, "wireless");
        wirelessPath.put(Action, "ADD");
        configs.put(wirelessPath);

        JSONObject wiredPath = new JSONObject();
        wiredPath.put(Path, "wired");
        wiredPath.put(Action, "ADD");
        configs.put(wiredPath);

        JSONObject instameshPath = new JSONObject();
        instameshPath.put(Path, "instamesh");
        instameshPath.put(Action, "ADD");
        configs.put(instameshPath);

        JSONObject sensorsPath = new JSONObject();
        sensorsPath.put(Path, "system/sensors");
        sensorsPath.put(Action, "ADD");
        configs.put(sensorsPath);

        JSONObject alertsPath = new JSONObject();
        alertsPath.put(Path, "alertSystem/alerts");
        alertsPath.put(Action, "ADD");
        configs.put(alertsPath);

        JSONObject ipv4Path = new JSONObject();
        ipv4Path.put(Path, "system/ipv4");
        ipv4Path.put(Action, "ADD");
        configs.put(ipv4Path);

        JSONObject clockTimePath = new JSONObject();
        clockTimePath.put(Path, "system/clockTime");
        clockTimePath.put(Action, "ADD");
        configs.put(clockTimePath);

        return configs;
    }

    /**
     * Starts from a new object, so a JSONException leaves the sections put before it in place;
     * wirelessList is never read here.
     */
    private void buildShortConfigJson() {
        mConfigJson = new JSONObject();
        try {
            mConfigJson.put(General, getGeneralObject());
            mConfigJson.put(Security, getSecurityObject());
            mConfigJson.put(Instamesh, getInstameshObject());
            mConfigJson.put(DeploymentMode, getDeploymentModeObject());
        } catch (JSONException ex) {
            Log.d(TAG, ex.getMessage());
        }
    }

    /**
     * Per-radio SSID slot as written into the ap array; it is enabled by default, and an empty
     * VLAN name means no VLAN. The form class of the same name is written fully qualified in this
     * file so it does not clash with this one.
     */
    public static class ConfigSSID {
        public int key = 0;
        public boolean enable = true;
        public String essid;
        public String securityMode;
        public String securityPassphrase;
        public String radiusServer;
        public int radiusServerPort;
        public String radiusServerPass;
        public int vlanNumber;
        public String vlanName = "";
    }


    /**
     * One radio. The channel defaults to the 2.4 GHz default and the key to 0, and bandwidth stays
     * null until a power setter runs.
     */
    public static class Wireless {
        public int key;
        public int channel = Constants.DEFAULT_24GHZ_CHANNEL;
        public String bandwidth;
        public int txPower;
        public List<ConfigSSID> configSSIDs = new ArrayList<>();
    }

}
