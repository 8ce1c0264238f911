/*
 * Stores and reads four kinds of sync records in SQLite through the Room runtime: network
 * configurations, the SSIDs of a network, links between a network and its access points, and
 * access point details. Each write method runs exactly one INSERT or DELETE inside its own
 * transaction on the shared RoomDatabase. Each read method runs a one-argument SELECT with no
 * transaction and copies every cursor row into a new list. The insert adapters, the delete adapter
 * and the reusable delete statements are all built once in the constructor and reused by the
 * methods. Each delete call touches one table, so rows for one network are cleared by separate
 * calls.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApInfoSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSIDSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkApSync;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfigSync;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete SyncDao that turns each abstract method into fixed SQL against the RoomDatabase passed
 * to the constructor; it keeps no state besides that database and the statement helpers built from
 * it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncDao_Impl extends SyncDao {
  // The one database that every adapter, statement and query in this class runs against;
  // transactions begun here are the same ones the adapters execute inside.
  private final RoomDatabase __db;
  // Each insertion adapter owns one INSERT OR REPLACE statement and a bind routine that copies an
  // entity's fields into it, so callers never write SQL for inserts.
  private final EntityInsertionAdapter<NetworkConfigSync> __insertionAdapterOfNetworkConfigSync;
  private final EntityInsertionAdapter<LocalSSIDSync> __insertionAdapterOfLocalSSIDSync;
  private final EntityInsertionAdapter<NetworkApSync> __insertionAdapterOfNetworkApSync;
  private final EntityInsertionAdapter<ApInfoSync> __insertionAdapterOfApInfoSync;
  // Deletes a NetworkConfigSync by matching only its NetworkId; no other field of the passed
  // object is read.
  private final EntityDeletionOrUpdateAdapter<NetworkConfigSync> __deletionAdapterOfNetworkConfigSync;
  // Reusable single-parameter DELETE statements: each method acquires one, binds its argument,
  // runs it and releases it so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncNetwork;
  private final SharedSQLiteStatement __preparedStmtOfDeleteSsidsForNetwork;
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncApsForNetwork;
  private final SharedSQLiteStatement __preparedStmtOfDeleteApInfoSync;
  private final SharedSQLiteStatement __preparedStmtOfDeleteApInfoSyncForAccount;

  // All helpers are created against the same database, and none of them runs SQL during
  // construction.
  public SyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetworkConfigSync = new EntityInsertionAdapter<NetworkConfigSync>(__db) {
      @Override
      public String createQuery() {
        // There are 19 column names and 19 placeholders, and bind below fills indices 1 to 19 in
        // this same order, so adding or moving a column means changing both lists together. Under
        // OR REPLACE, a row that clashes on a key or unique constraint is removed and the new row
        // takes its place instead of the insert failing.
        return "INSERT OR REPLACE INTO `NetworkConfigSync` (`JoinPassword`,`Channel2_4ghz`,`Channel5ghz`,`NetworkName`,`NetworkKey`,`AccountId`,`CreatedDate`,`LocationId`,`NetworkId`,`AdminPassword`,`UpdatedDate`,`IsConfiguring`,`ClientsCount`,`StreetAddress`,`City`,`State`,`Zipcode`,`Country`,`CompanyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkConfigSync value) {
        // Every nullable text field follows this pattern: a null field is stored as SQL NULL
        // rather than as an empty string, and the read methods turn it back into null.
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
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // getUnsyncNetworks reverses this by treating any non-zero value as true.
        final int _tmp;
        _tmp = value.IsConfiguring ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // ClientsCount is a primitive, so it is always bound and is widened to long, which keeps
        // the int value unchanged.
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
        if (value.CompanyId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.CompanyId);
        }
      }
    };
    this.__insertionAdapterOfLocalSSIDSync = new EntityInsertionAdapter<LocalSSIDSync>(__db) {
      @Override
      public String createQuery() {
        // Here 11 columns match 11 placeholders, and bind fills them in the same order. `Order`
        // must stay in backticks because ORDER is an SQL keyword and would not parse as a bare
        // column name.
        return "INSERT OR REPLACE INTO `LocalSSIDSync` (`NetworkId`,`SsidName`,`Port`,`Ip`,`VlanName`,`VlanNumber`,`AuthType`,`SharedSecret`,`SsidPassword`,`Order`,`CompanyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalSSIDSync value) {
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
        // VlanNumber is a primitive, so it can never be NULL and is always written, with 0 when it
        // was never set.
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
        // Order is bound at index 10, matching the tenth column in the query above.
        stmt.bindLong(10, value.Order);
        if (value.CompanyId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.CompanyId);
        }
      }
    };
    this.__insertionAdapterOfNetworkApSync = new EntityInsertionAdapter<NetworkApSync>(__db) {
      @Override
      public String createQuery() {
        // Links one access point to one network. Replacing on conflict means inserting the same
        // link twice leaves one row instead of throwing.
        return "INSERT OR REPLACE INTO `NetworkApSync` (`SerialNumber`,`NetworkId`,`ApId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkApSync value) {
        if (value.SerialNumber == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SerialNumber);
        }
        if (value.NetworkId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.NetworkId);
        }
        if (value.ApId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ApId);
        }
      }
    };
    this.__insertionAdapterOfApInfoSync = new EntityInsertionAdapter<ApInfoSync>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders map to bind indices 1 to 6 in listed order: SerialNumber first,
        // ApId last.
        return "INSERT OR REPLACE INTO `ApInfoSync` (`SerialNumber`,`Description`,`Name`,`AccountId`,`CompanyId`,`ApId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApInfoSync value) {
        if (value.SerialNumber == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SerialNumber);
        }
        if (value.Description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Description);
        }
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
        if (value.AccountId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.AccountId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CompanyId);
        }
        if (value.ApId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ApId);
        }
      }
    };
    this.__deletionAdapterOfNetworkConfigSync = new EntityDeletionOrUpdateAdapter<NetworkConfigSync>(__db) {
      @Override
      public String createQuery() {
        // Only NetworkId is bound, so any other field of the passed object has no effect on which
        // rows are removed.
        return "DELETE FROM `NetworkConfigSync` WHERE `NetworkId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkConfigSync value) {
        // If NetworkId is null the statement compares with NULL, which in SQL matches no row, so
        // nothing is deleted.
        if (value.NetworkId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.NetworkId);
        }
      }
    };
    // Same SQL as the deletion adapter, but it takes a raw id, so callers can delete without
    // building a NetworkConfigSync.
    this.__preparedStmtOfDeleteSyncNetwork = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NetworkConfigSync WHERE NetworkId = ?";
        return _query;
      }
    };
    // Removes every SSID row for one network; rows in the other tables are not affected.
    this.__preparedStmtOfDeleteSsidsForNetwork = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocalSSIDSync WHERE NetworkId = ?";
        return _query;
      }
    };
    // Removes every network-to-access-point link for one network; the matching ApInfoSync rows are
    // left in place.
    this.__preparedStmtOfDeleteSyncApsForNetwork = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NetworkApSync WHERE NetworkId = ?";
        return _query;
      }
    };
    // Matches access point details by serial number, so every row sharing that serial number is
    // removed.
    this.__preparedStmtOfDeleteApInfoSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ApInfoSync WHERE SerialNumber = ?";
        return _query;
      }
    };
    // Removes all access point detail rows of one account at once, whatever their serial number or
    // company.
    this.__preparedStmtOfDeleteApInfoSyncForAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ApInfoSync WHERE AccountId = ?";
        return _query;
      }
    };
  }

  // Writes one network configuration, replacing an existing row that clashes on a key.
  @Override
  public void insert(final NetworkConfigSync network) {
    // Room check that the call does not come from inside a coroutine-based transaction, where this
    // blocking form of transaction is not allowed.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back. When called inside a caller's open transaction, the work joins that outer
    // transaction and is committed or undone with it.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the entity, executes it and releases the
      // statement again.
      __insertionAdapterOfNetworkConfigSync.insert(network);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the network insert, applied to one SSID row.
  @Override
  public void insert(final LocalSSIDSync ssidSync) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalSSIDSync.insert(ssidSync);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern; the parameter name aside, the value is a network-to-access-point
  // link.
  @Override
  public void insert(final NetworkApSync apInfoSync) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetworkApSync.insert(apInfoSync);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern, for one access point detail row.
  @Override
  public void insert(final ApInfoSync apInfoSync) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApInfoSync.insert(apInfoSync);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose NetworkId equals the model's; a model whose id matches no row changes
  // nothing and does not throw.
  @Override
  public void delete(final NetworkConfigSync model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is dropped, so callers cannot
      // tell whether anything was deleted.
      __deletionAdapterOfNetworkConfigSync.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes a network configuration by id. A null or unknown id deletes nothing.
  @Override
  public void deleteSyncNetwork(final String networkId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared prepared statement, or a new one while the shared one is still
    // in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncNetwork.acquire();
    int _argIndex = 1;
    // A null argument is bound as NULL; since NULL = NULL is not true in SQL, no rows match.
    if (networkId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, networkId);
    }
    // The argument is bound before the transaction starts, so a failure inside only rolls back the
    // DELETE.
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, and the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction and in finally, so the statement is always given back
      // for reuse even when the DELETE throws.
      __preparedStmtOfDeleteSyncNetwork.release(_stmt);
    }
  }

  // Clears every SSID row for one network, using the same acquire, bind, transaction and release
  // order as deleteSyncNetwork.
  @Override
  public void deleteSsidsForNetwork(final String networkId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSsidsForNetwork.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteSsidsForNetwork.release(_stmt);
    }
  }

  // Clears the access point links of one network, in the same order of steps as the other deletes.
  @Override
  public void deleteSyncApsForNetwork(final String networkId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncApsForNetwork.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteSyncApsForNetwork.release(_stmt);
    }
  }

  // Deletes access point details by serial number; a null serial matches nothing.
  @Override
  public void deleteApInfoSync(final String serialNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApInfoSync.acquire();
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
      __preparedStmtOfDeleteApInfoSync.release(_stmt);
    }
  }

  // Deletes every access point detail row of one account; a null account id matches nothing.
  @Override
  public void deleteApInfoSyncForAccount(final String accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApInfoSyncForAccount.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteApInfoSyncForAccount.release(_stmt);
    }
  }

  // Returns every network configuration row for an account, in the order SQLite returns them,
  // which the query does not fix; the list is empty rather than null when none match.
  @Override
  public List<NetworkConfigSync> getUnsyncNetworks(final String accountId) {
    final String _sql = "SELECT * FROM NetworkConfigSync WHERE AccountId = ?";
    // Borrows a pooled query object with room for one argument; it goes back to the pool in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false and null runs the query with no cursor copy and no cancellation signal, so the
    // cursor must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfJoinPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "JoinPassword");
      final int _cursorIndexOfChannel2_4ghz = CursorUtil.getColumnIndexOrThrow(_cursor, "Channel2_4ghz");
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
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
      // getCount sets the starting capacity, so the list does not grow while rows are added.
      final List<NetworkConfigSync> _result = new ArrayList<NetworkConfigSync>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetworkConfigSync _item;
        _item = new NetworkConfigSync();
        _item.JoinPassword = _cursor.getString(_cursorIndexOfJoinPassword);
        _item.Channel2_4ghz = _cursor.getString(_cursorIndexOfChannel2_4ghz);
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
        // Reverses the 1/0 encoding used by the insert: 0 becomes false and any other value, such
        // as 1 or 2, becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfIsConfiguring);
        _item.IsConfiguring = _tmp != 0;
        _item.ClientsCount = _cursor.getInt(_cursorIndexOfClientsCount);
        _item.StreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        _item.City = _cursor.getString(_cursorIndexOfCity);
        _item.State = _cursor.getString(_cursorIndexOfState);
        _item.Zipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.Country = _cursor.getString(_cursorIndexOfCountry);
        _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query always happens, even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every SSID row stored for one network; a null id gives an empty list because NULL
  // matches nothing.
  @Override
  public List<LocalSSIDSync> getUnsyncSSIDs(final String networkId) {
    final String _sql = "SELECT * FROM LocalSSIDSync WHERE NetworkId = ?";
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
      // Inside a string column lookup the name needs no backticks, unlike in the INSERT statement
      // where ORDER would be read as a keyword.
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
      final List<LocalSSIDSync> _result = new ArrayList<LocalSSIDSync>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalSSIDSync _item;
        _item = new LocalSSIDSync();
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
        _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the full link rows for one network, one NetworkApSync per access point linked to it.
  @Override
  public List<NetworkApSync> getApsForNetwork(final String networkId) {
    final String _sql = "SELECT * FROM NetworkApSync WHERE NetworkId = ? ";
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
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "NetworkId");
      final int _cursorIndexOfApId = CursorUtil.getColumnIndexOrThrow(_cursor, "ApId");
      final List<NetworkApSync> _result = new ArrayList<NetworkApSync>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetworkApSync _item;
        _item = new NetworkApSync();
        _item.SerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.NetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        _item.ApId = _cursor.getString(_cursorIndexOfApId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns just the ApId values of one network's links, one entry per row, so duplicates and
  // nulls in the table appear as they are.
  @Override
  public List<String> getApIdsForNetwork(final String networkId) {
    // SQLite table names are case-insensitive, so NETWORKAPSYNC names the same table as
    // NetworkApSync.
    final String _sql = "SELECT ApId FROM NETWORKAPSYNC WHERE NetworkId = ?";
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
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so its position is always 0 and no name lookup is needed.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every access point detail row for an account, mapping the six columns back onto a new
  // ApInfoSync for each row.
  @Override
  public List<ApInfoSync> getUnsyncAps(final String accountId) {
    final String _sql = "SELECT * FROM ApInfoSync WHERE AccountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
      final int _cursorIndexOfApId = CursorUtil.getColumnIndexOrThrow(_cursor, "ApId");
      final List<ApInfoSync> _result = new ArrayList<ApInfoSync>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApInfoSync _item;
        _item = new ApInfoSync();
        _item.SerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.Description = _cursor.getString(_cursorIndexOfDescription);
        _item.Name = _cursor.getString(_cursorIndexOfName);
        _item.AccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.ApId = _cursor.getString(_cursorIndexOfApId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
