/*
 * Owns the app's SQLite database file and its schema. A lazily built, process-wide instance opens
 * the database on first use, which makes SQLiteOpenHelper run onCreate for a fresh install or
 * onUpgrade when an older version is stored. onCreate builds all eight tables in their current
 * form, while onUpgrade replays only the changes made after the stored version. The tables hold
 * mesh access point records, mesh and wireless configuration, per-SSID settings, and per-AP state,
 * heartbeat, path and peer data.
 */
package com.quarirex.telsatix.connectedjobsite.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;

public class CJSDatabaseHelper extends SQLiteOpenHelper {
    // Database Version
    private static final int DB_VERSION = 5;
    //Database Name
    private static final String DB_NAME = "cjs_db";

    /**
     * One row per access point, keyed by Serial, so inserting the same serial twice fails unless
     * the insert replaces the row.
     */
    private static final String MESH_AP_TABLE_CREATE =
            "CREATE TABLE MeshAP("
                    + "Serial text primary key, "
                    + "Passcode text not null,"
                    + "ConfigStatusStatus integer not null,"
                    + "NetworkAliasName text, "
                    + "NetworkLocNotes text, "
                    + "NetworkName text,"
                    + "MacAddrWired text,"
                    + "MacAddrWireless text,"
                    + "ApId text null,"
                    + "Firmware text null,"
                    + "Model text null,"
                    + "RegisterData text null,"
                    + "SyncStatus integer NOT NULL"
                    + ")";

    /**
     * One row per mesh network, keyed by NetworkName; MainApSerial ties the network to a MeshAP
     * row by value only, since no foreign key is declared.
     */
    private static final String MESH_CONFIG_TABLE_CREATE =
            "CREATE TABLE MeshConfig("
                    + "APName text NOT NULL, "
                    + "Notes text NOT NULL, "
                    + "GenSystemBackupEnable integer NOT NULL, "
                    + "GenSystemBackupPass text NOT NULL, "
                    + "NetworkName text primary key, "
                    + "NetworkId text, "
                    + "MainApSerial text NOT NULL, "
                    + "NetworkKey text NOT NULL, "
                    + "SecurityCopassphrase text NOT NULL, "
                    + "SyncStatus integer NOT NULL,"
                    + "ModifiedDate text NOT NULL"
                    + ")";
    /**
     * No key is declared, so one network can have any number of band and channel rows; they are
     * linked to MeshConfig only through NetworkName.
     */
    private static final String WIRELESS_CONFIG_TABLE_CREATE =
            "CREATE TABLE WirelessConfig("
                    + "WifiBandKey integer NOT NULL, "
                    + "WifiChannel integer NOT NULL, "
                    + "NetworkName text NOT NULL"
                    + ")";

    /**
     * VlanName and VlanNumber are already in this statement, so fresh installs get them here, and
     * only databases upgraded from version 2 get them through the ALTER statements.
     */
    private static final String WIRELESS_SSID_TABLE_CREATE =
            "CREATE TABLE SSIDConfig("
                    + "SSIDEntry integer NOT NULL, "
                    + "IsEnable integer NOT NULL,"
                    + "SSIDName text, "
                    + "SSIDPassword text, "
                    + "SecurityMode text, "
                    + "RadAddress text, "
                    + "RadPort integer, "
                    + "RadSecret text, "
                    + "VlanName text, "
                    + "VlanNumber integer, "
                    + "WifiBandKey integer NOT NULL,"
                    + "NetworkName integer NOT NULL"
                    + ")";

    /**
     * The UNIQUE constraint on Serial allows at most one state row per unit.
     */
    private static final String AP_STATE_DATA_TABLE_CREATE = "CREATE TABLE ApStateData("
            + "Serial text NOT NULL UNIQUE,"
            + "Macs text NOT NULL,"
            + "Ip text,"
            + "DateUpdated text"
            + ")";

    /**
     * The UNIQUE constraint on ApSerial keeps a single heartbeat row per unit, so a newer
     * heartbeat has to replace or update the old row instead of being added beside it.
     */
    private static final String AP_HEARTBEAT_TABLE_CREATE = "CREATE TABLE ApHeartBeat("
            + "ApSerial text NOT NULL UNIQUE,"
            + "BootCounter integer, "
            + "IpSubnet text, "
            + "IpAddress text, "
            + "Dns text, "
            + "GateWay text, "
            + "CostToHome integer, "
            + "TimeStamp text, "
            + "StatusText text, "
            + "IsWired integer, "
            + "IsOffline integer, "
            + "PeersCount integer, "
            + "ClientsCount integer, "
            + "PerfScore integer, "
            + "Uptime text, "
            + "Mac text"
            + ")";

