/*
 * Abstract Room database whose four accessors return the network, APInfoDao, sync and account
 * DAOs.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.db;

import androidx.room.RoomDatabase;

public abstract class CJSDb extends RoomDatabase {
    public abstract NetworkConfigDao NetworkDao();
    public abstract APInfoDao APInfoDao();
    public abstract SyncDao SyncDao();
    public abstract CJSAccountDao AccountDao();
}
