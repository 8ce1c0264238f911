/*
 * Stores and reads account data through Room: five insertion adapters write Account, Permission,
 * CJSCompany, AccountRole and AccountPreference rows with INSERT OR REPLACE, three shared DELETE
 * statements empty the role, permission and company tables, and query methods turn cursor rows
 * back into model objects. Each insert and clear runs in its own transaction on the one
 * RoomDatabase given to the constructor. Each read acquires a RoomSQLiteQuery, binds any argument,
 * walks a Cursor and releases both in a finally block. Single-row lookups return null when nothing
 * matches, and list lookups return an empty list.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.Account;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.AccountPreference;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.AccountRole;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.CJSCompany;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the bodies for the abstract methods of CJSAccountDao, all working against the single
 * database held in __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CJSAccountDao_Impl extends CJSAccountDao {
  // Shared by every adapter, statement and query below, so all transactions and cursors in this
  // class run on the same database.
  private final RoomDatabase __db;

  // Holds the INSERT SQL for Account and the per-field binding; its insert call runs the statement
  // once for the given object.
  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  private final EntityInsertionAdapter<Permission> __insertionAdapterOfPermission;

  private final EntityInsertionAdapter<CJSCompany> __insertionAdapterOfCJSCompany;

  private final EntityInsertionAdapter<AccountRole> __insertionAdapterOfAccountRole;

  private final EntityInsertionAdapter<AccountPreference> __insertionAdapterOfAccountPreference;

  // Reusable DELETE statement: acquire hands it out and release returns it, so each Clear method
  // must release it in finally or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearRoles;

  private final SharedSQLiteStatement __preparedStmtOfClearPermissions;

  private final SharedSQLiteStatement __preparedStmtOfClearCompanies;

  // Only builds the adapter and statement objects around __db; it runs no SQL itself.
  public CJSAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that breaks a uniqueness constraint deletes the clashing row
        // and takes its place, so inserting the same account again overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `Account` (`AccountId`,`Email`,`FirstName`,`LastName`,`Phone`,`RoleId`,`IsLoggedInAccount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        // Parameter indexes are 1-based and follow the column list in createQuery, so index 1 is
        // AccountId and index 7 is IsLoggedInAccount; a null field is bound with bindNull rather
        // than bindString.
        if (value.AccountId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.AccountId);
        }
        if (value.Email == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Email);
        }
        if (value.FirstName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.FirstName);
        }
        if (value.LastName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.LastName);
        }
        if (value.Phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Phone);
        }
        if (value.RoleId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.RoleId);
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true binds 1 and false
        // binds 0.
        _tmp = value.IsLoggedInAccount ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__insertionAdapterOfPermission = new EntityInsertionAdapter<Permission>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 and 2 match RoleId and PermissionContent in this column list; the same
        // replace-on-conflict rule as Account applies.
        return "INSERT OR REPLACE INTO `Permission` (`RoleId`,`PermissionContent`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Permission value) {
        if (value.RoleId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.RoleId);
        }
        if (value.PermissionContent == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PermissionContent);
        }
      }
    };
    this.__insertionAdapterOfCJSCompany = new EntityInsertionAdapter<CJSCompany>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders matched to eleven fields; CreatedAt, UpdatedAt, Resources and
        // ResourcesData are bound as plain text exactly as held in the object.
        return "INSERT OR REPLACE INTO `CJSCompany` (`CompanyId`,`OwnerId`,`OwnerFirstName`,`OwnerLastName`,`OwnerEmail`,`CreatedAt`,`RoleId`,`CompanyName`,`UpdatedAt`,`Resources`,`ResourcesData`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CJSCompany value) {
        // Binding order must stay in step with the column list above: adding or reordering a
        // column in the SQL without moving its bind index would write values into the wrong
        // columns.
        if (value.CompanyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CompanyId);
        }
        if (value.OwnerId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.OwnerId);
        }
        if (value.OwnerFirstName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.OwnerFirstName);
        }
        if (value.OwnerLastName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.OwnerLastName);
        }
        if (value.OwnerEmail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.OwnerEmail);
        }
        if (value.CreatedAt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CreatedAt);
        }
        if (value.RoleId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.RoleId);
        }
        if (value.CompanyName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.CompanyName);
        }
        if (value.UpdatedAt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.UpdatedAt);
        }
        if (value.Resources == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Resources);
        }
        if (value.ResourcesData == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.ResourcesData);
        }
      }
    };
    this.__insertionAdapterOfAccountRole = new EntityInsertionAdapter<AccountRole>(__db) {
      @Override
      public String createQuery() {
        // Two-column insert for roles; a role re-sent with a clashing key replaces the stored
        // name.
        return "INSERT OR REPLACE INTO `AccountRole` (`RoleId`,`RoleName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountRole value) {
        if (value.RoleId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.RoleId);
        }
        if (value.RoleName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.RoleName);
        }
      }
    };
    this.__insertionAdapterOfAccountPreference = new EntityInsertionAdapter<AccountPreference>(__db) {
      @Override
      public String createQuery() {
        // The last-login and last-logout values are written as strings, so their format is
        // whatever the caller put in the object.
        return "INSERT OR REPLACE INTO `AccountPreference` (`AccountId`,`SelectedCompanyId`,`LastLoginDate`,`LastLogout`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountPreference value) {
        if (value.AccountId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.AccountId);
        }
        if (value.SelectedCompanyId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SelectedCompanyId);
        }
        if (value.LastLoginDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.LastLoginDate);
        }
        if (value.LastLogout == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.LastLogout);
        }
      }
    };
    // DELETE with no WHERE clause removes every row of AccountRole.
    this.__preparedStmtOfClearRoles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AccountRole";
        return _query;
      }
    };
    this.__preparedStmtOfClearPermissions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Permission";
        return _query;
      }
    };
    this.__preparedStmtOfClearCompanies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CJSCompany";
        return _query;
      }
    };
  }

  // The same pattern serves every insert: check no suspending transaction is open, begin, write,
  // mark success, then endTransaction commits; if the write throws, success is never marked and
  // endTransaction rolls back.
  @Override
  public void insert(final Account account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(account);
      // Without this call endTransaction would roll the insert back even when it succeeded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one Permission row inside its own transaction, replacing a clashing row.
  @Override
  public void insert(final Permission permission) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPermission.insert(permission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one CJSCompany row inside its own transaction.
  @Override
  public void insert(final CJSCompany company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCJSCompany.insert(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one AccountRole row inside its own transaction.
  @Override
  public void insert(final AccountRole role) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountRole.insert(role);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one AccountPreference row; getSelectedCompany and getAccountPref read it
  // back.
  @Override
  public void insert(final AccountPreference preference) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountPreference.insert(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties AccountRole only; Permission and CJSCompany rows stay until ClearPermissions and
  // ClearCompanies are called as well.
  @Override
  public void ClearRoles() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it is never handed to another caller mid-delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRoles.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is discarded here; an already empty table simply
      // deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction in the finally block, so the statement returns to reuse
      // even when the delete throws.
      __preparedStmtOfClearRoles.release(_stmt);
    }
  }

  // Same acquire, delete, release sequence as ClearRoles, applied to every Permission row.
  @Override
  public void ClearPermissions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPermissions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPermissions.release(_stmt);
    }
  }

  // Same acquire, delete, release sequence as ClearRoles, applied to every CJSCompany row.
  @Override
  public void ClearCompanies() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCompanies.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCompanies.release(_stmt);
    }
  }

  // Looks up one company by id, returning null when no row matches.
  @Override
  public CJSCompany getCompany(final String CompanyId) {
    final String _sql = "SELECT * FROM  CJSCompany WHERE CompanyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and CompanyId = NULL is never true in SQL, so
    // getCompany(null) always returns null.
    if (CompanyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CompanyId);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once before reading rows, so the column order of SELECT
      // * does not matter; a missing column throws instead of reading the wrong field.
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnerId");
      final int _cursorIndexOfOwnerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnerFirstName");
      final int _cursorIndexOfOwnerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnerLastName");
      final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnerEmail");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "RoleId");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdatedAt");
      final int _cursorIndexOfResources = CursorUtil.getColumnIndexOrThrow(_cursor, "Resources");
      final int _cursorIndexOfResourcesData = CursorUtil.getColumnIndexOrThrow(_cursor, "ResourcesData");
      final CJSCompany _result;
      // Only the first row is read; if several rows matched, the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new CJSCompany();
        _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _result.OwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        _result.OwnerFirstName = _cursor.getString(_cursorIndexOfOwnerFirstName);
        _result.OwnerLastName = _cursor.getString(_cursorIndexOfOwnerLastName);
        _result.OwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
        _result.CreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.RoleId = _cursor.getString(_cursorIndexOfRoleId);
        _result.CompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.UpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.Resources = _cursor.getString(_cursorIndexOfResources);
        _result.ResourcesData = _cursor.getString(_cursorIndexOfResourcesData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to RoomSQLiteQuery's shared pool; it must not be used after this.
      _statement.release();
    }
  }

  // Returns every Permission row for one role, or an empty list when none match, including when
  // roleId is null.
  @Override
  public List<Permission> getPermissions(final String roleId) {
    final String _sql = "SELECT * FROM Permission WHERE RoleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "RoleId");
      final int _cursorIndexOfPermissionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "PermissionContent");
      // The list starts sized to the row count, so three matching rows fill it without growing it.
      final List<Permission> _result = new ArrayList<Permission>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Permission _item;
        _item = new Permission();
        _item.RoleId = _cursor.getString(_cursorIndexOfRoleId);
        _item.PermissionContent = _cursor.getString(_cursorIndexOfPermissionContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccountRole getRole(final String RoleId) {
    final String _sql = "SELECT * FROM AccountRole WHERE RoleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (RoleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, RoleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "RoleId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "RoleName");
      final AccountRole _result;
      if (_cursor.moveToFirst()) {
        _result = new AccountRole();
        _result.RoleId = _cursor.getString(_cursorIndexOfRoleId);
        _result.RoleName = _cursor.getString(_cursorIndexOfRoleName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the whole CJSCompany table; the 0 passed to acquire means the query has no arguments to
  // bind.
  @Override
  public List<CJSCompany> getCompanies() {
    final String _sql = "SELECT * FROM CJSCompany";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnerId");
      final int _cursorIndexOfOwnerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnerFirstName");
      final int _cursorIndexOfOwnerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnerLastName");
      final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnerEmail");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "RoleId");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdatedAt");
      final int _cursorIndexOfResources = CursorUtil.getColumnIndexOrThrow(_cursor, "Resources");
      final int _cursorIndexOfResourcesData = CursorUtil.getColumnIndexOrThrow(_cursor, "ResourcesData");
      final List<CJSCompany> _result = new ArrayList<CJSCompany>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CJSCompany _item;
        _item = new CJSCompany();
        _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.OwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        _item.OwnerFirstName = _cursor.getString(_cursorIndexOfOwnerFirstName);
        _item.OwnerLastName = _cursor.getString(_cursorIndexOfOwnerLastName);
        _item.OwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
        _item.CreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.RoleId = _cursor.getString(_cursorIndexOfRoleId);
        _item.CompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.UpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.Resources = _cursor.getString(_cursorIndexOfResources);
        _item.ResourcesData = _cursor.getString(_cursorIndexOfResourcesData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one column by position, since the SELECT names only SelectedCompanyId.
  @Override
  public String getSelectedCompany(final String accountId) {
    // SQLite column names ignore case, so accountId matches the AccountId column written by the
    // preference adapter.
    final String _sql = "SELECT SelectedCompanyId FROM AccountPreference WHERE accountId = ?";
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
      final String _result;
      if(_cursor.moveToFirst()) {
        // Returns null both when the account has no preference row and when its SelectedCompanyId
        // is NULL; callers cannot tell the two apart.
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

  // Fetches the full preference row for an account using the same lookup as getSelectedCompany, or
  // null when none exists.
  @Override
  public AccountPreference getAccountPref(final String accountId) {
    final String _sql = "SELECT * FROM AccountPreference WHERE accountId = ?";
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
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
      final int _cursorIndexOfSelectedCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectedCompanyId");
      final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastLoginDate");
      final int _cursorIndexOfLastLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "LastLogout");
      final AccountPreference _result;
      if (_cursor.moveToFirst()) {
        _result = new AccountPreference();
        _result.AccountId = _cursor.getString(_cursorIndexOfAccountId);
        _result.SelectedCompanyId = _cursor.getString(_cursorIndexOfSelectedCompanyId);
        _result.LastLoginDate = _cursor.getString(_cursorIndexOfLastLoginDate);
        _result.LastLogout = _cursor.getString(_cursorIndexOfLastLogout);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