    /**
     * No uniqueness is declared, so a unit can have several path rows, one per hop or link.
     */
    private static final String AP_PATH_TABLE_CREATE = "CREATE TABLE ApPath("
            + "ApSerial text NOT NULL,"
            + "Rssi integer, "
            + "Cost integer, "
            + "Rate integer, "
            + "Channel integer, "
            + "Frequency integer, "
            + "PathFrom text, "
            + "PathTo text, "
            + "Type text, "
            + "Signal integer, "
            + "PerfScore integer, "
            + "Mac text"
            + ")";

    /**
     * Like ApPath, this table allows many peer rows per ApSerial.
     */
    private static final String AP_PEER_TABLE_CREATE = "CREATE TABLE ApPeer("
            + "ApSerial text NOT NULL, "
            + "Rssi integer, "
            + "Cost integer, "
            + "Rate integer, "
            + "Name text, "
            + "Signal integer, "
            + "Mac mac, "
            + "EncapId integer"
            + ")";

    /**
     * SQLite adds the new column to existing rows with a null value, which is why neither added
     * column is declared NOT NULL.
     */
    private static final String ADD_VLAN_NAME_COL =
            "ALTER TABLE SSIDConfig " +
                    "ADD VlanName text;";

    private static final String ADD_VLAN_NUMBER_COL =
            "ALTER TABLE SSIDConfig " +
                    "ADD VlanNumber integer;";
    // Log Tag
    private static final String TAG = "SQLiteHelper";

    /**
     * Lazily created shared instance; its only writer is getInstance.
     */
    private static CJSDatabaseHelper instance;

    /**
     * Private, so getInstance is the only way to obtain a helper and the database is opened
     * through a single object.
     */
    private CJSDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Builds the helper from the application context so that it does not hold on to an activity,
     * then calls getWritableDatabase once so that table creation or upgrade runs on this first
     * call rather than on a later query.
     */
    public static CJSDatabaseHelper getInstance() {
        if (instance == null) {
            instance = new CJSDatabaseHelper(ApplicationCJS.getAppContext());
            instance.getWritableDatabase();
        }
        return instance;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when no database file exists yet, building every table directly at version 5
        // without going through onUpgrade.
        db.execSQL(MESH_AP_TABLE_CREATE);
        db.execSQL(MESH_CONFIG_TABLE_CREATE);
        db.execSQL(WIRELESS_CONFIG_TABLE_CREATE);
        db.execSQL(WIRELESS_SSID_TABLE_CREATE);
        db.execSQL(AP_STATE_DATA_TABLE_CREATE);
        db.execSQL(AP_HEARTBEAT_TABLE_CREATE);
        db.execSQL(AP_PATH_TABLE_CREATE);
        db.execSQL(AP_PEER_TABLE_CREATE);

    }

    //Override onUpgrade for Database schema changes
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step falls through so that every later schema change is applied too
        switch (oldVersion) {
            // Stored version 2 lacks the VLAN columns; execution then falls into case 3 and case
            // 4, so a version 2 database receives every later table as well.
            case 2:
                db.execSQL(ADD_VLAN_NAME_COL);
                db.execSQL(ADD_VLAN_NUMBER_COL);
            // A database at version 3 already has the VLAN columns and needs only the state table
            // and the three tables added in version 4.
            case 3:
                db.execSQL(AP_STATE_DATA_TABLE_CREATE);
            // Version 4 databases need only the heartbeat, path and peer tables; the break ends
            // the chain at the current version 5.
            case 4:
                db.execSQL(AP_HEARTBEAT_TABLE_CREATE);
                db.execSQL(AP_PATH_TABLE_CREATE);
                db.execSQL(AP_PEER_TABLE_CREATE);
                break;
            // Any other stored version runs no schema change here.
            default:
                break;
        }

        Log.d(TAG, "OnUpgrade completed oldVersion: " + oldVersion + " new version: " + newVersion);
    }
}
