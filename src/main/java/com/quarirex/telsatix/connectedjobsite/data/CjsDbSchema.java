/*
 * Holds the table and column name strings for a local database, one nested class per table, each
 * with a NAME constant for the table and Col_ constants for its columns. Code that builds queries
 * reads these constants, so each table or column string is defined in one place. Several tables
 * reuse the same column strings, such as NetworkName, SyncStatus, ApSerial, Mac and WifiBandKey,
 * so the same value can appear across tables under one column name.
 */
package com.quarirex.telsatix.connectedjobsite.data;

public class CjsDbSchema {
    /**
     * This is a non-static inner class, but its fields are compile-time constants, so they are
     * read as CjsDbSchema.ApStateData.NAME with no outer instance.
     */
    public class ApStateData {
        public static final String NAME = "ApStateData";
        public static final String Col_Serial = "Serial";
        public static final String Col_Macs = "Macs";
        /**
         * The constant is referenced as CoL_Ip, with a capital L; the column it names is Ip.
         */
        public static final String CoL_Ip = "Ip";
        public static final String Col_UpdatedDate = "DateUpdated";
    }

    /**
     * Shares the column strings ApSerial and Mac with ApPeerTable and ApPathTable, and PerfScore
     * with ApPathTable.
     */
    public class ApHeartBeatTable {
        public static final String NAME = "ApHeartBeat";
        public static final String Col_Mac = "Mac";
        public static final String Col_ApSerial = "ApSerial";
        public static final String Col_Timestamp = "TimeStamp";
        public static final String Col_Uptime = "Uptime";
        public static final String Col_BootCounter = "BootCounter";
        public static final String Col_PeersCount = "PeersCount";
        public static final String Col_ClientsCount = "ClientsCount";
        public static final String Col_PerfScore = "PerfScore";
        public static final String Col_CostToHome = "CostToHome";
        public static final String Col_StatusText = "StatusText";
        /**
         * The IPv4 constants map to column strings without the V4 part: Col_IpV4Address is stored
         * as IpAddress, and Col_Ipv4Gateway as GateWay.
         */
        public static final String Col_IpV4Address = "IpAddress";
        public static final String Col_IpV4Subnet = "IpSubnet";
        public static final String Col_IpV4Dns = "Dns";
        public static final String Col_Ipv4Gateway = "GateWay";
        public static final String Col_IsOffline = "IsOffline";
        public static final String Col_IsWired = "IsWired";
    }

    public class MeshConfigTable {
        public static final String NAME = "MeshConfig";
        public static final String Col_NetworkId = "NetworkId";

        public static final String Col_MeshMainApSerial = "MainApSerial";
        public static final String Col_ModifiedDate = "ModifiedDate";
        public static final String Col_SyncStatus = "SyncStatus";

        //Instamesh
        public static final String Col_Instamesh_NetworkName = "NetworkName";

        //General
        public static final String Col_General_Name = "APName";
        public static final String Col_General_Notes = "Notes";
        /**
         * Col_General_SystemJoinpass names the column GenSystemBackupPass, so SQL text must use
         * the string value, not a name built from the constant.
         */
        public static final String Col_General_SystemJoinpass = "GenSystemBackupPass";
        public static final String Col_General_SystemBackupEnable = "GenSystemBackupEnable";

        //Security
        public static final String Col_SecurityNetworkKey = "NetworkKey";
        /**
         * Col_SecurityAdminpass names the column SecurityCopassphrase; match columns by these
         * string values.
         */
        public static final String Col_SecurityAdminpass = "SecurityCopassphrase";
    }

    public class APTable {
        /**
         * The table string is MeshAP, not the class name APTable.
         */
        public static final String NAME = "MeshAP";
        public static final String Col_ApId = "ApId";
        public static final String Col_SERIAL = "Serial";
        public static final String Col_MAC_Wired = "MacAddrWired";
        public static final String Col_MAC_Wireless = "MacAddrWireless";
        public static final String Col_Model = "Model";
        public static final String Col_Firmware = "Firmware";
        /**
         * Col_RegisterDate maps to the column RegisterData, and Col_ConfigStatus below maps to
         * ConfigStatusStatus.
         */
        public static final String Col_RegisterDate = "RegisterData";
        public static final String Col_Passcode = "Passcode";
        /**
         * This is the same column string as MeshConfigTable.Col_SyncStatus, but each table keeps
         * its own SyncStatus value.
         */
        public static final String Col_SyncStatus = "SyncStatus";
        public static final String Col_NetworkName = "NetworkName";
        public static final String Col_NetworkAliasName = "NetworkAliasName";
        public static final String Col_NetworkLocNotes = "NetworkLocNotes";
        public static final String Col_ConfigStatus = "ConfigStatusStatus";
    }

    public class WirelessConfigTable {
        public static final String NAME = "WirelessConfig";

        public static final String Col_NetworkName = "NetworkName";
        public static final String Col_WifiBandKey = "WifiBandKey";
        public static final String Col_WifiChannel = "WifiChannel";
    }

    public class WirelessSsidTable {
        /**
         * The table string is SSIDConfig; its rows carry both WifiBandKey and NetworkName, the
         * same strings WirelessConfigTable uses for its band and network.
         */
        public static final String NAME = "SSIDConfig";
        public static final String Col_WifiBandKey = "WifiBandKey";
        public static final String Col_SSIDEntry = "SSIDEntry";
        public static final String Col_VlanNumber = "VlanNumber";
        public static final String Col_VlanName = "VlanName";
        public static final String Col_SSIDName = "SSIDName";
        public static final String Col_SSIDPassword = "SSIDPassword";
        public static final String Col_SSIDSecurityMode = "SecurityMode";
        public static final String Col_IsEnable = "IsEnable";
        /**
         * The three Rad columns hold RADIUS server settings, which WPA2 enterprise mode relies on;
         * WPA2-PSK uses a shared passphrase such as SSIDPassword instead.
         */
        public static final String Col_RadiusServerAddress = "RadAddress";
        public static final String Col_RadiusServerPort = "RadPort";
        public static final String Col_RadiusServerSecret = "RadSecret";
        public static final String Col_NetworkName = "NetworkName";
    }

    /**
     * Unlike the earlier tables, this class and ApPathTable are static final nested classes, so
     * they cannot be subclassed; their constants are read the same way.
     */
    public static final class ApPeerTable {
        public static final String NAME = "ApPeer";
        public static final String Col_EncapId = "EncapId";
        public static final String Col_Mac = "Mac";
        public static final String Col_Name = "Name";
        public static final String Col_Signal = "Signal";
        public static final String Col_Rate = "Rate";
        public static final String Col_Rssi = "Rssi";
        public static final String Col_Cost = "Cost";
        public static final String Col_ApSerial = "ApSerial";
    }

    public static final class ApPathTable {
        public static final String NAME = "ApPath";
        public static final String Col_PerfScore = "PerfScore";
        public static final String Col_ApSerial = "ApSerial";
        public static final String Col_Mac = "Mac";
        public static final String Col_Channel = "Channel";
        public static final String Col_Cost = "Cost";
        public static final String Col_From = "PathFrom";
        public static final String Col_To = "PathTo";
        public static final String Col_Freq = "Frequency";
        public static final String Col_Rate = "Rate";
        public static final String Col_Rssi = "Rssi";
        public static final String Col_Signal = "Signal";
        public static final String Col_Type = "Type";
    }
}
