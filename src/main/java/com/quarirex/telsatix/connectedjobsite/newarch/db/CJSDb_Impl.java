package com.quarirex.telsatix.connectedjobsite.newarch.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of the abstract CJSDb that supplies what the RoomDatabase base class asks for:
 * the open helper, the invalidation tracker, the full-table wipe and the DAO instances. The
 * annotation silences unchecked and deprecation warnings raised by the library calls below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CJSDb_Impl extends CJSDb {
  // Cached DAO, built on the first NetworkDao() call. It is volatile so that the unlocked null
  // check in the getter sees a fully constructed instance when another thread published it.
  private volatile NetworkConfigDao _networkConfigDao;

  // Cached APInfoDao, filled on the first APInfoDao() call. It is volatile for the same
  // double-checked pattern as the other DAO fields.
  private volatile APInfoDao _aPInfoDao;

  // Cached account DAO returned by AccountDao(). It stays null until first use and is then shared
  // by all callers.
  private volatile CJSAccountDao _cJSAccountDao;

  // Cached SyncDao, built once under the database monitor by SyncDao() and reused afterwards.
  private volatile SyncDao _syncDao;

  // Called by RoomDatabase during initialisation with the builder's configuration, and returns the
  // helper that every later read and write goes through. Nothing here opens the file: the delegate
  // callbacks run only when the helper first opens, creates or upgrades the database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 21 goes to RoomOpenHelper, which compares it with the version stored in the
    // file. On a new file it creates the schema; on an older file it runs the configured
    // migrations or, when destructive fallback is allowed and no path exists, calls dropAllTables
    // and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      // Runs when the file has no schema yet. Each statement uses IF NOT EXISTS, so running it
      // again over tables that already exist does not throw. The column types, NOT NULL flags,
      // keys and index names written here must match onValidateSchema exactly, because validation
      // runs right after creation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // NetworkId is the primary key and the only NOT NULL text column. IsConfiguring and
        // ClientsCount are NOT NULL integers with no default, so every insert must give them a
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkConfig` (`JoinPassword` TEXT, `Channel2_4ghz` TEXT, `Channel5ghz` TEXT, `NetworkName` TEXT, `NetworkKey` TEXT, `AccountId` TEXT, `CreatedDate` TEXT, `LocationId` TEXT, `NetworkId` TEXT NOT NULL, `AdminPassword` TEXT, `UpdatedDate` TEXT, `IsConfiguring` INTEGER NOT NULL, `ClientsCount` INTEGER NOT NULL, `StreetAddress` TEXT, `City` TEXT, `State` TEXT, `Zipcode` TEXT, `Country` TEXT, PRIMARY KEY(`NetworkId`))");
        // Rows are keyed by the pair (NetworkId, SsidName), so one network can hold several SSIDs
        // but not two with the same name. Once foreign keys are on (see onOpen), deleting a
        // NetworkConfig row removes its SSIDs and changing its NetworkId is carried into them.
        // `Order` is back-quoted because ORDER is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalSSID` (`NetworkId` TEXT NOT NULL, `SsidName` TEXT NOT NULL, `Port` TEXT, `Ip` TEXT, `VlanName` TEXT, `VlanNumber` INTEGER NOT NULL, `AuthType` TEXT, `SharedSecret` TEXT, `SsidPassword` TEXT, `Order` INTEGER NOT NULL, PRIMARY KEY(`NetworkId`, `SsidName`), FOREIGN KEY(`NetworkId`) REFERENCES `NetworkConfig`(`NetworkId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // One row per access point, keyed by serialNumber. hasFirmwareUpdate is the only NOT NULL
        // column besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `APInfo` (`networkId` TEXT, `networkName` TEXT, `serialNumber` TEXT NOT NULL, `wlan1Mac` TEXT, `image` TEXT, `apId` TEXT, `eth1Mac` TEXT, `description` TEXT, `wlan0Mac` TEXT, `manufacturer` TEXT, `password` TEXT, `eth0Mac` TEXT, `ipv6` TEXT, `name` TEXT, `modelNumber` TEXT, `hardwareVersion` TEXT, `firmwareVersion` TEXT, `latestFirmwareVersionForModel` TEXT, `registeredOn` TEXT, `hasFirmwareUpdate` INTEGER NOT NULL, PRIMARY KEY(`serialNumber`))");
        // This unique index lets ApStateInfo declare a three-column foreign key into APInfo.
        // SQLite requires the parent columns to be the primary key or to be covered by a unique
        // index; without it, writes to ApStateInfo fail with a foreign key mismatch. Because
        // serialNumber alone is already unique, the index puts no further limit on APInfo rows.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_APInfo_serialNumber_name_description` ON `APInfo` (`serialNumber`, `name`, `description`)");
        // Keyed by (SourceApSerial, to), so a source access point holds at most one row per
        // target. Deleting the parent APInfo row removes its paths. ON UPDATE NO ACTION means that
        // changing the serialNumber of an APInfo row that still has paths is refused while
        // enforcement is on. `from` and `to` are SQL keywords, hence the back-quotes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApPath` (`SourceApSerial` TEXT NOT NULL, `rssi` INTEGER, `cost` INTEGER, `rate` INTEGER, `channel` INTEGER, `freq` INTEGER, `from` TEXT, `to` TEXT NOT NULL, `type` TEXT, `signal` INTEGER, `performanceScore` INTEGER, `mac` TEXT, PRIMARY KEY(`SourceApSerial`, `to`), FOREIGN KEY(`SourceApSerial`) REFERENCES `APInfo`(`serialNumber`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The foreign key spans three columns, so a state row must match an APInfo row on serial,
        // name and description together. displayName and apLocDescription may be NULL, and SQLite
        // skips the check for any row where a child key column is NULL. ON UPDATE CASCADE means
        // renaming an access point or changing its description in APInfo rewrites the matching
        // state row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApStateInfo` (`serial` TEXT NOT NULL, `displayName` TEXT, `isOnline` INTEGER NOT NULL, `apLocDescription` TEXT, `networkId` TEXT, `hasFirmwareUpdate` INTEGER NOT NULL, `ipAddress` TEXT, `macAddress` TEXT, `isClearToSend` INTEGER NOT NULL, PRIMARY KEY(`serial`), FOREIGN KEY(`serial`, `displayName`, `apLocDescription`) REFERENCES `APInfo`(`serialNumber`, `name`, `description`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Unique index over the child key columns. Its uniqueness is already implied by the serial
        // primary key. It lets SQLite find the child row quickly when an APInfo row is updated or
        // deleted, and validation expects it under this exact name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ApStateInfo_serial_displayName_apLocDescription` ON `ApStateInfo` (`serial`, `displayName`, `apLocDescription`)");
        // One heartbeat row per access point, keyed by SerialNumber and removed with its APInfo
        // row. hasWiredConnection and isOffline are the only integer columns here that may hold
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApHeartBeat` (`SerialNumber` TEXT NOT NULL, `bootCounter` INTEGER NOT NULL, `costToHome` INTEGER NOT NULL, `statusTimestamp` TEXT, `statusText` TEXT, `hasWiredConnection` INTEGER, `isOffline` INTEGER, `numPeers` INTEGER NOT NULL, `numClients` INTEGER NOT NULL, `performanceScore` INTEGER NOT NULL, `uptime` TEXT, `ipV4addr` TEXT, `ipv4Dns` TEXT, `ipV4Gateway` TEXT, `ipV4Subnet` TEXT, PRIMARY KEY(`SerialNumber`), FOREIGN KEY(`SerialNumber`) REFERENCES `APInfo`(`serialNumber`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Standalone table with no foreign keys, keyed by the triple (CountryCode, MinFirmVer,
        // Channel). Inserting the same triple twice violates the primary key unless the insert
        // uses a conflict strategy such as REPLACE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApPowerSettings` (`CountryCode` TEXT NOT NULL, `MinFirmVer` TEXT NOT NULL, `Channel` TEXT NOT NULL, `Band` TEXT, `TxPower` INTEGER NOT NULL, PRIMARY KEY(`CountryCode`, `MinFirmVer`, `Channel`))");
        // One row per account, keyed by AccountId. IsLoggedInAccount is a required integer flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`AccountId` TEXT NOT NULL, `Email` TEXT, `FirstName` TEXT, `LastName` TEXT, `Phone` TEXT, `RoleId` TEXT, `IsLoggedInAccount` INTEGER NOT NULL, PRIMARY KEY(`AccountId`))");
        // Unique over (AccountId, RoleId). Because AccountId is already the primary key, this adds
        // no new limit. RoleId here is a plain column with no foreign key to AccountRole.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Account_AccountId_RoleId` ON `Account` (`AccountId`, `RoleId`)");
        // References AccountRole, which is created two statements later. SQLite accepts a foreign
        // key to a table that does not exist yet and resolves it only when rows are written, so
        // creation order does not matter here. Deleting a role removes its permissions, and
        // changing its RoleId is carried into them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Permission` (`RoleId` TEXT NOT NULL, `PermissionContent` TEXT NOT NULL, PRIMARY KEY(`RoleId`, `PermissionContent`), FOREIGN KEY(`RoleId`) REFERENCES `AccountRole`(`RoleId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Covers the same two columns as the primary key. validation expects this index by name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Permission_RoleId_PermissionContent` ON `Permission` (`RoleId`, `PermissionContent`)");
        // Parent table for Permission, keyed by RoleId. RoleName may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountRole` (`RoleId` TEXT NOT NULL, `RoleName` TEXT, PRIMARY KEY(`RoleId`))");
        // One row per company, keyed by CompanyId. All other columns, including the owner fields
        // and the two resource columns, are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CJSCompany` (`CompanyId` TEXT NOT NULL, `OwnerId` TEXT, `OwnerFirstName` TEXT, `OwnerLastName` TEXT, `OwnerEmail` TEXT, `CreatedAt` TEXT, `RoleId` TEXT, `CompanyName` TEXT, `UpdatedAt` TEXT, `Resources` TEXT, `ResourcesData` TEXT, PRIMARY KEY(`CompanyId`))");
        // Unique index on the primary-key column alone. It must exist with this name for
        // onValidateSchema to pass.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CJSCompany_CompanyId` ON `CJSCompany` (`CompanyId`)");
        // One row per account keyed by AccountId. There is no foreign key to Account, so a
        // preference row can exist without a matching Account row, and deleting an account leaves
        // its preference untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountPreference` (`AccountId` TEXT NOT NULL, `SelectedCompanyId` TEXT, `LastLoginDate` TEXT, `LastLogout` TEXT, PRIMARY KEY(`AccountId`))");
        // Same eighteen columns as NetworkConfig plus a nullable CompanyId. It is a separate table
        // with no link to NetworkConfig, so writes to one never cascade into the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkConfigSync` (`JoinPassword` TEXT, `Channel2_4ghz` TEXT, `Channel5ghz` TEXT, `NetworkName` TEXT, `NetworkKey` TEXT, `AccountId` TEXT, `CreatedDate` TEXT, `LocationId` TEXT, `NetworkId` TEXT NOT NULL, `AdminPassword` TEXT, `UpdatedDate` TEXT, `IsConfiguring` INTEGER NOT NULL, `ClientsCount` INTEGER NOT NULL, `StreetAddress` TEXT, `City` TEXT, `State` TEXT, `Zipcode` TEXT, `Country` TEXT, `CompanyId` TEXT, PRIMARY KEY(`NetworkId`))");
        // Mirrors LocalSSID with an added CompanyId. Its parent is NetworkConfigSync, not
        // NetworkConfig, so it cascades only from sync rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalSSIDSync` (`NetworkId` TEXT NOT NULL, `SsidName` TEXT NOT NULL, `Port` TEXT, `Ip` TEXT, `VlanName` TEXT, `VlanNumber` INTEGER NOT NULL, `AuthType` TEXT, `SharedSecret` TEXT, `SsidPassword` TEXT, `Order` INTEGER NOT NULL, `CompanyId` TEXT, PRIMARY KEY(`NetworkId`, `SsidName`), FOREIGN KEY(`NetworkId`) REFERENCES `NetworkConfigSync`(`NetworkId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Keyed by SerialNumber, so each serial maps to exactly one NetworkId and ApId. Deleting a
        // NetworkConfigSync row deletes its mappings. Changing that row's NetworkId is refused
        // while mappings exist, because the update action is NO ACTION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkApSync` (`SerialNumber` TEXT NOT NULL, `NetworkId` TEXT NOT NULL, `ApId` TEXT NOT NULL, PRIMARY KEY(`SerialNumber`), FOREIGN KEY(`NetworkId`) REFERENCES `NetworkConfigSync`(`NetworkId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the child column. Many serials can share one network, and cascade
        // deletes can find their rows without scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_NetworkApSync_NetworkId` ON `NetworkApSync` (`NetworkId`)");
        // Standalone table keyed by SerialNumber with no foreign keys. AccountId and ApId are
        // required, while Description, Name and CompanyId may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApInfoSync` (`SerialNumber` TEXT NOT NULL, `Description` TEXT, `Name` TEXT, `AccountId` TEXT NOT NULL, `CompanyId` TEXT, `ApId` TEXT NOT NULL, PRIMARY KEY(`SerialNumber`))");
        // Bookkeeping table that RoomOpenHelper reads on each open to check that the file's schema
        // identity matches the one this class expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash under a fixed row id. INSERT OR REPLACE keeps this a single row
        // even if it runs twice. The string must equal the first hash passed to the RoomOpenHelper
        // constructor, or the next open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b5a66beed506640fe6b40b00d5ec92b')");
      }

      // Called by RoomOpenHelper when a version change has no migration path and destructive
      // fallback is enabled; createAllTables runs right after it. room_master_table is not dropped
      // here, because createAllTables rewrites its row anyway.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `NetworkConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalSSID`");
        _db.execSQL("DROP TABLE IF EXISTS `APInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ApPath`");
        _db.execSQL("DROP TABLE IF EXISTS `ApStateInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ApHeartBeat`");
        _db.execSQL("DROP TABLE IF EXISTS `ApPowerSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `Permission`");
        _db.execSQL("DROP TABLE IF EXISTS `AccountRole`");
        _db.execSQL("DROP TABLE IF EXISTS `CJSCompany`");
        _db.execSQL("DROP TABLE IF EXISTS `AccountPreference`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkConfigSync`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalSSIDSync`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkApSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ApInfoSync`");
        // Listeners registered on the builder are told only after all sixteen tables are gone. The
        // null check covers a builder with no callbacks added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once on a new file, after createAllTables and schema validation have succeeded, so
      // builder callbacks can seed rows into a schema that is known to be complete.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step. The connection is stored in
      // mDatabase first, so base-class code used by the tracker and the callbacks can reach it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the InvalidationTracker's bookkeeping on this connection, so writes to the
        // tables listed in createInvalidationTracker can be detected.
        internalInitInvalidationTracker(_db);
        // Builder callbacks run last, so they see foreign keys enabled and the tracker ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migration steps run. DBUtil.dropFtsSyncTriggers removes any triggers named
      // as the library's FTS content-sync triggers, so migrations can alter tables without them
      // firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migrations: the schema created above declares no FTS tables, so
      // no sync triggers need rebuilding.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the sixteen tables in a fixed order and returns at the first difference, so a
      // failure report names only one table even if several differ. For each table it builds the
      // expected TableInfo, reads the actual one with TableInfo.read, and compares name, columns,
      // foreign keys and indices. A false result makes RoomOpenHelper abort the open with the
      // message built here, which is how a migration that leaves a table different from
      // createAllTables shows up.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, not-null flag, 1-based position in the primary
        // key (0 for columns outside it), default value and origin. The map is sized to the column
        // count, 18 for this table.
        final HashMap<String, TableInfo.Column> _columnsNetworkConfig = new HashMap<String, TableInfo.Column>(18);
        _columnsNetworkConfig.put("JoinPassword", new TableInfo.Column("JoinPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("Channel2_4ghz", new TableInfo.Column("Channel2_4ghz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("Channel5ghz", new TableInfo.Column("Channel5ghz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("NetworkName", new TableInfo.Column("NetworkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("NetworkKey", new TableInfo.Column("NetworkKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("AccountId", new TableInfo.Column("AccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("LocationId", new TableInfo.Column("LocationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 and not null, matching PRIMARY KEY(`NetworkId`) in the DDL. Every other
        // column here has position 0.
        _columnsNetworkConfig.put("NetworkId", new TableInfo.Column("NetworkId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("AdminPassword", new TableInfo.Column("AdminPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("UpdatedDate", new TableInfo.Column("UpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag is true for the two INTEGER columns, matching NOT NULL in the DDL.
        // Dropping that constraint in a migration would fail this comparison.
        _columnsNetworkConfig.put("IsConfiguring", new TableInfo.Column("IsConfiguring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("ClientsCount", new TableInfo.Column("ClientsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("StreetAddress", new TableInfo.Column("StreetAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("State", new TableInfo.Column("State", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("Zipcode", new TableInfo.Column("Zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfig.put("Country", new TableInfo.Column("Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NetworkConfig declares no foreign keys and no indices, so both expected sets stay empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkConfig = new TableInfo("NetworkConfig", _columnsNetworkConfig, _foreignKeysNetworkConfig, _indicesNetworkConfig);
        // Reads the columns, foreign keys and indices that the file actually has. A table that
        // does not exist yields an empty description, which then fails the comparison.
        final TableInfo _existingNetworkConfig = TableInfo.read(_db, "NetworkConfig");
        // Stops at the first mismatch. The message carries the entity class name and both
        // descriptions, so the differing column, key or index can be read off directly.
        if (!_infoNetworkConfig.equals(_existingNetworkConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkConfig(com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig).\n"
                  + " Expected:\n" + _infoNetworkConfig + "\n"
                  + " Found:\n" + _existingNetworkConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalSSID = new HashMap<String, TableInfo.Column>(10);
        // Positions 1 and 2 record the column order inside PRIMARY KEY(`NetworkId`, `SsidName`).
        // Swapping them would describe a different key and fail validation.
        _columnsLocalSSID.put("NetworkId", new TableInfo.Column("NetworkId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSID.put("SsidName", new TableInfo.Column("SsidName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSID.put("Port", new TableInfo.Column("Port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSID.put("Ip", new TableInfo.Column("Ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSID.put("VlanName", new TableInfo.Column("VlanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSID.put("VlanNumber", new TableInfo.Column("VlanNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSID.put("AuthType", new TableInfo.Column("AuthType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSID.put("SharedSecret", new TableInfo.Column("SharedSecret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSID.put("SsidPassword", new TableInfo.Column("SsidPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSID.put("Order", new TableInfo.Column("Order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalSSID = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns. Here both actions are CASCADE.
        _foreignKeysLocalSSID.add(new TableInfo.ForeignKey("NetworkConfig", "CASCADE", "CASCADE", Arrays.asList("NetworkId"), Arrays.asList("NetworkId")));
        final HashSet<TableInfo.Index> _indicesLocalSSID = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalSSID = new TableInfo("LocalSSID", _columnsLocalSSID, _foreignKeysLocalSSID, _indicesLocalSSID);
        final TableInfo _existingLocalSSID = TableInfo.read(_db, "LocalSSID");
        if (!_infoLocalSSID.equals(_existingLocalSSID)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalSSID(com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSID).\n"
                  + " Expected:\n" + _infoLocalSSID + "\n"
                  + " Found:\n" + _existingLocalSSID);
        }
        // APInfo has twenty columns. Only serialNumber and hasFirmwareUpdate are marked not null.
        final HashMap<String, TableInfo.Column> _columnsAPInfo = new HashMap<String, TableInfo.Column>(20);
        _columnsAPInfo.put("networkId", new TableInfo.Column("networkId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("networkName", new TableInfo.Column("networkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // serialNumber is the sole primary-key column, at position 1.
        _columnsAPInfo.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("wlan1Mac", new TableInfo.Column("wlan1Mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("apId", new TableInfo.Column("apId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("eth1Mac", new TableInfo.Column("eth1Mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("wlan0Mac", new TableInfo.Column("wlan0Mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("eth0Mac", new TableInfo.Column("eth0Mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("ipv6", new TableInfo.Column("ipv6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("modelNumber", new TableInfo.Column("modelNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("hardwareVersion", new TableInfo.Column("hardwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("latestFirmwareVersionForModel", new TableInfo.Column("latestFirmwareVersionForModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("registeredOn", new TableInfo.Column("registeredOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPInfo.put("hasFirmwareUpdate", new TableInfo.Column("hasFirmwareUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAPInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAPInfo = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag and ordered column list. The name must match the
        // CREATE UNIQUE INDEX statement character for character.
        _indicesAPInfo.add(new TableInfo.Index("index_APInfo_serialNumber_name_description", true, Arrays.asList("serialNumber", "name", "description")));
        final TableInfo _infoAPInfo = new TableInfo("APInfo", _columnsAPInfo, _foreignKeysAPInfo, _indicesAPInfo);
        final TableInfo _existingAPInfo = TableInfo.read(_db, "APInfo");
        if (!_infoAPInfo.equals(_existingAPInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "APInfo(com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo).\n"
                  + " Expected:\n" + _infoAPInfo + "\n"
                  + " Found:\n" + _existingAPInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsApPath = new HashMap<String, TableInfo.Column>(12);
        _columnsApPath.put("SourceApSerial", new TableInfo.Column("SourceApSerial", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPath.put("rssi", new TableInfo.Column("rssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPath.put("cost", new TableInfo.Column("cost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPath.put("rate", new TableInfo.Column("rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPath.put("channel", new TableInfo.Column("channel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPath.put("freq", new TableInfo.Column("freq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPath.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPath.put("to", new TableInfo.Column("to", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPath.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPath.put("signal", new TableInfo.Column("signal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPath.put("performanceScore", new TableInfo.Column("performanceScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPath.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApPath = new HashSet<TableInfo.ForeignKey>(1);
        // The delete action comes before the update action, so ("CASCADE", "NO ACTION") matches ON
        // UPDATE NO ACTION ON DELETE CASCADE in the DDL, even though the SQL lists the two clauses
        // the other way round.
        _foreignKeysApPath.add(new TableInfo.ForeignKey("APInfo", "CASCADE", "NO ACTION", Arrays.asList("SourceApSerial"), Arrays.asList("serialNumber")));
        final HashSet<TableInfo.Index> _indicesApPath = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApPath = new TableInfo("ApPath", _columnsApPath, _foreignKeysApPath, _indicesApPath);
        final TableInfo _existingApPath = TableInfo.read(_db, "ApPath");
        if (!_infoApPath.equals(_existingApPath)) {
          return new RoomOpenHelper.ValidationResult(false, "ApPath(com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPath).\n"
                  + " Expected:\n" + _infoApPath + "\n"
                  + " Found:\n" + _existingApPath);
        }
        final HashMap<String, TableInfo.Column> _columnsApStateInfo = new HashMap<String, TableInfo.Column>(9);
        // serial is the only primary-key column. displayName and apLocDescription have position 0:
        // they belong to the foreign key and the unique index but not to the key.
        _columnsApStateInfo.put("serial", new TableInfo.Column("serial", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApStateInfo.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApStateInfo.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApStateInfo.put("apLocDescription", new TableInfo.Column("apLocDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApStateInfo.put("networkId", new TableInfo.Column("networkId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApStateInfo.put("hasFirmwareUpdate", new TableInfo.Column("hasFirmwareUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApStateInfo.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApStateInfo.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApStateInfo.put("isClearToSend", new TableInfo.Column("isClearToSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApStateInfo = new HashSet<TableInfo.ForeignKey>(1);
        // The child and parent lists pair up by position: serial to serialNumber, displayName to
        // name, apLocDescription to description. Reordering one list without the other describes a
        // different key.
        _foreignKeysApStateInfo.add(new TableInfo.ForeignKey("APInfo", "CASCADE", "CASCADE", Arrays.asList("serial", "displayName", "apLocDescription"), Arrays.asList("serialNumber", "name", "description")));
        final HashSet<TableInfo.Index> _indicesApStateInfo = new HashSet<TableInfo.Index>(1);
        _indicesApStateInfo.add(new TableInfo.Index("index_ApStateInfo_serial_displayName_apLocDescription", true, Arrays.asList("serial", "displayName", "apLocDescription")));
        final TableInfo _infoApStateInfo = new TableInfo("ApStateInfo", _columnsApStateInfo, _foreignKeysApStateInfo, _indicesApStateInfo);
        final TableInfo _existingApStateInfo = TableInfo.read(_db, "ApStateInfo");
        if (!_infoApStateInfo.equals(_existingApStateInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ApStateInfo(com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo).\n"
                  + " Expected:\n" + _infoApStateInfo + "\n"
                  + " Found:\n" + _existingApStateInfo);
        }
        // ApHeartBeat has fifteen columns. Seven are INTEGER, and five of those are not null.
        final HashMap<String, TableInfo.Column> _columnsApHeartBeat = new HashMap<String, TableInfo.Column>(15);
        _columnsApHeartBeat.put("SerialNumber", new TableInfo.Column("SerialNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApHeartBeat.put("bootCounter", new TableInfo.Column("bootCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApHeartBeat.put("costToHome", new TableInfo.Column("costToHome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApHeartBeat.put("statusTimestamp", new TableInfo.Column("statusTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApHeartBeat.put("statusText", new TableInfo.Column("statusText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // hasWiredConnection and isOffline are nullable integers, matching the missing NOT NULL in
        // the DDL.
        _columnsApHeartBeat.put("hasWiredConnection", new TableInfo.Column("hasWiredConnection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApHeartBeat.put("isOffline", new TableInfo.Column("isOffline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApHeartBeat.put("numPeers", new TableInfo.Column("numPeers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApHeartBeat.put("numClients", new TableInfo.Column("numClients", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApHeartBeat.put("performanceScore", new TableInfo.Column("performanceScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApHeartBeat.put("uptime", new TableInfo.Column("uptime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApHeartBeat.put("ipV4addr", new TableInfo.Column("ipV4addr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApHeartBeat.put("ipv4Dns", new TableInfo.Column("ipv4Dns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApHeartBeat.put("ipV4Gateway", new TableInfo.Column("ipV4Gateway", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApHeartBeat.put("ipV4Subnet", new TableInfo.Column("ipV4Subnet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApHeartBeat = new HashSet<TableInfo.ForeignKey>(1);
        // Links SerialNumber to APInfo.serialNumber, with CASCADE on delete and NO ACTION on
        // update, as declared in the DDL.
        _foreignKeysApHeartBeat.add(new TableInfo.ForeignKey("APInfo", "CASCADE", "NO ACTION", Arrays.asList("SerialNumber"), Arrays.asList("serialNumber")));
        final HashSet<TableInfo.Index> _indicesApHeartBeat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApHeartBeat = new TableInfo("ApHeartBeat", _columnsApHeartBeat, _foreignKeysApHeartBeat, _indicesApHeartBeat);
        final TableInfo _existingApHeartBeat = TableInfo.read(_db, "ApHeartBeat");
        if (!_infoApHeartBeat.equals(_existingApHeartBeat)) {
          return new RoomOpenHelper.ValidationResult(false, "ApHeartBeat(com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApHeartBeat).\n"
                  + " Expected:\n" + _infoApHeartBeat + "\n"
                  + " Found:\n" + _existingApHeartBeat);
        }
        // Three columns share the primary key, at positions 1, 2 and 3 in the order CountryCode,
        // MinFirmVer, Channel.
        final HashMap<String, TableInfo.Column> _columnsApPowerSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsApPowerSettings.put("CountryCode", new TableInfo.Column("CountryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPowerSettings.put("MinFirmVer", new TableInfo.Column("MinFirmVer", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Channel is declared TEXT, and its type is part of what validation compares. A migration
        // that recreated it as INTEGER would fail here.
        _columnsApPowerSettings.put("Channel", new TableInfo.Column("Channel", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPowerSettings.put("Band", new TableInfo.Column("Band", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApPowerSettings.put("TxPower", new TableInfo.Column("TxPower", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApPowerSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApPowerSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApPowerSettings = new TableInfo("ApPowerSettings", _columnsApPowerSettings, _foreignKeysApPowerSettings, _indicesApPowerSettings);
        final TableInfo _existingApPowerSettings = TableInfo.read(_db, "ApPowerSettings");
        if (!_infoApPowerSettings.equals(_existingApPowerSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "ApPowerSettings(com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPowerSettings).\n"
                  + " Expected:\n" + _infoApPowerSettings + "\n"
                  + " Found:\n" + _existingApPowerSettings);
        }
        // Account has seven columns. AccountId is the key, and IsLoggedInAccount is the only other
        // required column.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(7);
        _columnsAccount.put("AccountId", new TableInfo.Column("AccountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("RoleId", new TableInfo.Column("RoleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("IsLoggedInAccount", new TableInfo.Column("IsLoggedInAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(1);
        // Unique two-column index expected under this exact name. Without it the Account
        // comparison fails, even though the primary key alone already prevents duplicate
        // AccountIds.
        _indicesAccount.add(new TableInfo.Index("index_Account_AccountId_RoleId", true, Arrays.asList("AccountId", "RoleId")));
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "Account(com.quarirex.telsatix.connectedjobsite.newarch.service.model.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Both columns are required and form the key, at positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsPermission = new HashMap<String, TableInfo.Column>(2);
        _columnsPermission.put("RoleId", new TableInfo.Column("RoleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermission.put("PermissionContent", new TableInfo.Column("PermissionContent", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermission = new HashSet<TableInfo.ForeignKey>(1);
        // Parent is AccountRole, with CASCADE on both delete and update, matching the DDL.
        _foreignKeysPermission.add(new TableInfo.ForeignKey("AccountRole", "CASCADE", "CASCADE", Arrays.asList("RoleId"), Arrays.asList("RoleId")));
        final HashSet<TableInfo.Index> _indicesPermission = new HashSet<TableInfo.Index>(1);
        // Unique index over the key columns, expected by name.
        _indicesPermission.add(new TableInfo.Index("index_Permission_RoleId_PermissionContent", true, Arrays.asList("RoleId", "PermissionContent")));
        final TableInfo _infoPermission = new TableInfo("Permission", _columnsPermission, _foreignKeysPermission, _indicesPermission);
        final TableInfo _existingPermission = TableInfo.read(_db, "Permission");
        if (!_infoPermission.equals(_existingPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "Permission(com.quarirex.telsatix.connectedjobsite.newarch.service.model.Permission).\n"
                  + " Expected:\n" + _infoPermission + "\n"
                  + " Found:\n" + _existingPermission);
        }
        // AccountRole has two columns: the RoleId key and a nullable RoleName. It has no foreign
        // keys or indices.
        final HashMap<String, TableInfo.Column> _columnsAccountRole = new HashMap<String, TableInfo.Column>(2);
        _columnsAccountRole.put("RoleId", new TableInfo.Column("RoleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountRole.put("RoleName", new TableInfo.Column("RoleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountRole = new TableInfo("AccountRole", _columnsAccountRole, _foreignKeysAccountRole, _indicesAccountRole);
        final TableInfo _existingAccountRole = TableInfo.read(_db, "AccountRole");
        if (!_infoAccountRole.equals(_existingAccountRole)) {
          return new RoomOpenHelper.ValidationResult(false, "AccountRole(com.quarirex.telsatix.connectedjobsite.newarch.service.model.AccountRole).\n"
                  + " Expected:\n" + _infoAccountRole + "\n"
                  + " Found:\n" + _existingAccountRole);
        }
        // CJSCompany has eleven columns. Only CompanyId, the key, is required.
        final HashMap<String, TableInfo.Column> _columnsCJSCompany = new HashMap<String, TableInfo.Column>(11);
        _columnsCJSCompany.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCJSCompany.put("OwnerId", new TableInfo.Column("OwnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCJSCompany.put("OwnerFirstName", new TableInfo.Column("OwnerFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCJSCompany.put("OwnerLastName", new TableInfo.Column("OwnerLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCJSCompany.put("OwnerEmail", new TableInfo.Column("OwnerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCJSCompany.put("CreatedAt", new TableInfo.Column("CreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCJSCompany.put("RoleId", new TableInfo.Column("RoleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCJSCompany.put("CompanyName", new TableInfo.Column("CompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCJSCompany.put("UpdatedAt", new TableInfo.Column("UpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCJSCompany.put("Resources", new TableInfo.Column("Resources", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCJSCompany.put("ResourcesData", new TableInfo.Column("ResourcesData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCJSCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCJSCompany = new HashSet<TableInfo.Index>(1);
        // Unique single-column index on CompanyId, matching the CREATE UNIQUE INDEX in the DDL.
        _indicesCJSCompany.add(new TableInfo.Index("index_CJSCompany_CompanyId", true, Arrays.asList("CompanyId")));
        final TableInfo _infoCJSCompany = new TableInfo("CJSCompany", _columnsCJSCompany, _foreignKeysCJSCompany, _indicesCJSCompany);
        final TableInfo _existingCJSCompany = TableInfo.read(_db, "CJSCompany");
        if (!_infoCJSCompany.equals(_existingCJSCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "CJSCompany(com.quarirex.telsatix.connectedjobsite.newarch.service.model.CJSCompany).\n"
                  + " Expected:\n" + _infoCJSCompany + "\n"
                  + " Found:\n" + _existingCJSCompany);
        }
        // Four columns keyed by AccountId. No foreign keys are declared, in line with the DDL.
        final HashMap<String, TableInfo.Column> _columnsAccountPreference = new HashMap<String, TableInfo.Column>(4);
        _columnsAccountPreference.put("AccountId", new TableInfo.Column("AccountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreference.put("SelectedCompanyId", new TableInfo.Column("SelectedCompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreference.put("LastLoginDate", new TableInfo.Column("LastLoginDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreference.put("LastLogout", new TableInfo.Column("LastLogout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountPreference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountPreference = new TableInfo("AccountPreference", _columnsAccountPreference, _foreignKeysAccountPreference, _indicesAccountPreference);
        final TableInfo _existingAccountPreference = TableInfo.read(_db, "AccountPreference");
        if (!_infoAccountPreference.equals(_existingAccountPreference)) {
          return new RoomOpenHelper.ValidationResult(false, "AccountPreference(com.quarirex.telsatix.connectedjobsite.newarch.service.model.AccountPreference).\n"
                  + " Expected:\n" + _infoAccountPreference + "\n"
                  + " Found:\n" + _existingAccountPreference);
        }
        // Nineteen columns: the eighteen of NetworkConfig plus CompanyId. Unlike its counterpart,
        // it is not a parent of LocalSSID.
        final HashMap<String, TableInfo.Column> _columnsNetworkConfigSync = new HashMap<String, TableInfo.Column>(19);
        _columnsNetworkConfigSync.put("JoinPassword", new TableInfo.Column("JoinPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("Channel2_4ghz", new TableInfo.Column("Channel2_4ghz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("Channel5ghz", new TableInfo.Column("Channel5ghz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("NetworkName", new TableInfo.Column("NetworkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("NetworkKey", new TableInfo.Column("NetworkKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("AccountId", new TableInfo.Column("AccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("LocationId", new TableInfo.Column("LocationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("NetworkId", new TableInfo.Column("NetworkId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("AdminPassword", new TableInfo.Column("AdminPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("UpdatedDate", new TableInfo.Column("UpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("IsConfiguring", new TableInfo.Column("IsConfiguring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("ClientsCount", new TableInfo.Column("ClientsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("StreetAddress", new TableInfo.Column("StreetAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("State", new TableInfo.Column("State", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("Zipcode", new TableInfo.Column("Zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkConfigSync.put("Country", new TableInfo.Column("Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // CompanyId is nullable text and not part of the key.
        _columnsNetworkConfigSync.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkConfigSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkConfigSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkConfigSync = new TableInfo("NetworkConfigSync", _columnsNetworkConfigSync, _foreignKeysNetworkConfigSync, _indicesNetworkConfigSync);
        final TableInfo _existingNetworkConfigSync = TableInfo.read(_db, "NetworkConfigSync");
        if (!_infoNetworkConfigSync.equals(_existingNetworkConfigSync)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkConfigSync(com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfigSync).\n"
                  + " Expected:\n" + _infoNetworkConfigSync + "\n"
                  + " Found:\n" + _existingNetworkConfigSync);
        }
        // LocalSSIDSync has eleven columns: the ten of LocalSSID plus a nullable CompanyId. The
        // same two-column key is recorded at positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsLocalSSIDSync = new HashMap<String, TableInfo.Column>(11);
        _columnsLocalSSIDSync.put("NetworkId", new TableInfo.Column("NetworkId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSIDSync.put("SsidName", new TableInfo.Column("SsidName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSIDSync.put("Port", new TableInfo.Column("Port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSIDSync.put("Ip", new TableInfo.Column("Ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSIDSync.put("VlanName", new TableInfo.Column("VlanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSIDSync.put("VlanNumber", new TableInfo.Column("VlanNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSIDSync.put("AuthType", new TableInfo.Column("AuthType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSIDSync.put("SharedSecret", new TableInfo.Column("SharedSecret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSIDSync.put("SsidPassword", new TableInfo.Column("SsidPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSIDSync.put("Order", new TableInfo.Column("Order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSSIDSync.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalSSIDSync = new HashSet<TableInfo.ForeignKey>(1);
        // Parent is NetworkConfigSync, not NetworkConfig, so sync SSIDs cascade only from sync
        // network rows.
        _foreignKeysLocalSSIDSync.add(new TableInfo.ForeignKey("NetworkConfigSync", "CASCADE", "CASCADE", Arrays.asList("NetworkId"), Arrays.asList("NetworkId")));
        final HashSet<TableInfo.Index> _indicesLocalSSIDSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalSSIDSync = new TableInfo("LocalSSIDSync", _columnsLocalSSIDSync, _foreignKeysLocalSSIDSync, _indicesLocalSSIDSync);
        final TableInfo _existingLocalSSIDSync = TableInfo.read(_db, "LocalSSIDSync");
        if (!_infoLocalSSIDSync.equals(_existingLocalSSIDSync)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalSSIDSync(com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSIDSync).\n"
                  + " Expected:\n" + _infoLocalSSIDSync + "\n"
                  + " Found:\n" + _existingLocalSSIDSync);
        }
        // NetworkApSync has three columns, all required. SerialNumber alone forms the key.
        final HashMap<String, TableInfo.Column> _columnsNetworkApSync = new HashMap<String, TableInfo.Column>(3);
        _columnsNetworkApSync.put("SerialNumber", new TableInfo.Column("SerialNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // NetworkId is required but has position 0: it is a foreign key column, not part of the
        // primary key.
        _columnsNetworkApSync.put("NetworkId", new TableInfo.Column("NetworkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkApSync.put("ApId", new TableInfo.Column("ApId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkApSync = new HashSet<TableInfo.ForeignKey>(1);
        // Links NetworkId to NetworkConfigSync, with CASCADE on delete and NO ACTION on update.
        _foreignKeysNetworkApSync.add(new TableInfo.ForeignKey("NetworkConfigSync", "CASCADE", "NO ACTION", Arrays.asList("NetworkId"), Arrays.asList("NetworkId")));
        final HashSet<TableInfo.Index> _indicesNetworkApSync = new HashSet<TableInfo.Index>(1);
        // The false flag marks the index non-unique, matching the plain CREATE INDEX statement.
        _indicesNetworkApSync.add(new TableInfo.Index("index_NetworkApSync_NetworkId", false, Arrays.asList("NetworkId")));
        final TableInfo _infoNetworkApSync = new TableInfo("NetworkApSync", _columnsNetworkApSync, _foreignKeysNetworkApSync, _indicesNetworkApSync);
        final TableInfo _existingNetworkApSync = TableInfo.read(_db, "NetworkApSync");
        if (!_infoNetworkApSync.equals(_existingNetworkApSync)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkApSync(com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkApSync).\n"
                  + " Expected:\n" + _infoNetworkApSync + "\n"
                  + " Found:\n" + _existingNetworkApSync);
        }
        // ApInfoSync has six columns with no foreign keys or indices. SerialNumber is the key.
        final HashMap<String, TableInfo.Column> _columnsApInfoSync = new HashMap<String, TableInfo.Column>(6);
        _columnsApInfoSync.put("SerialNumber", new TableInfo.Column("SerialNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApInfoSync.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApInfoSync.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // AccountId and ApId are required, but neither is part of the key.
        _columnsApInfoSync.put("AccountId", new TableInfo.Column("AccountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApInfoSync.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApInfoSync.put("ApId", new TableInfo.Column("ApId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApInfoSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApInfoSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApInfoSync = new TableInfo("ApInfoSync", _columnsApInfoSync, _foreignKeysApInfoSync, _indicesApInfoSync);
        final TableInfo _existingApInfoSync = TableInfo.read(_db, "ApInfoSync");
        if (!_infoApInfoSync.equals(_existingApInfoSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ApInfoSync(com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApInfoSync).\n"
                  + " Expected:\n" + _infoApInfoSync + "\n"
                  + " Found:\n" + _existingApInfoSync);
        }
        // Reached only when all sixteen comparisons pass. The message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9b5a66beed506640fe6b40b00d5ec92b", "a3e5b77f6c6e505facd481559adbba01");
    // Wraps the RoomOpenHelper callback in the platform helper configuration. configuration.name
    // may be null, which the standard framework factory treats as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the builder decides which SQLite implementation backs the helper. The
    // returned helper has not opened the file yet.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table that observers can watch. A table left out here would never trigger
  // observable queries that read from it. The two empty maps mean there are no FTS shadow tables
  // and no views whose changes must be mapped onto base tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NetworkConfig","LocalSSID","APInfo","ApPath","ApStateInfo","ApHeartBeat","ApPowerSettings","Account","Permission","AccountRole","CJSCompany","AccountPreference","NetworkConfigSync","LocalSSIDSync","NetworkApSync","ApInfoSync");
  }

  // Deletes every row from the sixteen tables in one transaction, keeping the schema and
  // room_master_table, then compacts the file. On success all tables are empty together; on
  // failure none are touched.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and up, foreign key checks can be deferred to commit inside the transaction. Older
    // versions instead turn enforcement off around it.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Starts the transaction through the base class, so its locking and invalidation bookkeeping
      // apply to the deletes.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // While enforcement is on, deleting NetworkConfig already cascades into LocalSSID, so the
      // next statement may find nothing. It still runs, so LocalSSID is emptied even when
      // enforcement was switched off.
      _db.execSQL("DELETE FROM `NetworkConfig`");
      _db.execSQL("DELETE FROM `LocalSSID`");
      _db.execSQL("DELETE FROM `APInfo`");
      _db.execSQL("DELETE FROM `ApPath`");
      _db.execSQL("DELETE FROM `ApStateInfo`");
      _db.execSQL("DELETE FROM `ApHeartBeat`");
      _db.execSQL("DELETE FROM `ApPowerSettings`");
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `Permission`");
      _db.execSQL("DELETE FROM `AccountRole`");
      _db.execSQL("DELETE FROM `CJSCompany`");
      _db.execSQL("DELETE FROM `AccountPreference`");
      _db.execSQL("DELETE FROM `NetworkConfigSync`");
      _db.execSQL("DELETE FROM `LocalSSIDSync`");
      _db.execSQL("DELETE FROM `NetworkApSync`");
      _db.execSQL("DELETE FROM `ApInfoSync`");
      // Marks success only after all sixteen deletes. An exception skips this, and endTransaction
      // then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is closed even when a delete throws.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full write-ahead-log checkpoint so the deletions reach the main file before
      // VACUUM. The returned cursor is closed at once, because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when an outer transaction is still
      // open on this connection, for example when clearAllTables was called from inside one.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that pages freed by the deletes are released rather than left in
        // place.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy initialisation. The first check avoids locking once the DAO exists; the
  // second check, under this database's monitor, stops two threads that both saw null from
  // building two instances. All callers then share one NetworkConfigDao_Impl bound to this
  // database.
  @Override
  public NetworkConfigDao NetworkDao() {
    if (_networkConfigDao != null) {
      return _networkConfigDao;
    } else {
      synchronized(this) {
        // Re-checks the field inside the lock, because another thread may have assigned it between
        // the unlocked check and entering the block.
        if(_networkConfigDao == null) {
          _networkConfigDao = new NetworkConfigDao_Impl(this);
        }
        return _networkConfigDao;
      }
    }
  }

  // Same lazy pattern as NetworkDao(), producing one APInfoDao_Impl per database object.
  @Override
  public APInfoDao APInfoDao() {
    if (_aPInfoDao != null) {
      return _aPInfoDao;
    } else {
      synchronized(this) {
        if(_aPInfoDao == null) {
          _aPInfoDao = new APInfoDao_Impl(this);
        }
        return _aPInfoDao;
      }
    }
  }

  // Returns the shared CJSAccountDao, building a CJSAccountDao_Impl on the first call under the
  // same lock as the other getters.
  @Override
  public CJSAccountDao AccountDao() {
    if (_cJSAccountDao != null) {
      return _cJSAccountDao;
    } else {
      synchronized(this) {
        if(_cJSAccountDao == null) {
          _cJSAccountDao = new CJSAccountDao_Impl(this);
        }
        return _cJSAccountDao;
      }
    }
  }

  // Lazily builds and caches one SyncDao_Impl. The shared monitor means at most one DAO is created
  // at a time across all four getters.
  @Override
  public SyncDao SyncDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new SyncDao_Impl(this);
        }
        return _syncDao;
      }
    }
  }
}
