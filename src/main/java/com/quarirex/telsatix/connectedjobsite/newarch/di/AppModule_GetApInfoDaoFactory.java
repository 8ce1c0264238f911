/*
 * Supplies APInfoDao to the graph. On each get it passes the CJSDb from dbProvider into
 * AppModule.getApInfoDao, and a null result becomes a NullPointerException carrying the message
 * below.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.newarch.db.APInfoDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.CJSDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetApInfoDaoFactory implements Factory<APInfoDao> {
  private final AppModule module;

  private final Provider<CJSDb> dbProvider;

  public AppModule_GetApInfoDaoFactory(AppModule module, Provider<CJSDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public APInfoDao get() {
    return provideInstance(module, dbProvider);
  }

  public static APInfoDao provideInstance(AppModule module, Provider<CJSDb> dbProvider) {
    // The database is resolved when a DAO is requested, not when the factory is constructed.
    return proxyGetApInfoDao(module, dbProvider.get());
  }

  public static AppModule_GetApInfoDaoFactory create(AppModule module, Provider<CJSDb> dbProvider) {
    return new AppModule_GetApInfoDaoFactory(module, dbProvider);
  }

  public static APInfoDao proxyGetApInfoDao(AppModule instance, CJSDb db) {
    return Preconditions.checkNotNull(instance.getApInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
