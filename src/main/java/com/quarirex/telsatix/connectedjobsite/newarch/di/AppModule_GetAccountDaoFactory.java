/*
 * Dagger factory for CJSAccountDao. Each get resolves the database through its provider, then asks
 * AppModule.getAccountDao for the DAO and throws NullPointerException if that returns null.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.newarch.db.CJSAccountDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.CJSDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetAccountDaoFactory implements Factory<CJSAccountDao> {
  private final AppModule module;

  private final Provider<CJSDb> dbProvider;

  public AppModule_GetAccountDaoFactory(AppModule module, Provider<CJSDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CJSAccountDao get() {
    return provideInstance(module, dbProvider);
  }

  public static CJSAccountDao provideInstance(AppModule module, Provider<CJSDb> dbProvider) {
    // The database provider is queried on every call; whether that yields a new or a cached CJSDb
    // depends on the provider passed in.
    return proxyGetAccountDao(module, dbProvider.get());
  }

  public static AppModule_GetAccountDaoFactory create(AppModule module, Provider<CJSDb> dbProvider) {
    return new AppModule_GetAccountDaoFactory(module, dbProvider);
  }

  public static CJSAccountDao proxyGetAccountDao(AppModule instance, CJSDb db) {
    // Static entry point that callers already holding a CJSDb can use to bypass the provider.
    return Preconditions.checkNotNull(instance.getAccountDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
