/*
 * Produces SyncDao for injection. get hands off to provideInstance, which pulls a CJSDb from its
 * provider and calls AppModule.getSyncDao, throwing NullPointerException if the module returns
 * null.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.newarch.db.CJSDb;
import com.quarirex.telsatix.connectedjobsite.newarch.db.SyncDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetSyncDaoFactory implements Factory<SyncDao> {
  private final AppModule module;

  private final Provider<CJSDb> dbProvider;

  /**
   * Holds only the module and the database provider, so no CJSDb is obtained until get is called.
   */
  public AppModule_GetSyncDaoFactory(AppModule module, Provider<CJSDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SyncDao get() {
    return provideInstance(module, dbProvider);
  }

  public static SyncDao provideInstance(AppModule module, Provider<CJSDb> dbProvider) {
    return proxyGetSyncDao(module, dbProvider.get());
  }

  public static AppModule_GetSyncDaoFactory create(AppModule module, Provider<CJSDb> dbProvider) {
    return new AppModule_GetSyncDaoFactory(module, dbProvider);
  }

  public static SyncDao proxyGetSyncDao(AppModule instance, CJSDb db) {
    // The null check keeps this non-nullable binding from ever injecting null.
    return Preconditions.checkNotNull(instance.getSyncDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
