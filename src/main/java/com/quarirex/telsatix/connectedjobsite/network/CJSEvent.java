package com.quarirex.telsatix.connectedjobsite.network;

/**
 * This enum maps a user action to what type of data passed. This event type will be pushed up
 * to any sub/observer of this message bus.
 *
 */
public enum CJSEvent {
    /**
     * Listeners compare against these values, so renaming or removing one breaks every subscriber.
     */
    APS_STATE_UPDATED,                  //When the AP State has been changed
    AP_CLICK_EVENT,
    AP_DOWNLOAD_COMPLETE,               //The firmware has completed download
    AP_FIRMWARE_CLICK_EVENT,
    AP_FIRMWARE_VERSION_RESULT,
    AP_FIRMWARE_PULL_RESULT,

    AP_LONG_CLICK_EVENT,                //AP was selected with a long click
    AP_REMOVE_COMPLETED,                //Apremoval is completed - awaiting sync to net
    AWS_ACCOUNT_CREATED,
    AWS_ACCOUNT_CREATED_VIEW_UPDATE,    // this is for controlling the various visibility components of the welcomefragment
    AWS_DELETE_NETWORK_COMPLETE,
    AWS_FETCH_AP_INFO,
    AWS_LOGIN,
    AWS_REMOVE_FROM_NET,
    AWS_REQUEST_NEW_TOKEN,
    AWS_REQUEST_NEW_TOKEN_FAILED,       //User needs to sign back in
    AWS_SYNC_WIFI_NETWORKS,
	/**
	 * Signals that all mesh data has finished downloading.
	 */
	AWS_DATA_DOWNLOADED,                //At this point all mesh apis have been downloaded
    CLOUD_ZEROIZE_COMPLETE,             //Based on the signal type the ap, this could cause unregister
    COMMAND_MONITOR_AP_STATUS_UPDATES,  //Mark commands as monitoring updates
    COMMAND_MONITOR_COMPLETED,          //This is when the interval has completed
    CONNECT_WIFI_SSID_COMPLETE,
    CRAWL_AP,                           //Is technically a function of MESH_CRAWL_COMPLETE, but it's data is updating the current AP selection
    CREATE_MESH_COMPLETE,
    DELETE_KEY_PRESSED,
    DELETE_AP_COMPLETE,
    DELETE_NETWORK_COMPLETE,

    DW1924_MESH_CRAWL_COMPLETE,
    DW1924_REACHABILITY_COMPLETE,
    FIRMWARE_UPDATED,                   //Produced after the firmware update has completed from ota or fresh download
    NOTIFY_VIEW_FIRMWARE_UPDATED,
    CLOUD_REBOOT,                       //The AWS COMMAND was received
    AP_COMMAND_MONITOR,
    AP_COMMAND_MONITOR_COMPLETE,
    CLOUD_REBOOT_UI_UPDATE,
    GET_AP_TRACE,                       //This data is a complete map of a mesh
    GET_MAP_TRACE,                      //This data is a complete map of a mesh
    GET_MESH_INFO,                      //Gets the complete mesh of a connectedtrace
    GET_NETWORKS_COMPLETE,
    GET_NETWORK_INFO_COMPLETE,
    GET_NET_PERFORMANCE,
    GET_PEER_STATE,
    INTERNET_PING_EVENT,
    JOIN_MESH_COMPLETE,
    SET_MESH_CONFIG_COMPLETE,
    LAN_DISCOVERY_COMPLETE,
    LATENCY_PING_EVENT,
    LED_BLINK_OFF_COMPLETE,
    LED_BLINK_ON_COMPLETE,
    MONITOR_AP_STATE,                    //An AP has been discovered and is ready to be monitored
    NETWORK_CLICK_EVENT,
    NETWORK_STATE_CHANGE,
    NETWORK_STATS_COMPLETE,
    NOTIFY_EMPTY_DASHBOARD,
    /**
     * Listeners match this spelling as it stands.
     */
    NOTIFYY_ONSITE_APS_OFFLINE,
    NETWORK_VALIDATION_ERROR,
    NO_INTERNET_EVENT,
    ON_AWS_TOKEN_COMPLETE,
    UPDATE_AP_COMPLETE,
    PATCH_AP_TO_NETWORK_COMPLETE,
    PING_AWS_COMMAND_STATUS_RESULT,
    REBOOT_COMPLETE,
    REGISTRATION_COMPLETE,
    REGISTRATION_COMPLETE_VIEW_UPDATE, // this is for controlling the various visibility components of the welcomefragment
    START_MONITORING_CLOUD_COMMAND,
    START_MONITORING_AP_COMMAND,

    /**
     * SYNC_STARTED and SYNC_COMPLETED bracket the sync of one root.
     */
    SYNC_COMPLETED,                        //A root is finished performing a sync request
    SYNC_REQUEST,                       //Pull down updated data for the current account (My Devices View).
                                        //Does not include network selection.
    SYNC_STARTED,                           //A root has been selected and identified
    UNREGISTER_COMPLETE,
    UPDATE_CONFIG_TO_AWS_COMPLETE,
    VIEW_UPDATE_CONFIG_TO_AWS_COMPLETE,
    UPDATE_MESH_COMPLETE,
    UPLOAD_NEW_CONFIG_TO_AWS_COMPLETE,
    ZEROIZE_COMPLETE,
    LOGOUT,
    LOGOUT_VIEW_ACTION,                 // meant control view overall logic.
    NEW_TOKEN_RECEIVED,                 // Base ontoken stat
    POWER_SETTINGS_DOWNLOAD,
    BACKGROUND_SYNC,
    ACCOUNT_CLICK,
    ACCOUNT_CHANGED,
	/**
	 * Kept apart from ACCOUNT_CHANGED because reusing that event caused duplicate sign-ins.
	 */
	ACCOUNT_CHANGED_VIEW_UPDATE,		//This is used explicitly for the activity view since sub classing off of the changed event causes
                                        //duplicate signins
    AP_SYNC_REQUEST,                      //Pulls down user-owned connected AP devices and saves them to cache
    NETWORK_SYNC_REQUEST,               //Pulls down user-owned networks.
    AP_DETAILS_UPDATED,

    /**
     * The TEST_ events are dispatched in the same way as the other events.
     */
    TEST_UPDATE_AP,
    TEST_REMOVE_AP,
    TEST_DELETE_AP,
    TEST_REBOOT_AP,
    TEST_IDENTIFY_AP,
    TEST_DELETE_NETWORK,
    TEST_EDIT_SSID,
    START_MESH_MONITOR,
    ;

}
