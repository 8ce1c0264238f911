/*
 * Stores and reads two kinds of records, NetworkConfig rows and the LocalSSID rows that point at
 * them through a NetworkId string, in a Room-managed SQLite database. The constructor builds one
 * statement adapter per write shape, and each write method wraps its adapter or shared statement
 * in its own transaction on the shared RoomDatabase, so a multi-row insert either commits whole or
 * rolls back whole. Reads bind their argument into a pooled query, run it, and copy each cursor
 * row field by field into a fresh model object. Only load returns LiveData, which re-runs its
 * query whenever the NetworkConfig table changes. The two tables are tied only by matching
 * NetworkId text: getNetworksFromSsid joins on it, and updateNetworkId rewrites it in
 * NetworkConfig alone, leaving LocalSSID rows with the old id.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSID;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract NetworkConfigDao on top of a single RoomDatabase. Every adapter and
 * shared statement is created once per instance and reused across calls. Write methods take no
 * locks of their own and rely on the database's transaction handling to serialise work. Read
 * methods rely on the pooled RoomSQLiteQuery objects, which are released in finally blocks after
 * use.
 */
public final class NetworkConfigDao_Impl extends NetworkConfigDao {
  /**
   * The database that owns every transaction, cursor and invalidation notification in this class.
   * All adapters below are constructed against this same instance, so their statements run on its
   * connection.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter for NetworkConfig, shared by the varargs insert and insertNetworks. A row with
   * an existing key is replaced rather than rejected.
   */
  private final EntityInsertionAdapter<NetworkConfig> __insertionAdapterOfNetworkConfig;

  /**
   * Upsert adapter for LocalSSID, shared by the list and single-object insert overloads.
   */
  private final EntityInsertionAdapter<LocalSSID> __insertionAdapterOfLocalSSID;

  /**
   * Second NetworkConfig insertion adapter that differs only in its conflict clause (IGNORE
   * instead of REPLACE). Only createNetworkIfNotExists uses it.
   */
  private final EntityInsertionAdapter<NetworkConfig> __insertionAdapterOfNetworkConfig_1;

  /**
   * Update adapter for LocalSSID. It matches rows on the pair (NetworkId, SsidName) taken from the
   * object being written.
   */
  private final EntityDeletionOrUpdateAdapter<LocalSSID> __updateAdapterOfLocalSSID;

  /**
   * Update adapter for NetworkConfig. It matches rows on NetworkId taken from the object being
   * written.
   */
  private final EntityDeletionOrUpdateAdapter<NetworkConfig> __updateAdapterOfNetworkConfig;

