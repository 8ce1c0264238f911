/*
 * Stores and reads access-point records in a Room database across five tables: APInfo,
 * ApStateInfo, ApHeartBeat, ApPath and ApPowerSettings. The constructor builds each insertion,
 * deletion and update adapter and each shared delete statement once, all tied to the RoomDatabase
 * held in __db. Write methods bind values and run one of those objects inside a transaction that
 * commits only when execution finishes without throwing. Read methods acquire a pooled query, bind
 * arguments, open a cursor and copy each row column by column into a new model object, then close
 * the cursor and release the query in a finally block. Booleans are written as 1 or 0 and read
 * back as nonzero-is-true, and every nullable string or boxed number is written with bindNull when
 * it is null.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApHeartBeat;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPath;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPowerSettings;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete, final implementation of the abstract APInfoDao, so callers reach it through that type.
 * Every method here is synchronous: it blocks the calling thread until SQLite has finished, and
 * read methods return fully built objects or lists rather than observable results.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class APInfoDao_Impl extends APInfoDao {
  // The single database that every adapter and shared statement below is built against. It also
  // supplies the transaction calls each write method makes and the assertion that each method runs
  // before it touches SQLite.
  private final RoomDatabase __db;

  // Writes whole APInfo rows with INSERT OR REPLACE. When a row with the same primary or unique
  // key already exists, SQLite removes it and stores the new one, so a repeated insert overwrites
  // the old row rather than failing.
  private final EntityInsertionAdapter<APInfo> __insertionAdapterOfAPInfo;

  // Writes ApStateInfo rows with INSERT OR REPLACE. Re-inserting an AP state whose key already
  // exists replaces the stored row in full, including its three boolean columns.
  private final EntityInsertionAdapter<ApStateInfo> __insertionAdapterOfApStateInfo;

  // Writes ApHeartBeat rows with INSERT OR REPLACE, so the latest heartbeat stored for a key
  // replaces any earlier one instead of raising a constraint error.
  private final EntityInsertionAdapter<ApHeartBeat> __insertionAdapterOfApHeartBeat;

  // Writes ApPath rows with INSERT OR REPLACE. Whether several paths per source serial can coexist
  // depends on the table's key, which is defined on the entity and not here.
  private final EntityInsertionAdapter<ApPath> __insertionAdapterOfApPath;

  // Writes ApPowerSettings rows with INSERT OR REPLACE, so a settings row with a key already
  // present overwrites the stored one.
  private final EntityInsertionAdapter<ApPowerSettings> __insertionAdapterOfApPowerSettings;

  // Deletes an APInfo row by matching its serialNumber column. That is the only field of the
  // passed object it binds; all other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<APInfo> __deletionAdapterOfAPInfo;

  // Rewrites all twenty APInfo columns of the row whose serialNumber matches. It uses UPDATE OR
  // ABORT, so a constraint failure throws and undoes that statement's changes rather than being
  // skipped silently.
  private final EntityDeletionOrUpdateAdapter<APInfo> __updateAdapterOfAPInfo;

  // Rewrites all nine ApStateInfo columns of the row whose serial matches, again with UPDATE OR
  // ABORT so a constraint violation raises an exception.
  private final EntityDeletionOrUpdateAdapter<ApStateInfo> __updateAdapterOfApStateInfo;

  // Cached compiled statement for deleteAp. A SharedSQLiteStatement hands out one reusable
  // statement, so every acquire in this class is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAp;

  // Cached statement behind deleteApWithSerial, which removes APInfo rows by serial number given
  // as a plain string.
  private final SharedSQLiteStatement __preparedStmtOfDeleteApWithSerial;

  // Cached statement behind deleteApHeartBeat; it affects only the ApHeartBeat table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteApHeartBeat;

  // Cached statement behind deletePath; it removes every ApPath row for one source serial.
  private final SharedSQLiteStatement __preparedStmtOfDeletePath;

  // Cached statement behind clearAps; it empties the APInfo table.
  private final SharedSQLiteStatement __preparedStmtOfClearAps;

  // Cached statement behind clearPowerSettings; it empties the ApPowerSettings table.
  private final SharedSQLiteStatement __preparedStmtOfClearPowerSettings;

  // Cached statement behind clearApHearbeats; it empties the ApHeartBeat table.
  private final SharedSQLiteStatement __preparedStmtOfClearApHearbeats;

  // Cached statement behind clearApPath; it empties the ApPath table.
  private final SharedSQLiteStatement __preparedStmtOfClearApPath;

  // Cached statement behind clearApStates; it empties the ApStateInfo table.
  private final SharedSQLiteStatement __preparedStmtOfClearApStates;

  // Builds every adapter and shared statement up front against the given database. None of them
  // runs SQL here: createQuery is consulted only when a DAO method later calls insert, handle or
  // acquire, so building this object does not touch the database file.
  public APInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAPInfo = new EntityInsertionAdapter<APInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter positions 1 to 20, which bind below fills in the same
        // order. Adding, removing or reordering a column means changing both this list and every
        // index in bind together; otherwise values silently land in the wrong columns.
        return "INSERT OR REPLACE INTO `APInfo` (`networkId`,`networkName`,`serialNumber`,`wlan1Mac`,`image`,`apId`,`eth1Mac`,`description`,`wlan0Mac`,`manufacturer`,`password`,`eth0Mac`,`ipv6`,`name`,`modelNumber`,`hardwareVersion`,`firmwareVersion`,`latestFirmwareVersionForModel`,`registeredOn`,`hasFirmwareUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APInfo value) {
        // Each string field is written as SQL NULL when it is null, because the Android statement
        // bindString call rejects a null value. The same null-or-string pattern repeats for
        // positions 2 to 19.
        if (value.networkId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.networkId);
        }
        if (value.networkName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.networkName);
        }
        if (value.serialNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.serialNumber);
        }
        if (value.wlan1Mac == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.wlan1Mac);
        }
        if (value.image == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image);
        }
        if (value.apId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.apId);
        }
        if (value.eth1Mac == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.eth1Mac);
        }
        if (value.description == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.description);
        }
        if (value.wlan0Mac == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.wlan0Mac);
        }
        if (value.manufacturer == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.manufacturer);
        }
        // The password field is bound like any other string column, so it is stored exactly as it
        // arrives on the object, with no change made to it here.
        if (value.password == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.password);
        }
        if (value.eth0Mac == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.eth0Mac);
        }
        if (value.ipv6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ipv6);
        }
        if (value.name == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.name);
        }
        if (value.modelNumber == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.modelNumber);
        }
        if (value.hardwareVersion == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.hardwareVersion);
        }
        if (value.firmwareVersion == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.firmwareVersion);
        }
        if (value.latestFirmwareVersionForModel == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.latestFirmwareVersionForModel);
        }
        if (value.registeredOn == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.registeredOn);
        }
        // hasFirmwareUpdate is a primitive boolean, so it has no null case: true is stored as 1
        // and false as 0. getAllAps and the other APInfo readers reverse this with a nonzero test.
        final int _tmp;
        _tmp = value.hasFirmwareUpdate ? 1 : 0;
        stmt.bindLong(20, _tmp);
      }
    };
    this.__insertionAdapterOfApStateInfo = new EntityInsertionAdapter<ApStateInfo>(__db) {
      @Override
      public String createQuery() {
        // Nine columns in fixed order. Three of them, isOnline, hasFirmwareUpdate and
        // isClearToSend, are primitive booleans and always receive 1 or 0. The six string columns
        // may be NULL.
        return "INSERT OR REPLACE INTO `ApStateInfo` (`serial`,`displayName`,`isOnline`,`apLocDescription`,`networkId`,`hasFirmwareUpdate`,`ipAddress`,`macAddress`,`isClearToSend`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApStateInfo value) {
        // serial is bound at position 1 here, while the update adapter below also binds it at
        // position 10 as its WHERE key.
        if (value.serial == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serial);
        }
        if (value.displayName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.displayName);
        }
        // isOnline becomes 1 for true and 0 for false. Reading it back in getApStates, getApstate
        // and the other state readers uses value != 0.
        final int _tmp;
        _tmp = value.isOnline ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.apLocDescription == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.apLocDescription);
        }
        // networkId may be NULL. getUnassignedAps finds exactly those rows with IS NULL.
        if (value.networkId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.networkId);
        }
        // Second of the three boolean columns, stored at position 6 as 1 or 0.
        final int _tmp_1;
        _tmp_1 = value.hasFirmwareUpdate ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.ipAddress == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ipAddress);
        }
        if (value.macAddress == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.macAddress);
        }
        // Third boolean, isClearToSend, stored at position 9 as 1 or 0.
        final int _tmp_2;
        _tmp_2 = value.isClearToSend ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
      }
    };
    this.__insertionAdapterOfApHeartBeat = new EntityInsertionAdapter<ApHeartBeat>(__db) {
      @Override
      public String createQuery() {
        // Fifteen heartbeat columns. hasWiredConnection and isOffline are boxed Booleans and may
        // be stored as NULL, unlike the primitive counters bootCounter, costToHome, numPeers,
        // numClients and performanceScore.
        return "INSERT OR REPLACE INTO `ApHeartBeat` (`SerialNumber`,`bootCounter`,`costToHome`,`statusTimestamp`,`statusText`,`hasWiredConnection`,`isOffline`,`numPeers`,`numClients`,`performanceScore`,`uptime`,`ipV4addr`,`ipv4Dns`,`ipV4Gateway`,`ipV4Subnet`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApHeartBeat value) {
        if (value.SerialNumber == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SerialNumber);
        }
        // bootCounter and costToHome are primitive ints bound directly with bindLong, which widens
        // them to long. They have no null case and always store a number, 0 if never set.
        stmt.bindLong(2, value.bootCounter);
        stmt.bindLong(3, value.costToHome);
        if (value.statusTimestamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.statusTimestamp);
        }
        if (value.statusText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.statusText);
        }
        // A boxed Boolean is mapped to three stored states: null stays NULL, true becomes 1 and
        // false becomes 0. getApHeartBeat reverses this with an isNull check, so a missing value
        // is not read back as false.
        final Integer _tmp;
        if (value.hasWiredConnection == null) {
          _tmp = null;
        } else {
          _tmp = value.hasWiredConnection ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // Same three-state mapping for isOffline at position 7. For example, Boolean.FALSE is
        // stored as 0 and read back as false, while null is stored as NULL and read back as null.
        final Integer _tmp_1;
        if (value.isOffline == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isOffline ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // numPeers, numClients and performanceScore are primitives, so each is always stored as a
        // number.
        stmt.bindLong(8, value.numPeers);
        stmt.bindLong(9, value.numClients);
        stmt.bindLong(10, value.performanceScore);
        if (value.uptime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.uptime);
        }
        if (value.ipV4addr == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ipV4addr);
        }
        if (value.ipv4Dns == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ipv4Dns);
        }
        if (value.ipV4Gateway == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.ipV4Gateway);
        }
        if (value.ipV4Subnet == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.ipV4Subnet);
        }
      }
    };
    this.__insertionAdapterOfApPath = new EntityInsertionAdapter<ApPath>(__db) {
      @Override
      public String createQuery() {
        // from and to are backticked because both are SQL keywords; without the quoting the
        // statement would not parse. The column list fixes positions 1 to 12 for bind below.
        return "INSERT OR REPLACE INTO `ApPath` (`SourceApSerial`,`rssi`,`cost`,`rate`,`channel`,`freq`,`from`,`to`,`type`,`signal`,`performanceScore`,`mac`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApPath value) {
        if (value.SourceApSerial == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SourceApSerial);
        }
        // ApPath's numeric fields are boxed Integers, so each is null-checked. A missing reading
        // is stored as NULL instead of 0, and a present one is widened by bindLong, so an rssi of
        // -67 is stored as -67.
        if (value.rssi == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.rssi);
        }
        if (value.cost == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.cost);
        }
        if (value.rate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.rate);
        }
        if (value.channel == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.channel);
        }
        if (value.freq == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.freq);
        }
        // from, to and type are strings. Their positions 7 to 9 must keep matching the column list
        // above.
        if (value.from == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.from);
        }
        if (value.to == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.to);
        }
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.type);
        }
        if (value.signal == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.signal);
        }
        if (value.performanceScore == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.performanceScore);
        }
        // mac is the last of the twelve parameters. An ApPath with every field null still inserts,
        // as a row of NULLs, unless the table's own constraints reject it.
        if (value.mac == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.mac);
        }
      }
    };
    this.__insertionAdapterOfApPowerSettings = new EntityInsertionAdapter<ApPowerSettings>(__db) {
      @Override
      public String createQuery() {
        // Five columns. TxPower is a primitive int and is the only one here that can never be
        // NULL.
        return "INSERT OR REPLACE INTO `ApPowerSettings` (`CountryCode`,`MinFirmVer`,`Channel`,`Band`,`TxPower`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApPowerSettings value) {
        if (value.CountryCode == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CountryCode);
        }
        if (value.MinFirmVer == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.MinFirmVer);
        }
        if (value.Channel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Channel);
        }
        if (value.Band == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Band);
        }
        // TxPower is bound directly with bindLong and has no null check, because a primitive int
        // field always holds a value.
        stmt.bindLong(5, value.TxPower);
      }
    };
    this.__deletionAdapterOfAPInfo = new EntityDeletionOrUpdateAdapter<APInfo>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on serialNumber alone. If the passed object's serialNumber is null,
        // NULL is bound, and since = NULL is never true in SQL, no row is deleted.
        return "DELETE FROM `APInfo` WHERE `serialNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APInfo value) {
        if (value.serialNumber == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serialNumber);
        }
      }
    };
    this.__updateAdapterOfAPInfo = new EntityDeletionOrUpdateAdapter<APInfo>(__db) {
      @Override
      public String createQuery() {
        // Twenty SET placeholders plus one WHERE placeholder. The WHERE key at position 21 comes
        // from the same object, so the row updated is the one whose serialNumber the object
        // already carries.
        return "UPDATE OR ABORT `APInfo` SET `networkId` = ?,`networkName` = ?,`serialNumber` = ?,`wlan1Mac` = ?,`image` = ?,`apId` = ?,`eth1Mac` = ?,`description` = ?,`wlan0Mac` = ?,`manufacturer` = ?,`password` = ?,`eth0Mac` = ?,`ipv6` = ?,`name` = ?,`modelNumber` = ?,`hardwareVersion` = ?,`firmwareVersion` = ?,`latestFirmwareVersionForModel` = ?,`registeredOn` = ?,`hasFirmwareUpdate` = ? WHERE `serialNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APInfo value) {
        if (value.networkId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.networkId);
        }
        if (value.networkName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.networkName);
        }
        // serialNumber is also written back in the SET list. Because it is the same value used in
        // the WHERE clause, the key of the matched row stays unchanged.
        if (value.serialNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.serialNumber);
        }
        if (value.wlan1Mac == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.wlan1Mac);
        }
        if (value.image == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image);
        }
        if (value.apId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.apId);
        }
        if (value.eth1Mac == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.eth1Mac);
        }
        if (value.description == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.description);
        }
        if (value.wlan0Mac == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.wlan0Mac);
        }
        if (value.manufacturer == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.manufacturer);
        }
        if (value.password == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.password);
        }
        if (value.eth0Mac == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.eth0Mac);
        }
        if (value.ipv6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ipv6);
        }
        if (value.name == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.name);
        }
        if (value.modelNumber == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.modelNumber);
        }
        if (value.hardwareVersion == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.hardwareVersion);
        }
        if (value.firmwareVersion == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.firmwareVersion);
        }
        if (value.latestFirmwareVersionForModel == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.latestFirmwareVersionForModel);
        }
        if (value.registeredOn == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.registeredOn);
        }
        final int _tmp;
        _tmp = value.hasFirmwareUpdate ? 1 : 0;
        stmt.bindLong(20, _tmp);
        // Position 21 is the WHERE parameter. A null serialNumber matches no row, so the update
        // then changes nothing and raises no error.
        if (value.serialNumber == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.serialNumber);
        }
      }
    };
    this.__updateAdapterOfApStateInfo = new EntityDeletionOrUpdateAdapter<ApStateInfo>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine SET values followed by serial again as the WHERE key at position
        // 10.
        return "UPDATE OR ABORT `ApStateInfo` SET `serial` = ?,`displayName` = ?,`isOnline` = ?,`apLocDescription` = ?,`networkId` = ?,`hasFirmwareUpdate` = ?,`ipAddress` = ?,`macAddress` = ?,`isClearToSend` = ? WHERE `serial` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApStateInfo value) {
        if (value.serial == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serial);
        }
        if (value.displayName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.displayName);
        }
        // Booleans are converted the same way as in the ApStateInfo insertion adapter, so an
        // insert and a later update store identical encodings.
        final int _tmp;
        _tmp = value.isOnline ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.apLocDescription == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.apLocDescription);
        }
        if (value.networkId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.networkId);
        }
        final int _tmp_1;
        _tmp_1 = value.hasFirmwareUpdate ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.ipAddress == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ipAddress);
        }
        if (value.macAddress == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.macAddress);
        }
        final int _tmp_2;
        _tmp_2 = value.isClearToSend ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // Position 10 repeats serial as the WHERE key. A null serial updates no row.
        if (value.serial == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.serial);
        }
      }
    };
    this.__preparedStmtOfDeleteAp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by apId rather than serialNumber, so every APInfo row that shares the given apId
        // is removed in one statement.
        final String _query = "DELETE FROM APInfo WHERE apId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteApWithSerial = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes APInfo rows by serial number given as a plain string, so callers need no APInfo
        // object. The effect matches the deletion adapter for the same serial.
        final String _query = "DELETe FROM APInfo WHERE serialNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteApHeartBeat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only heartbeat rows for one serial. APInfo, ApStateInfo and ApPath rows for that
        // serial are left in place.
        final String _query = "DELETE FROM ApHeartBeat WHERE SerialNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every path row whose SourceApSerial matches. There can be several, since getPath
        // returns a list for a single serial.
        final String _query = "DELETE FROM ApPath WHERE SourceApSerial = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this empties APInfo entirely, while ApStateInfo, ApHeartBeat,
        // ApPath and ApPowerSettings keep their rows.
        final String _query = "DELETE FROM APInfo";
        return _query;
      }
    };
    this.__preparedStmtOfClearPowerSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties ApPowerSettings. Afterwards getPowerSettings and getFirmwareVersions return
        // empty lists.
        final String _query = "DELETE FROM ApPowerSettings";
        return _query;
      }
    };
    this.__preparedStmtOfClearApHearbeats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties ApHeartBeat. Afterwards getApHeartBeat returns null for every serial.
        final String _query = "DELETE FROM ApHeartBeat";
        return _query;
      }
    };
    this.__preparedStmtOfClearApPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties ApPath. Afterwards getPath and getApPath return empty lists.
        final String _query = "DELETE FROM ApPath";
        return _query;
      }
    };
    this.__preparedStmtOfClearApStates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties ApStateInfo. Afterwards getApStates, getApStatesFromNetwork and getUnassignedAps
        // return empty lists and getApstate returns null.
        final String _query = "DELETE FROM ApStateInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final APInfo... infos) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws before any work if it is.
    __db.assertNotSuspendingTransaction();
    // All passed rows are written in this one transaction, so if any row throws, the earlier rows
    // from the same call are rolled back too. An empty array begins and commits a transaction that
    // writes nothing.
    __db.beginTransaction();
    try {
      // The varargs insert runs the cached INSERT OR REPLACE once per element in array order. A
      // later element with the same key as an earlier one replaces it, leaving one row.
      __insertionAdapterOfAPInfo.insert(infos);
      // Marks the transaction for commit. It is reached only if the insert did not throw, so an
      // exception skips it and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits if the transaction was marked successful and otherwise
      // rolls back. Every begin in this class has a matching end, so no transaction is left open.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final APInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAPInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ApStateInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApStateInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ApHeartBeat beat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApHeartBeat.insert(beat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ApPath path) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApPath.insert(path);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ApPowerSettings info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApPowerSettings.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final APInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the one object to the cached DELETE and executes it.
      __deletionAdapterOfAPInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final APInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The matched-row count returned by handle is discarded, so the caller cannot tell whether a
      // row was found.
      __updateAdapterOfAPInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateApState(final ApStateInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfApStateInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAp(final String apId) {
    // The assertion runs before the shared statement is acquired, so a failing check never leaves
    // the statement checked out.
    __db.assertNotSuspendingTransaction();
    // Takes the cached compiled DELETE. It must be released after use, which the finally block
    // below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAp.acquire();
    // The query has a single ? placeholder, so the only argument goes to index 1.
    int _argIndex = 1;
    if (apId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, apId);
    }
    // Binding happens before beginTransaction, so the transaction wraps only the execution of the
    // statement.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; the count is not passed back to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs after endTransaction in the same finally, so the cached statement is handed
      // back even when execution throws and the next call can reuse it.
      __preparedStmtOfDeleteAp.release(_stmt);
    }
  }

  @Override
  public void deleteApWithSerial(final String serialNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApWithSerial.acquire();
    int _argIndex = 1;
    // Null-or-string binding as in the other single-argument deletes.
    if (serialNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteApWithSerial.release(_stmt);
    }
  }

  @Override
  public void deleteApHeartBeat(final String serialNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApHeartBeat.acquire();
    int _argIndex = 1;
    if (serialNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteApHeartBeat.release(_stmt);
    }
  }

  @Override
  public void deletePath(final String serialNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePath.acquire();
    int _argIndex = 1;
    if (serialNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePath.release(_stmt);
    }
  }

  @Override
  public void clearAps() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAps.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAps.release(_stmt);
    }
  }

  @Override
  public void clearPowerSettings() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPowerSettings.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPowerSettings.release(_stmt);
    }
  }

  @Override
  public void clearApHearbeats() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearApHearbeats.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearApHearbeats.release(_stmt);
    }
  }

  @Override
  public void clearApPath() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearApPath.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearApPath.release(_stmt);
    }
  }

  @Override
  public void clearApStates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearApStates.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearApStates.release(_stmt);
    }
  }

  @Override
  public List<APInfo> getAllAps() {
    // Reads every APInfo row with no filter. Reads in this class are not wrapped in a transaction,
    // so each one sees the table as it stands when its own query runs.
    final String _sql = "SELECT * FROM APInfo";
    // Borrows a pooled query object with zero arguments. It is returned to the pool by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal. The false flag asks for the cursor to be used
    // as returned rather than copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so the mapping does not depend
      // on the column order SELECT * yields. A missing column throws IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfWlan1Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "wlan1Mac");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfApId = CursorUtil.getColumnIndexOrThrow(_cursor, "apId");
      final int _cursorIndexOfEth1Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "eth1Mac");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfWlan0Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "wlan0Mac");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfEth0Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "eth0Mac");
      final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfLatestFirmwareVersionForModel = CursorUtil.getColumnIndexOrThrow(_cursor, "latestFirmwareVersionForModel");
      final int _cursorIndexOfRegisteredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredOn");
      final int _cursorIndexOfHasFirmwareUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFirmwareUpdate");
      // The list is sized to the row count, so it does not grow while being filled. An empty table
      // yields an empty list, never null.
      final List<APInfo> _result = new ArrayList<APInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row from the first and
      // the loop ends when it returns false.
      while(_cursor.moveToNext()) {
        final APInfo _item;
        _item = new APInfo();
        _item.networkId = _cursor.getString(_cursorIndexOfNetworkId);
        _item.networkName = _cursor.getString(_cursorIndexOfNetworkName);
        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.wlan1Mac = _cursor.getString(_cursorIndexOfWlan1Mac);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.apId = _cursor.getString(_cursorIndexOfApId);
        _item.eth1Mac = _cursor.getString(_cursorIndexOfEth1Mac);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.wlan0Mac = _cursor.getString(_cursorIndexOfWlan0Mac);
        _item.manufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        _item.password = _cursor.getString(_cursorIndexOfPassword);
        _item.eth0Mac = _cursor.getString(_cursorIndexOfEth0Mac);
        _item.ipv6 = _cursor.getString(_cursorIndexOfIpv6);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        _item.hardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
        _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        _item.latestFirmwareVersionForModel = _cursor.getString(_cursorIndexOfLatestFirmwareVersionForModel);
        _item.registeredOn = _cursor.getString(_cursorIndexOfRegisteredOn);
        // Any nonzero stored integer reads as true, so a stored 2 would also become true; only 0
        // gives false.
        final boolean _tmpHasFirmwareUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasFirmwareUpdate);
        _tmpHasFirmwareUpdate = _tmp != 0;
        _item.hasFirmwareUpdate = _tmpHasFirmwareUpdate;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal return and
      // exception. Every read method below follows the same order.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<APInfo> getApForNetwork(final String networkId) {
    final String _sql = "SELECT * FROM APInfo WHERE networkId = ?";
    // The second argument to acquire is the placeholder count, 1 here, and it must match the
    // single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (networkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, networkId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfWlan1Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "wlan1Mac");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfApId = CursorUtil.getColumnIndexOrThrow(_cursor, "apId");
      final int _cursorIndexOfEth1Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "eth1Mac");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfWlan0Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "wlan0Mac");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfEth0Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "eth0Mac");
      final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfLatestFirmwareVersionForModel = CursorUtil.getColumnIndexOrThrow(_cursor, "latestFirmwareVersionForModel");
      final int _cursorIndexOfRegisteredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredOn");
      final int _cursorIndexOfHasFirmwareUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFirmwareUpdate");
      // Rows come back in whatever order SQLite yields, since the query has no ORDER BY.
      final List<APInfo> _result = new ArrayList<APInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final APInfo _item;
        _item = new APInfo();
        _item.networkId = _cursor.getString(_cursorIndexOfNetworkId);
        _item.networkName = _cursor.getString(_cursorIndexOfNetworkName);
        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.wlan1Mac = _cursor.getString(_cursorIndexOfWlan1Mac);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.apId = _cursor.getString(_cursorIndexOfApId);
        _item.eth1Mac = _cursor.getString(_cursorIndexOfEth1Mac);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.wlan0Mac = _cursor.getString(_cursorIndexOfWlan0Mac);
        _item.manufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        _item.password = _cursor.getString(_cursorIndexOfPassword);
        _item.eth0Mac = _cursor.getString(_cursorIndexOfEth0Mac);
        _item.ipv6 = _cursor.getString(_cursorIndexOfIpv6);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        _item.hardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
        _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        _item.latestFirmwareVersionForModel = _cursor.getString(_cursorIndexOfLatestFirmwareVersionForModel);
        _item.registeredOn = _cursor.getString(_cursorIndexOfRegisteredOn);
        final boolean _tmpHasFirmwareUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasFirmwareUpdate);
        _tmpHasFirmwareUpdate = _tmp != 0;
        _item.hasFirmwareUpdate = _tmpHasFirmwareUpdate;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public APInfo getAp(final String serialNumber) {
    final String _sql = "SELECT * FROM APInfo WHERE serialNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfWlan1Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "wlan1Mac");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfApId = CursorUtil.getColumnIndexOrThrow(_cursor, "apId");
      final int _cursorIndexOfEth1Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "eth1Mac");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfWlan0Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "wlan0Mac");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfEth0Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "eth0Mac");
      final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfLatestFirmwareVersionForModel = CursorUtil.getColumnIndexOrThrow(_cursor, "latestFirmwareVersionForModel");
      final int _cursorIndexOfRegisteredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredOn");
      final int _cursorIndexOfHasFirmwareUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFirmwareUpdate");
      final APInfo _result;
      // Only the first row is mapped. If more than one row shared this serialNumber, the rest
      // would be dropped without notice.
      if(_cursor.moveToFirst()) {
        _result = new APInfo();
        _result.networkId = _cursor.getString(_cursorIndexOfNetworkId);
        _result.networkName = _cursor.getString(_cursorIndexOfNetworkName);
        _result.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.wlan1Mac = _cursor.getString(_cursorIndexOfWlan1Mac);
        _result.image = _cursor.getString(_cursorIndexOfImage);
        _result.apId = _cursor.getString(_cursorIndexOfApId);
        _result.eth1Mac = _cursor.getString(_cursorIndexOfEth1Mac);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.wlan0Mac = _cursor.getString(_cursorIndexOfWlan0Mac);
        _result.manufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        _result.password = _cursor.getString(_cursorIndexOfPassword);
        _result.eth0Mac = _cursor.getString(_cursorIndexOfEth0Mac);
        _result.ipv6 = _cursor.getString(_cursorIndexOfIpv6);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        _result.hardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
        _result.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        _result.latestFirmwareVersionForModel = _cursor.getString(_cursorIndexOfLatestFirmwareVersionForModel);
        _result.registeredOn = _cursor.getString(_cursorIndexOfRegisteredOn);
        final boolean _tmpHasFirmwareUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasFirmwareUpdate);
        _tmpHasFirmwareUpdate = _tmp != 0;
        _result.hasFirmwareUpdate = _tmpHasFirmwareUpdate;
      } else {
        // No matching row gives null rather than an empty object, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getApIp(final String serialNumber) {
    // Only apId is selected, so the result is read by position from index 0 and no column-name
    // lookup is needed.
    final String _sql = "SELECT apId FROM APInfo WHERE serialNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // getString at index 0 returns null if that row's apId is NULL.
        _result = _cursor.getString(0);
      } else {
        // The method returns null both when no row matches and when the matching row has a NULL
        // apId; the caller cannot tell these apart.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ApHeartBeat getApHeartBeat(final String serialNumber) {
    final String _sql = "SELECT * FROM ApHeartBeat WHERE SerialNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
      final int _cursorIndexOfBootCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "bootCounter");
      final int _cursorIndexOfCostToHome = CursorUtil.getColumnIndexOrThrow(_cursor, "costToHome");
      final int _cursorIndexOfStatusTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "statusTimestamp");
      final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
      final int _cursorIndexOfHasWiredConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWiredConnection");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfNumPeers = CursorUtil.getColumnIndexOrThrow(_cursor, "numPeers");
      final int _cursorIndexOfNumClients = CursorUtil.getColumnIndexOrThrow(_cursor, "numClients");
      final int _cursorIndexOfPerformanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceScore");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfIpV4addr = CursorUtil.getColumnIndexOrThrow(_cursor, "ipV4addr");
      final int _cursorIndexOfIpv4Dns = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv4Dns");
      final int _cursorIndexOfIpV4Gateway = CursorUtil.getColumnIndexOrThrow(_cursor, "ipV4Gateway");
      final int _cursorIndexOfIpV4Subnet = CursorUtil.getColumnIndexOrThrow(_cursor, "ipV4Subnet");
      final ApHeartBeat _result;
      // Only the first matching row is mapped into the result.
      if(_cursor.moveToFirst()) {
        _result = new ApHeartBeat();
        _result.SerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        // The counters are read with getInt into primitive fields, mirroring the primitive
        // bindLong calls in the insertion adapter.
        _result.bootCounter = _cursor.getInt(_cursorIndexOfBootCounter);
        _result.costToHome = _cursor.getInt(_cursorIndexOfCostToHome);
        _result.statusTimestamp = _cursor.getString(_cursorIndexOfStatusTimestamp);
        _result.statusText = _cursor.getString(_cursorIndexOfStatusText);
        final Integer _tmpHasWiredConnection;
        // isNull is checked first, so a NULL column gives a null Boolean instead of false. This
        // keeps the three states the insertion adapter wrote.
        if (_cursor.isNull(_cursorIndexOfHasWiredConnection)) {
          _tmpHasWiredConnection = null;
        } else {
          _tmpHasWiredConnection = _cursor.getInt(_cursorIndexOfHasWiredConnection);
        }
        final Boolean _tmp;
        if (_tmpHasWiredConnection == null) {
          _tmp = null;
        } else {
          // The stored integer becomes a Boolean by a nonzero test: 1 gives true and 0 gives
          // false.
          _tmp = _tmpHasWiredConnection != 0;
        }
        _result.hasWiredConnection = _tmp;
        final Integer _tmpIsOffline;
        // Same three-state read for isOffline: NULL gives null, 0 gives false, any other number
        // gives true.
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _tmpIsOffline = null;
        } else {
          _tmpIsOffline = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        final Boolean _tmp_1;
        if (_tmpIsOffline == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpIsOffline != 0;
        }
        _result.isOffline = _tmp_1;
        _result.numPeers = _cursor.getInt(_cursorIndexOfNumPeers);
        _result.numClients = _cursor.getInt(_cursorIndexOfNumClients);
        _result.performanceScore = _cursor.getInt(_cursorIndexOfPerformanceScore);
        _result.uptime = _cursor.getString(_cursorIndexOfUptime);
        _result.ipV4addr = _cursor.getString(_cursorIndexOfIpV4addr);
        _result.ipv4Dns = _cursor.getString(_cursorIndexOfIpv4Dns);
        _result.ipV4Gateway = _cursor.getString(_cursorIndexOfIpV4Gateway);
        _result.ipV4Subnet = _cursor.getString(_cursorIndexOfIpV4Subnet);
      } else {
        // null is returned when the serial has no heartbeat row, including after clearApHearbeats.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ApPath> getPath(final String serialNumber) {
    final String _sql = "SELECT * FROM ApPath WHERE SourceApSerial = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSourceApSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "SourceApSerial");
      final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "signal");
      final int _cursorIndexOfPerformanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceScore");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final List<ApPath> _result = new ArrayList<ApPath>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApPath _item;
        _item = new ApPath();
        _item.SourceApSerial = _cursor.getString(_cursorIndexOfSourceApSerial);
        // Each boxed column is tested with isNull before getInt, so a NULL reading stays null
        // instead of becoming 0, matching how the insertion adapter stored it.
        if (_cursor.isNull(_cursorIndexOfRssi)) {
          _item.rssi = null;
        } else {
          _item.rssi = _cursor.getInt(_cursorIndexOfRssi);
        }
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _item.cost = null;
        } else {
          _item.cost = _cursor.getInt(_cursorIndexOfCost);
        }
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _item.rate = null;
        } else {
          _item.rate = _cursor.getInt(_cursorIndexOfRate);
        }
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _item.channel = null;
        } else {
          _item.channel = _cursor.getInt(_cursorIndexOfChannel);
        }
        if (_cursor.isNull(_cursorIndexOfFreq)) {
          _item.freq = null;
        } else {
          _item.freq = _cursor.getInt(_cursorIndexOfFreq);
        }
        // from and to are read by plain column name. The backtick quoting matters only inside SQL
        // text, not in the cursor lookup.
        _item.from = _cursor.getString(_cursorIndexOfFrom);
        _item.to = _cursor.getString(_cursorIndexOfTo);
        _item.type = _cursor.getString(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfSignal)) {
          _item.signal = null;
        } else {
          _item.signal = _cursor.getInt(_cursorIndexOfSignal);
        }
        if (_cursor.isNull(_cursorIndexOfPerformanceScore)) {
          _item.performanceScore = null;
        } else {
          _item.performanceScore = _cursor.getInt(_cursorIndexOfPerformanceScore);
        }
        // mac is read as a string and may be null.
        _item.mac = _cursor.getString(_cursorIndexOfMac);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ApStateInfo> getApStates() {
    final String _sql = "SELECT * FROM ApStateInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfApLocDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "apLocDescription");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfHasFirmwareUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFirmwareUpdate");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfIsClearToSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isClearToSend");
      final List<ApStateInfo> _result = new ArrayList<ApStateInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApStateInfo _item;
        _item = new ApStateInfo();
        _item.serial = _cursor.getString(_cursorIndexOfSerial);
        _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
        final boolean _tmpIsOnline;
        final int _tmp;
        // Each of the three boolean columns is decoded with a != 0 test, the reverse of the 1 or 0
        // written on insert and update.
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _item.isOnline = _tmpIsOnline;
        _item.apLocDescription = _cursor.getString(_cursorIndexOfApLocDescription);
        _item.networkId = _cursor.getString(_cursorIndexOfNetworkId);
        final boolean _tmpHasFirmwareUpdate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasFirmwareUpdate);
        _tmpHasFirmwareUpdate = _tmp_1 != 0;
        _item.hasFirmwareUpdate = _tmpHasFirmwareUpdate;
        _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        final boolean _tmpIsClearToSend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClearToSend);
        _tmpIsClearToSend = _tmp_2 != 0;
        _item.isClearToSend = _tmpIsClearToSend;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ApStateInfo getApstate(final String serial) {
    final String _sql = "SELECT * FROM ApStateInfo WHERE serial = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serial);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfApLocDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "apLocDescription");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfHasFirmwareUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFirmwareUpdate");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfIsClearToSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isClearToSend");
      final ApStateInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new ApStateInfo();
        _result.serial = _cursor.getString(_cursorIndexOfSerial);
        _result.displayName = _cursor.getString(_cursorIndexOfDisplayName);
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _result.isOnline = _tmpIsOnline;
        _result.apLocDescription = _cursor.getString(_cursorIndexOfApLocDescription);
        _result.networkId = _cursor.getString(_cursorIndexOfNetworkId);
        final boolean _tmpHasFirmwareUpdate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasFirmwareUpdate);
        _tmpHasFirmwareUpdate = _tmp_1 != 0;
        _result.hasFirmwareUpdate = _tmpHasFirmwareUpdate;
        _result.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        _result.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        final boolean _tmpIsClearToSend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClearToSend);
        _tmpIsClearToSend = _tmp_2 != 0;
        _result.isClearToSend = _tmpIsClearToSend;
      } else {
        // null is returned when no state row has this serial.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ApStateInfo> getApStatesFromNetwork(final String networkId) {
    final String _sql = "SELECT * FROM ApStateInfo WHERE networkId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (networkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, networkId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfApLocDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "apLocDescription");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfHasFirmwareUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFirmwareUpdate");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfIsClearToSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isClearToSend");
      final List<ApStateInfo> _result = new ArrayList<ApStateInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApStateInfo _item;
        _item = new ApStateInfo();
        _item.serial = _cursor.getString(_cursorIndexOfSerial);
        _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _item.isOnline = _tmpIsOnline;
        _item.apLocDescription = _cursor.getString(_cursorIndexOfApLocDescription);
        _item.networkId = _cursor.getString(_cursorIndexOfNetworkId);
        final boolean _tmpHasFirmwareUpdate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasFirmwareUpdate);
        _tmpHasFirmwareUpdate = _tmp_1 != 0;
        _item.hasFirmwareUpdate = _tmpHasFirmwareUpdate;
        _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        final boolean _tmpIsClearToSend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClearToSend);
        _tmpIsClearToSend = _tmp_2 != 0;
        _item.isClearToSend = _tmpIsClearToSend;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ApStateInfo> getUnassignedAps() {
    final String _sql = "SELECT * FROM ApStateInfo WHERE networkId IS NULL";
    // No arguments are bound, since the filter is written literally in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfApLocDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "apLocDescription");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfHasFirmwareUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFirmwareUpdate");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfIsClearToSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isClearToSend");
      final List<ApStateInfo> _result = new ArrayList<ApStateInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApStateInfo _item;
        _item = new ApStateInfo();
        _item.serial = _cursor.getString(_cursorIndexOfSerial);
        _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _item.isOnline = _tmpIsOnline;
        _item.apLocDescription = _cursor.getString(_cursorIndexOfApLocDescription);
        _item.networkId = _cursor.getString(_cursorIndexOfNetworkId);
        final boolean _tmpHasFirmwareUpdate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasFirmwareUpdate);
        _tmpHasFirmwareUpdate = _tmp_1 != 0;
        _item.hasFirmwareUpdate = _tmpHasFirmwareUpdate;
        _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        final boolean _tmpIsClearToSend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClearToSend);
        _tmpIsClearToSend = _tmp_2 != 0;
        _item.isClearToSend = _tmpIsClearToSend;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ApPath> getApPath(final String serialNumber) {
    final String _sql = "SELECT * FROM ApPath WHERE SourceApSerial = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSourceApSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "SourceApSerial");
      final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "signal");
      final int _cursorIndexOfPerformanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceScore");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final List<ApPath> _result = new ArrayList<ApPath>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApPath _item;
        _item = new ApPath();
        _item.SourceApSerial = _cursor.getString(_cursorIndexOfSourceApSerial);
        // Boxed numeric columns keep NULL as null, as in getPath.
        if (_cursor.isNull(_cursorIndexOfRssi)) {
          _item.rssi = null;
        } else {
          _item.rssi = _cursor.getInt(_cursorIndexOfRssi);
        }
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _item.cost = null;
        } else {
          _item.cost = _cursor.getInt(_cursorIndexOfCost);
        }
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _item.rate = null;
        } else {
          _item.rate = _cursor.getInt(_cursorIndexOfRate);
        }
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _item.channel = null;
        } else {
          _item.channel = _cursor.getInt(_cursorIndexOfChannel);
        }
        if (_cursor.isNull(_cursorIndexOfFreq)) {
          _item.freq = null;
        } else {
          _item.freq = _cursor.getInt(_cursorIndexOfFreq);
        }
        _item.from = _cursor.getString(_cursorIndexOfFrom);
        _item.to = _cursor.getString(_cursorIndexOfTo);
        _item.type = _cursor.getString(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfSignal)) {
          _item.signal = null;
        } else {
          _item.signal = _cursor.getInt(_cursorIndexOfSignal);
        }
        if (_cursor.isNull(_cursorIndexOfPerformanceScore)) {
          _item.performanceScore = null;
        } else {
          _item.performanceScore = _cursor.getInt(_cursorIndexOfPerformanceScore);
        }
        _item.mac = _cursor.getString(_cursorIndexOfMac);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ApPowerSettings> getPowerSettings() {
    final String _sql = "SELECT * FROM ApPowerSettings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryCode");
      final int _cursorIndexOfMinFirmVer = CursorUtil.getColumnIndexOrThrow(_cursor, "MinFirmVer");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "Channel");
      final int _cursorIndexOfBand = CursorUtil.getColumnIndexOrThrow(_cursor, "Band");
      final int _cursorIndexOfTxPower = CursorUtil.getColumnIndexOrThrow(_cursor, "TxPower");
      final List<ApPowerSettings> _result = new ArrayList<ApPowerSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApPowerSettings _item;
        _item = new ApPowerSettings();
        _item.CountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.MinFirmVer = _cursor.getString(_cursorIndexOfMinFirmVer);
        _item.Channel = _cursor.getString(_cursorIndexOfChannel);
        _item.Band = _cursor.getString(_cursorIndexOfBand);
        // TxPower is read with getInt into a primitive field, matching the primitive bind in the
        // insertion adapter.
        _item.TxPower = _cursor.getInt(_cursorIndexOfTxPower);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getFirmwareVersions() {
    // Without ORDER BY, the order of the returned versions is whatever SQLite produces.
    final String _sql = "SELECT DISTINCT MinFirmVer FROM ApPowerSettings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so the value is read by position from index 0.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<APInfo> getNetworkIdFromAp(final String macAddress) {
    final String _sql = "SELECT * FROM APInfo WHERE wlan0Mac LIKE ? OR wlan1Mac LIKE ?";
    // Two placeholders, one for each LIKE, so the query object is acquired with an argument count
    // of 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    // The same address is bound again at index 2, so both interface columns are tested against one
    // value. A null address binds NULL to both, and LIKE NULL matches no row.
    _argIndex = 2;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfWlan1Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "wlan1Mac");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfApId = CursorUtil.getColumnIndexOrThrow(_cursor, "apId");
      final int _cursorIndexOfEth1Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "eth1Mac");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfWlan0Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "wlan0Mac");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfEth0Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "eth0Mac");
      final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfLatestFirmwareVersionForModel = CursorUtil.getColumnIndexOrThrow(_cursor, "latestFirmwareVersionForModel");
      final int _cursorIndexOfRegisteredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredOn");
      final int _cursorIndexOfHasFirmwareUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFirmwareUpdate");
      // A row matching on both columns appears once, since the OR is evaluated per row.
      final List<APInfo> _result = new ArrayList<APInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final APInfo _item;
        _item = new APInfo();
        _item.networkId = _cursor.getString(_cursorIndexOfNetworkId);
        _item.networkName = _cursor.getString(_cursorIndexOfNetworkName);
        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.wlan1Mac = _cursor.getString(_cursorIndexOfWlan1Mac);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.apId = _cursor.getString(_cursorIndexOfApId);
        _item.eth1Mac = _cursor.getString(_cursorIndexOfEth1Mac);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.wlan0Mac = _cursor.getString(_cursorIndexOfWlan0Mac);
        _item.manufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        _item.password = _cursor.getString(_cursorIndexOfPassword);
        _item.eth0Mac = _cursor.getString(_cursorIndexOfEth0Mac);
        _item.ipv6 = _cursor.getString(_cursorIndexOfIpv6);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        _item.hardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
        _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        _item.latestFirmwareVersionForModel = _cursor.getString(_cursorIndexOfLatestFirmwareVersionForModel);
        _item.registeredOn = _cursor.getString(_cursorIndexOfRegisteredOn);
        final boolean _tmpHasFirmwareUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasFirmwareUpdate);
        _tmpHasFirmwareUpdate = _tmp != 0;
        _item.hasFirmwareUpdate = _tmpHasFirmwareUpdate;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<APInfo> getApsForNetworks(final List<String> networkIds) {
    // StringUtil supplies the builder, and its appendPlaceholders call writes one ? per list
    // element.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM APInfo WHERE networkId IN(");
    // networkIds must not be null: size() would throw NullPointerException before any SQL is
    // built.
    final int _inputSize = networkIds.size();
    // Writes comma-separated placeholders; for three ids the SQL becomes ... WHERE networkId
    // IN(?,?,?). An empty list leaves IN() with no placeholders and no bound arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed parameters besides the list, so the argument count equals the list size,
    // 3 for three ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in iteration order starting at index 1, so the k-th element fills the k-th
    // placeholder.
    for (String _item : networkIds) {
      // A null element binds NULL, which never makes IN true, so it adds no rows. A duplicate id
      // also adds none, since IN tests membership and each stored row is returned at most once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // The index advances after each element, so it always ends one past the last placeholder.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfWlan1Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "wlan1Mac");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfApId = CursorUtil.getColumnIndexOrThrow(_cursor, "apId");
      final int _cursorIndexOfEth1Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "eth1Mac");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfWlan0Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "wlan0Mac");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfEth0Mac = CursorUtil.getColumnIndexOrThrow(_cursor, "eth0Mac");
      final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfLatestFirmwareVersionForModel = CursorUtil.getColumnIndexOrThrow(_cursor, "latestFirmwareVersionForModel");
      final int _cursorIndexOfRegisteredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredOn");
      final int _cursorIndexOfHasFirmwareUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFirmwareUpdate");
      // Rows come back in table order as SQLite yields them, not in the order the ids were passed.
      final List<APInfo> _result = new ArrayList<APInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final APInfo _item_1;
        _item_1 = new APInfo();
        _item_1.networkId = _cursor.getString(_cursorIndexOfNetworkId);
        _item_1.networkName = _cursor.getString(_cursorIndexOfNetworkName);
        _item_1.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item_1.wlan1Mac = _cursor.getString(_cursorIndexOfWlan1Mac);
        _item_1.image = _cursor.getString(_cursorIndexOfImage);
        _item_1.apId = _cursor.getString(_cursorIndexOfApId);
        _item_1.eth1Mac = _cursor.getString(_cursorIndexOfEth1Mac);
        _item_1.description = _cursor.getString(_cursorIndexOfDescription);
        _item_1.wlan0Mac = _cursor.getString(_cursorIndexOfWlan0Mac);
        _item_1.manufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        _item_1.password = _cursor.getString(_cursorIndexOfPassword);
        _item_1.eth0Mac = _cursor.getString(_cursorIndexOfEth0Mac);
        _item_1.ipv6 = _cursor.getString(_cursorIndexOfIpv6);
        _item_1.name = _cursor.getString(_cursorIndexOfName);
        _item_1.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        _item_1.hardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
        _item_1.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        _item_1.latestFirmwareVersionForModel = _cursor.getString(_cursorIndexOfLatestFirmwareVersionForModel);
        _item_1.registeredOn = _cursor.getString(_cursorIndexOfRegisteredOn);
        final boolean _tmpHasFirmwareUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasFirmwareUpdate);
        _tmpHasFirmwareUpdate = _tmp != 0;
        _item_1.hasFirmwareUpdate = _tmpHasFirmwareUpdate;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes. It was acquired with the per-call
      // argument count, so each call builds its own SQL for its list length.
      _statement.release();
    }
  }
}
