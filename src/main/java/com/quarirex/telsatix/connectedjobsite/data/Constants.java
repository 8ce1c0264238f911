/*
 * Gathers app-wide constant values: URLs for connectivity checks and help pages, a logging tag,
 * access point serial settings, intent extra keys, permission resource names, default error codes,
 * status codes, default Wi-Fi channels, temporary SSID settings and Wi-Fi security mode strings.
 * Every field is static final, so the int and String values are inlined where they are used.
 */
package com.quarirex.telsatix.connectedjobsite.data;

public class Constants {
    public static final String DEFAULT_INTERNET_PING_URL = "https://www.yahoo.com/";
    public static final String DW_1924_PING_URL = "https://jobsite-ping.example";

    public static final String DEBUG_TAG = "APP DEBUG!!!!!";
    public static final int AP_SERIAL_CHARS_LENGTH = 18;
    public static final String AP_SERIAL_PREFIX = "CJSAP-DCT100-";

    public static final String HELP_AND_SUPPORT_URL  ="http://www.vendor.example/support";
    public static final String PASSWORD_RESET_URL = "https://www.vendor.example/en-us/my-account/forgot-password";

    public static final String AVAILABLE_TO_ADD = "AVAILABLE TO ADD";
    public static final String UNASSIGNED_AP_FILTER = "Unassigned Access Points";

    public static final int NET_NETWORK_PAGES = 3;

    //Intent extra name
    public static final String EXTRA_IS_BACK_PRESSED = "Backpressed";
    /**
     * Each value is the key stored in an Android Intent extra, so sender and receiver must use the
     * same constant; all ten keys are distinct, so no extra overwrites another.
     */
    public static final String EXTRA_AP_DEVICE = "ApDevice";
    public static final String EXTRA_AP_IPS = "ApIps";
    public static final String EXTRA_IS_EDIT_CONFIG="IsEditConfig";
    public static final String EXTRA_NETWORK_NAME = "NetworkName";
    public static final String EXTRA_NETWORK_INFO = "NetworkInfo";

    public static final String EXTRA_NETWORK_ID = "NetworkId";
    public static final String EXTRA_SELECTED_SSID = "SELECTED_SSIDS";
    public static final String EXTRA_FORCE_APP_UPDATE = "ForceUpdate";
    public static final String EXTRA_PREV_APP_COMM_ID = "PrevAppCommId";

    //Permissions
    public static final String PERM_MEMBER_RESOURCE = "members";
    public static final String PERM_COMPANY_RESOURCE="companies";
    public static final String PERM_NETWORK_RESOURCE="networks";
    public static final String PERM_COMMAND_RESOURCE="commands";
    public static final String PERM_AP_RESOURCE ="aps";
    public static final String PERM_NETWORK_COMMAND_RESOURCE = "network-commands";
    public static final String PERM_AP_COMMAND_RESOURCE = "ap-commands";

    /**
     * The two default error codes differ, 999 and 1000, so a fallback AWS error can be told apart
     * from a fallback mesh error.
     */
    public static final int DEFAULT_AWS_ERROR_CODE = 999;
    public static final int DEFAULT_MESH_ERROR_CODE  = 1000;

    public static final int SYNC_STATUS_SYNC = 0;
    public static final int SYNC_STATUS_UNSYNC = 1;

    /**
     * Access point statuses run from 1 to 3, so 0 matches none of them.
     */
    public static final int AP_STATUS_NOT_REGISTER = 1;
    public static final int AP_STATUS_REGISTERED_NOT_JOIN = 2;
    public static final int AP_STATUS_JOINED = 3;

    /**
     * Channel 6 lies in the 2.4 GHz band and channel 157 in the 5 GHz band.
     */
    public static final int DEFAULT_24GHZ_CHANNEL = 6;
    public static final int DEFAULT_5GHZ_CHANNEL = 157;

    public static final String TempSSID_PREFIX ="dw1924-";
    public static final String TEMP_SSID_IP = "10.0.0.1";

    /**
     * WPA2-PSK authenticates with a shared passphrase; WPA2-ENTERPRISE uses 802.1X, usually
     * against a RADIUS server.
     */
    public static final String WIFI_SECURITY_TYPE_PERSONAL = "WPA2-PSK";
    public static final String WIFI_SECURITY_TYPE_ENTERPRISE = "WPA2-ENTERPRISE";
}