  /**
   * Reusable DELETE statement for one network, bound afresh on each deleteNetwork call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNetwork;

  /**
   * Reusable statement that renames a NetworkId in the NetworkConfig table.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNetworkId;

  /**
   * Reusable statement with no arguments that empties NetworkConfig.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearNetworks;

  /**
   * Reusable statement with no arguments that empties LocalSSID.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearSSIDS;

  /**
   * Builds all nine adapters and statements up front. A SharedSQLiteStatement asks createQuery for
   * its SQL only when a statement is first compiled on acquire, so construction itself runs no SQL
   * and needs no open transaction.
   */
  public NetworkConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetworkConfig = new EntityInsertionAdapter<NetworkConfig>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder numbers that bind must use. For example,
        // NetworkId is the ninth column listed, so it is bound at index 9. OR REPLACE means a key
        // conflict deletes the old row and writes this one in its place, so any field left null on
        // the object becomes NULL in the stored row.
        return "INSERT OR REPLACE INTO `NetworkConfig` (`JoinPassword`,`Channel2_4ghz`,`Channel5ghz`,`NetworkName`,`NetworkKey`,`AccountId`,`CreatedDate`,`LocationId`,`NetworkId`,`AdminPassword`,`UpdatedDate`,`IsConfiguring`,`ClientsCount`,`StreetAddress`,`City`,`State`,`Zipcode`,`Country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkConfig value) {
        if (value.JoinPassword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.JoinPassword);
        }
        if (value.Channel2_4ghz == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Channel2_4ghz);
        }
        if (value.Channel5ghz == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Channel5ghz);
        }
        if (value.NetworkName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.NetworkName);
        }
        if (value.NetworkKey == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.NetworkKey);
        }
        if (value.AccountId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.AccountId);
        }
        if (value.CreatedDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.CreatedDate);
        }
        if (value.LocationId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.LocationId);
        }
        if (value.NetworkId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.NetworkId);
        }
        if (value.AdminPassword == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.AdminPassword);
        }
        if (value.UpdatedDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.UpdatedDate);
        }
        final int _tmp;
        // SQLite has no boolean type, so IsConfiguring is stored as 1 or 0. Readers turn it back
        // with a non-zero test, which means any non-zero integer in the column reads as true.
        _tmp = value.IsConfiguring ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // ClientsCount is a primitive, so it is always bound. An object that never set it stores
        // 0, not NULL.
        stmt.bindLong(13, value.ClientsCount);
        if (value.StreetAddress == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.StreetAddress);
        }
        if (value.City == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.City);
        }
        if (value.State == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.State);
        }
        if (value.Zipcode == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.Zipcode);
        }
        if (value.Country == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.Country);
        }
      }
    };
    this.__insertionAdapterOfLocalSSID = new EntityInsertionAdapter<LocalSSID>(__db) {
      @Override
      public String createQuery() {
        // `Order` is backquoted because ORDER is an SQL keyword. Without the quotes the statement
        // would fail to compile.
        return "INSERT OR REPLACE INTO `LocalSSID` (`NetworkId`,`SsidName`,`Port`,`Ip`,`VlanName`,`VlanNumber`,`AuthType`,`SharedSecret`,`SsidPassword`,`Order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalSSID value) {
        if (value.NetworkId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.NetworkId);
        }
        if (value.SsidName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SsidName);
        }
        if (value.Port == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Port);
        }
        if (value.Ip == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Ip);
        }
        if (value.VlanName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.VlanName);
        }
        // VlanNumber is a primitive int, so an unset value is written as 0 rather than NULL.
        stmt.bindLong(6, value.VlanNumber);
        if (value.AuthType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.AuthType);
        }
        if (value.SharedSecret == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.SharedSecret);
        }
        if (value.SsidPassword == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.SsidPassword);
        }
        // The last placeholder is the sort key that getSsids orders by.
        stmt.bindLong(10, value.Order);
      }
    };
    this.__insertionAdapterOfNetworkConfig_1 = new EntityInsertionAdapter<NetworkConfig>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the upsert, but with OR IGNORE. When the key already exists, the
        // existing row is kept untouched and nothing from this object is written.
        return "INSERT OR IGNORE INTO `NetworkConfig` (`JoinPassword`,`Channel2_4ghz`,`Channel5ghz`,`NetworkName`,`NetworkKey`,`AccountId`,`CreatedDate`,`LocationId`,`NetworkId`,`AdminPassword`,`UpdatedDate`,`IsConfiguring`,`ClientsCount`,`StreetAddress`,`City`,`State`,`Zipcode`,`Country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkConfig value) {
        if (value.JoinPassword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.JoinPassword);
        }
        if (value.Channel2_4ghz == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Channel2_4ghz);
        }
        if (value.Channel5ghz == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Channel5ghz);
        }
        if (value.NetworkName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.NetworkName);
        }
        if (value.NetworkKey == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.NetworkKey);
        }
        if (value.AccountId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.AccountId);
        }
        if (value.CreatedDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.CreatedDate);
        }
        if (value.LocationId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.LocationId);
        }
        if (value.NetworkId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.NetworkId);
        }
        if (value.AdminPassword == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.AdminPassword);
        }
        if (value.UpdatedDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.UpdatedDate);
        }
        final int _tmp;
        _tmp = value.IsConfiguring ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.ClientsCount);
        if (value.StreetAddress == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.StreetAddress);
        }
        if (value.City == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.City);
        }
        if (value.State == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.State);
        }
        if (value.Zipcode == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.Zipcode);
        }
        if (value.Country == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.Country);
        }
      }
    };
    this.__updateAdapterOfLocalSSID = new EntityDeletionOrUpdateAdapter<LocalSSID>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 fill the SET list and 11 to 12 fill the WHERE clause. Both groups
        // come from the same object, so the key pair is rewritten with its own value and this path
        // can never move an SSID to another network. OR ABORT makes a constraint violation abort
        // the statement.
        return "UPDATE OR ABORT `LocalSSID` SET `NetworkId` = ?,`SsidName` = ?,`Port` = ?,`Ip` = ?,`VlanName` = ?,`VlanNumber` = ?,`AuthType` = ?,`SharedSecret` = ?,`SsidPassword` = ?,`Order` = ? WHERE `NetworkId` = ? AND `SsidName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalSSID value) {
        if (value.NetworkId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.NetworkId);
        }
        if (value.SsidName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SsidName);
        }
        if (value.Port == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Port);
        }
        if (value.Ip == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Ip);
        }
        if (value.VlanName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.VlanName);
        }
        stmt.bindLong(6, value.VlanNumber);
        if (value.AuthType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.AuthType);
        }
        if (value.SharedSecret == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.SharedSecret);
        }
        if (value.SsidPassword == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.SsidPassword);
        }
        stmt.bindLong(10, value.Order);
        // The WHERE key is bound from the same fields as the SET values. If NetworkId or SsidName
        // is null, the comparison `= NULL` is never true in SQL, so the update silently matches no
        // row.
        if (value.NetworkId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.NetworkId);
        }
        if (value.SsidName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.SsidName);
        }
      }
    };
    this.__updateAdapterOfNetworkConfig = new EntityDeletionOrUpdateAdapter<NetworkConfig>(__db) {
      @Override
      public String createQuery() {
        // Nineteen placeholders: eighteen SET values in insert order, then NetworkId again for the
        // WHERE clause. Because the SET value and the WHERE value are the same field, this
        // statement cannot change a network's id; updateNetworkId exists for that.
        return "UPDATE OR ABORT `NetworkConfig` SET `JoinPassword` = ?,`Channel2_4ghz` = ?,`Channel5ghz` = ?,`NetworkName` = ?,`NetworkKey` = ?,`AccountId` = ?,`CreatedDate` = ?,`LocationId` = ?,`NetworkId` = ?,`AdminPassword` = ?,`UpdatedDate` = ?,`IsConfiguring` = ?,`ClientsCount` = ?,`StreetAddress` = ?,`City` = ?,`State` = ?,`Zipcode` = ?,`Country` = ? WHERE `NetworkId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkConfig value) {
        if (value.JoinPassword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.JoinPassword);
        }
        if (value.Channel2_4ghz == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Channel2_4ghz);
        }
        if (value.Channel5ghz == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Channel5ghz);
        }
        if (value.NetworkName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.NetworkName);
        }
        if (value.NetworkKey == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.NetworkKey);
        }
        if (value.AccountId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.AccountId);
        }
        if (value.CreatedDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.CreatedDate);
        }
        if (value.LocationId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.LocationId);
        }
        if (value.NetworkId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.NetworkId);
        }
        if (value.AdminPassword == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.AdminPassword);
        }
        if (value.UpdatedDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.UpdatedDate);
        }
        final int _tmp;
        _tmp = value.IsConfiguring ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.ClientsCount);
        if (value.StreetAddress == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.StreetAddress);
        }
        if (value.City == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.City);
        }
        if (value.State == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.State);
        }
        if (value.Zipcode == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.Zipcode);
        }
        if (value.Country == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.Country);
        }
        // A null NetworkId makes the WHERE clause `NetworkId = NULL`, which matches nothing, so
        // the update becomes a no-op.
        if (value.NetworkId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.NetworkId);
        }
      }
    };
    this.__preparedStmtOfDeleteNetwork = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only from NetworkConfig. LocalSSID rows carrying the same NetworkId are left in
        // place, unless a foreign key declared elsewhere removes them.
        final String _query = "DELETE FROM NetworkConfig WHERE NetworkId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNetworkId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new id and the second is the old one. updateNetworkId binds
        // its parameters in that order, so swapping them would rename in the wrong direction.
        final String _query = "UPDATE NetworkConfig SET NetworkId = ? WHERE NetworkId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearNetworks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete of every NetworkConfig row. No WHERE clause means there are no
        // arguments to bind.
        final String _query = "DELETE FROM NetworkConfig";
        return _query;
      }
    };
    this.__preparedStmtOfClearSSIDS = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so LOCALSSID names the same table as
        // `LocalSSID` in the other statements.
        final String _query = "DELETE FROM LOCALSSID";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NetworkConfig... networks) {
    // Checked before opening the transaction, so a misuse fails at once rather than after partial
    // work has started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetworkConfig.insert(networks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<LocalSSID> ssids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalSSID.insert(ssids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LocalSSID ssid) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalSSID.insert(ssid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNetworks(final List<NetworkConfig> networks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetworkConfig.insert(networks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createNetworkIfNotExists(final NetworkConfig network) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNetworkConfig_1.insertAndReturnId(network);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSSID(final LocalSSID ssid) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalSSID.handle(ssid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNetwork(final NetworkConfig network) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNetworkConfig.handle(network);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNetwork(final String networkId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNetwork.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and `NetworkId = NULL` is never true, so deleteNetwork(null)
    // removes nothing.
    if (networkId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, networkId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNetwork.release(_stmt);
    }
  }

  @Override
  public void updateNetworkId(final String newNetworkId, final String oldNetworkId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNetworkId.acquire();
    // The new id fills placeholder 1, the SET value.
    int _argIndex = 1;
    if (newNetworkId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newNetworkId);
    }
    // The old id fills placeholder 2, the WHERE match. A null here matches no row.
    _argIndex = 2;
    if (oldNetworkId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldNetworkId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNetworkId.release(_stmt);
    }
  }

  @Override
  public void clearNetworks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNetworks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearNetworks.release(_stmt);
    }
  }

  @Override
  public void clearSSIDS() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSSIDS.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSSIDS.release(_stmt);
    }
  }

  @Override
  public List<NetworkConfig> loadNetworks() {
    final String _sql = "SELECT * FROM NetworkConfig ORDER BY NetworkName ASC";
    // The second argument is the number of bind arguments, zero here. The pooled query is handed
    // back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as-is rather than a copied one, and null means no cancellation
    // signal. The read runs outside any transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop, so SELECT * keeps
      // working if the table's column order changes. A column missing from the result makes the
      // lookup throw instead of silently reading the wrong field.
      final int _cursorIndexOfJoinPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "JoinPassword");
      final int _cursorIndexOfChannel24ghz = CursorUtil.getColumnIndexOrThrow(_cursor, "Channel2_4ghz");
      final int _cursorIndexOfChannel5ghz = CursorUtil.getColumnIndexOrThrow(_cursor, "Channel5ghz");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkName");
      final int _cursorIndexOfNetworkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkKey");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkId");
      final int _cursorIndexOfAdminPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminPassword");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdatedDate");
      final int _cursorIndexOfIsConfiguring = CursorUtil.getColumnIndexOrThrow(_cursor, "IsConfiguring");
      final int _cursorIndexOfClientsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientsCount");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "StreetAddress");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "Zipcode");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      // getCount is only a capacity hint for the list, sized to the number of rows the cursor
      // reports.
      final List<NetworkConfig> _result = new ArrayList<NetworkConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetworkConfig _item;
        _item = new NetworkConfig();
        _item.JoinPassword = _cursor.getString(_cursorIndexOfJoinPassword);
        _item.Channel2_4ghz = _cursor.getString(_cursorIndexOfChannel24ghz);
        _item.Channel5ghz = _cursor.getString(_cursorIndexOfChannel5ghz);
        _item.NetworkName = _cursor.getString(_cursorIndexOfNetworkName);
        _item.NetworkKey = _cursor.getString(_cursorIndexOfNetworkKey);
        _item.AccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.LocationId = _cursor.getString(_cursorIndexOfLocationId);
        _item.NetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        _item.AdminPassword = _cursor.getString(_cursorIndexOfAdminPassword);
        _item.UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConfiguring);
        // Any non-zero stored value becomes true, matching the 1 or 0 written by the bind methods.
        _item.IsConfiguring = _tmp != 0;
        // getInt returns 0 for a NULL column, so a NULL ClientsCount reads back as 0.
        _item.ClientsCount = _cursor.getInt(_cursorIndexOfClientsCount);
        _item.StreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        _item.City = _cursor.getString(_cursorIndexOfCity);
        _item.State = _cursor.getString(_cursorIndexOfState);
        _item.Zipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.Country = _cursor.getString(_cursorIndexOfCountry);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<NetworkConfig> load(final String networkId) {
    final String _sql = "SELECT * FROM NetworkConfig WHERE NetworkId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (networkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, networkId);
    }
    // The table list decides when the LiveData recomputes: any write to NetworkConfig triggers a
    // re-run, while writes only to LocalSSID do not. false says the query needs no wrapping
    // transaction. The Callable runs on a background executor when the LiveData has active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NetworkConfig"}, false, new Callable<NetworkConfig>() {
      @Override
      public NetworkConfig call() throws Exception {
        // The database query runs inside call() and not at load() time, so nothing is read until
        // the LiveData is observed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJoinPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "JoinPassword");
          final int _cursorIndexOfChannel24ghz = CursorUtil.getColumnIndexOrThrow(_cursor, "Channel2_4ghz");
          final int _cursorIndexOfChannel5ghz = CursorUtil.getColumnIndexOrThrow(_cursor, "Channel5ghz");
          final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkName");
          final int _cursorIndexOfNetworkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkKey");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkId");
          final int _cursorIndexOfAdminPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminPassword");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdatedDate");
          final int _cursorIndexOfIsConfiguring = CursorUtil.getColumnIndexOrThrow(_cursor, "IsConfiguring");
          final int _cursorIndexOfClientsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientsCount");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "StreetAddress");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "Zipcode");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
          final NetworkConfig _result;
          // Only the first matching row is used. When no row has the id, the LiveData emits null,
          // so observers must handle a null NetworkConfig, for example after deleteNetwork.
          if(_cursor.moveToFirst()) {
            _result = new NetworkConfig();
            _result.JoinPassword = _cursor.getString(_cursorIndexOfJoinPassword);
            _result.Channel2_4ghz = _cursor.getString(_cursorIndexOfChannel24ghz);
            _result.Channel5ghz = _cursor.getString(_cursorIndexOfChannel5ghz);
            _result.NetworkName = _cursor.getString(_cursorIndexOfNetworkName);
            _result.NetworkKey = _cursor.getString(_cursorIndexOfNetworkKey);
            _result.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            _result.CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _result.LocationId = _cursor.getString(_cursorIndexOfLocationId);
            _result.NetworkId = _cursor.getString(_cursorIndexOfNetworkId);
            _result.AdminPassword = _cursor.getString(_cursorIndexOfAdminPassword);
            _result.UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsConfiguring);
            _result.IsConfiguring = _tmp != 0;
            _result.ClientsCount = _cursor.getInt(_cursorIndexOfClientsCount);
            _result.StreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
            _result.City = _cursor.getString(_cursorIndexOfCity);
            _result.State = _cursor.getString(_cursorIndexOfState);
            _result.Zipcode = _cursor.getString(_cursorIndexOfZipcode);
            _result.Country = _cursor.getString(_cursorIndexOfCountry);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive for the next re-run and is
          // released in finalize instead.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<LocalSSID> loadSsids(final String networkId) {
    final String _sql = "SELECT * FROM LocalSSID WHERE NetworkId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (networkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, networkId);
    }
    // Arguments are bound before this check, so a failed check still reaches no database work; the
    // statement is released only inside the try below.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkId");
      final int _cursorIndexOfSsidName = CursorUtil.getColumnIndexOrThrow(_cursor, "SsidName");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "Port");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "Ip");
      final int _cursorIndexOfVlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "VlanName");
      final int _cursorIndexOfVlanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VlanNumber");
      final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthType");
      final int _cursorIndexOfSharedSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "SharedSecret");
      final int _cursorIndexOfSsidPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "SsidPassword");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final List<LocalSSID> _result = new ArrayList<LocalSSID>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalSSID _item;
        _item = new LocalSSID();
        _item.NetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        _item.SsidName = _cursor.getString(_cursorIndexOfSsidName);
        _item.Port = _cursor.getString(_cursorIndexOfPort);
        _item.Ip = _cursor.getString(_cursorIndexOfIp);
        _item.VlanName = _cursor.getString(_cursorIndexOfVlanName);
        // VlanNumber and Order are read with getInt, so a NULL column reads as 0, the same value
        // an unset primitive is written as.
        _item.VlanNumber = _cursor.getInt(_cursorIndexOfVlanNumber);
        _item.AuthType = _cursor.getString(_cursorIndexOfAuthType);
        _item.SharedSecret = _cursor.getString(_cursorIndexOfSharedSecret);
        _item.SsidPassword = _cursor.getString(_cursorIndexOfSsidPassword);
        _item.Order = _cursor.getInt(_cursorIndexOfOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllNetworkNames() {
    final String _sql = "SELECT DISTINCT NetworkName FROM NetworkConfig";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so it is read by position 0 rather than by name.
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
  public String getNetworkPassword(final String networkId) {
    final String _sql = "SELECT AdminPassword FROM NetworkConfig WHERE NetworkId = ?";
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
      final String _result;
      // Only the first row matters here. With at most one row per id, moveToFirst either finds it
      // or signals absence.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getNetworkIdFromSSID(final String ssidname) {
    final String _sql = "SELECT NetworkId FROM LocalSSID WHERE SsidName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ssidname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssidname);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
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
  public NetworkConfig getNetwork(final String networkId) {
    final String _sql = "SELECT * FROM NetworkConfig WHERE NetworkId = ?";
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
      final int _cursorIndexOfJoinPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "JoinPassword");
      final int _cursorIndexOfChannel24ghz = CursorUtil.getColumnIndexOrThrow(_cursor, "Channel2_4ghz");
      final int _cursorIndexOfChannel5ghz = CursorUtil.getColumnIndexOrThrow(_cursor, "Channel5ghz");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkName");
      final int _cursorIndexOfNetworkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkKey");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkId");
      final int _cursorIndexOfAdminPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminPassword");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdatedDate");
      final int _cursorIndexOfIsConfiguring = CursorUtil.getColumnIndexOrThrow(_cursor, "IsConfiguring");
      final int _cursorIndexOfClientsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientsCount");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "StreetAddress");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "Zipcode");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      final NetworkConfig _result;
      // moveToFirst returns false on an empty result, which is what selects the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new NetworkConfig();
        _result.JoinPassword = _cursor.getString(_cursorIndexOfJoinPassword);
        _result.Channel2_4ghz = _cursor.getString(_cursorIndexOfChannel24ghz);
        _result.Channel5ghz = _cursor.getString(_cursorIndexOfChannel5ghz);
        _result.NetworkName = _cursor.getString(_cursorIndexOfNetworkName);
        _result.NetworkKey = _cursor.getString(_cursorIndexOfNetworkKey);
        _result.AccountId = _cursor.getString(_cursorIndexOfAccountId);
        _result.CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.LocationId = _cursor.getString(_cursorIndexOfLocationId);
        _result.NetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        _result.AdminPassword = _cursor.getString(_cursorIndexOfAdminPassword);
        _result.UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConfiguring);
        _result.IsConfiguring = _tmp != 0;
        _result.ClientsCount = _cursor.getInt(_cursorIndexOfClientsCount);
        _result.StreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        _result.City = _cursor.getString(_cursorIndexOfCity);
        _result.State = _cursor.getString(_cursorIndexOfState);
        _result.Zipcode = _cursor.getString(_cursorIndexOfZipcode);
        _result.Country = _cursor.getString(_cursorIndexOfCountry);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NetworkConfig getNetworkByName(final String networkName) {
    final String _sql = "SELECT * FROM NetworkConfig WHERE NetworkName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (networkName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, networkName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJoinPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "JoinPassword");
      final int _cursorIndexOfChannel24ghz = CursorUtil.getColumnIndexOrThrow(_cursor, "Channel2_4ghz");
      final int _cursorIndexOfChannel5ghz = CursorUtil.getColumnIndexOrThrow(_cursor, "Channel5ghz");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkName");
      final int _cursorIndexOfNetworkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkKey");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkId");
      final int _cursorIndexOfAdminPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminPassword");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdatedDate");
      final int _cursorIndexOfIsConfiguring = CursorUtil.getColumnIndexOrThrow(_cursor, "IsConfiguring");
      final int _cursorIndexOfClientsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientsCount");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "StreetAddress");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "Zipcode");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      final NetworkConfig _result;
      if(_cursor.moveToFirst()) {
        _result = new NetworkConfig();
        _result.JoinPassword = _cursor.getString(_cursorIndexOfJoinPassword);
        _result.Channel2_4ghz = _cursor.getString(_cursorIndexOfChannel24ghz);
        _result.Channel5ghz = _cursor.getString(_cursorIndexOfChannel5ghz);
        _result.NetworkName = _cursor.getString(_cursorIndexOfNetworkName);
        _result.NetworkKey = _cursor.getString(_cursorIndexOfNetworkKey);
        _result.AccountId = _cursor.getString(_cursorIndexOfAccountId);
        _result.CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.LocationId = _cursor.getString(_cursorIndexOfLocationId);
        _result.NetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        _result.AdminPassword = _cursor.getString(_cursorIndexOfAdminPassword);
        _result.UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConfiguring);
        _result.IsConfiguring = _tmp != 0;
        _result.ClientsCount = _cursor.getInt(_cursorIndexOfClientsCount);
        _result.StreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        _result.City = _cursor.getString(_cursorIndexOfCity);
        _result.State = _cursor.getString(_cursorIndexOfState);
        _result.Zipcode = _cursor.getString(_cursorIndexOfZipcode);
        _result.Country = _cursor.getString(_cursorIndexOfCountry);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalSSID> getSsids(final String networkId) {
    // `Order` is backquoted in the ORDER BY for the same keyword reason as in the INSERT.
    final String _sql = "SELECT * FROM LocalSSID WHERE NetworkId = ? ORDER BY `Order` ASC";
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
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkId");
      final int _cursorIndexOfSsidName = CursorUtil.getColumnIndexOrThrow(_cursor, "SsidName");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "Port");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "Ip");
      final int _cursorIndexOfVlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "VlanName");
      final int _cursorIndexOfVlanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VlanNumber");
      final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthType");
      final int _cursorIndexOfSharedSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "SharedSecret");
      final int _cursorIndexOfSsidPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "SsidPassword");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final List<LocalSSID> _result = new ArrayList<LocalSSID>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalSSID _item;
        _item = new LocalSSID();
        _item.NetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        _item.SsidName = _cursor.getString(_cursorIndexOfSsidName);
        _item.Port = _cursor.getString(_cursorIndexOfPort);
        _item.Ip = _cursor.getString(_cursorIndexOfIp);
        _item.VlanName = _cursor.getString(_cursorIndexOfVlanName);
        _item.VlanNumber = _cursor.getInt(_cursorIndexOfVlanNumber);
        _item.AuthType = _cursor.getString(_cursorIndexOfAuthType);
        _item.SharedSecret = _cursor.getString(_cursorIndexOfSharedSecret);
        _item.SsidPassword = _cursor.getString(_cursorIndexOfSsidPassword);
        _item.Order = _cursor.getInt(_cursorIndexOfOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalSSID> getAllSsids() {
    final String _sql = "SELECT * FROM LocalSSID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkId");
      final int _cursorIndexOfSsidName = CursorUtil.getColumnIndexOrThrow(_cursor, "SsidName");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "Port");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "Ip");
      final int _cursorIndexOfVlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "VlanName");
      final int _cursorIndexOfVlanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VlanNumber");
      final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthType");
      final int _cursorIndexOfSharedSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "SharedSecret");
      final int _cursorIndexOfSsidPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "SsidPassword");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final List<LocalSSID> _result = new ArrayList<LocalSSID>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalSSID _item;
        _item = new LocalSSID();
        _item.NetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        _item.SsidName = _cursor.getString(_cursorIndexOfSsidName);
        _item.Port = _cursor.getString(_cursorIndexOfPort);
        _item.Ip = _cursor.getString(_cursorIndexOfIp);
        _item.VlanName = _cursor.getString(_cursorIndexOfVlanName);
        _item.VlanNumber = _cursor.getInt(_cursorIndexOfVlanNumber);
        _item.AuthType = _cursor.getString(_cursorIndexOfAuthType);
        _item.SharedSecret = _cursor.getString(_cursorIndexOfSharedSecret);
        _item.SsidPassword = _cursor.getString(_cursorIndexOfSsidPassword);
        _item.Order = _cursor.getInt(_cursorIndexOfOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NetworkConfig> getNetworksFromSsid(final String ssid) {
    // SELECT * over the join returns all columns of both tables. The only name they share is
    // NetworkId; the other LocalSSID columns are fetched but never read by the mapping below.
    final String _sql = "SELECT * FROM NetworkConfig INNER JOIN LOCALSSID on LOCALSSID.NetworkId = NetworkConfig.NetworkId WHERE LOCALSSID.SsidName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ssid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJoinPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "JoinPassword");
      final int _cursorIndexOfChannel24ghz = CursorUtil.getColumnIndexOrThrow(_cursor, "Channel2_4ghz");
      final int _cursorIndexOfChannel5ghz = CursorUtil.getColumnIndexOrThrow(_cursor, "Channel5ghz");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkName");
      final int _cursorIndexOfNetworkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkKey");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationId");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkId");
      final int _cursorIndexOfAdminPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "AdminPassword");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdatedDate");
      final int _cursorIndexOfIsConfiguring = CursorUtil.getColumnIndexOrThrow(_cursor, "IsConfiguring");
      final int _cursorIndexOfClientsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientsCount");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "StreetAddress");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "Zipcode");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      // Asks for "NetworkId" a second time. The join condition forces both NetworkId columns to
      // hold the same text, so whichever one the lookup resolves to, the value read is the same.
      final int _cursorIndexOfNetworkId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkId");
      final List<NetworkConfig> _result = new ArrayList<NetworkConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetworkConfig _item;
        _item = new NetworkConfig();
        _item.JoinPassword = _cursor.getString(_cursorIndexOfJoinPassword);
        _item.Channel2_4ghz = _cursor.getString(_cursorIndexOfChannel24ghz);
        _item.Channel5ghz = _cursor.getString(_cursorIndexOfChannel5ghz);
        _item.NetworkName = _cursor.getString(_cursorIndexOfNetworkName);
        _item.NetworkKey = _cursor.getString(_cursorIndexOfNetworkKey);
        _item.AccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.LocationId = _cursor.getString(_cursorIndexOfLocationId);
        _item.NetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        _item.AdminPassword = _cursor.getString(_cursorIndexOfAdminPassword);
        _item.UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConfiguring);
        _item.IsConfiguring = _tmp != 0;
        _item.ClientsCount = _cursor.getInt(_cursorIndexOfClientsCount);
        _item.StreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        _item.City = _cursor.getString(_cursorIndexOfCity);
        _item.State = _cursor.getString(_cursorIndexOfState);
        _item.Zipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.Country = _cursor.getString(_cursorIndexOfCountry);
        // Overwrites NetworkId with the value read through the second lookup. Because of the join
        // equality this is the same id that was already stored, so the result is unchanged.
        _item.NetworkId = _cursor.getString(_cursorIndexOfNetworkId1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled statement are released on both the normal path and the exception path,
      // as in the other reads.
      _cursor.close();
      _statement.release();
    }
  }
}
