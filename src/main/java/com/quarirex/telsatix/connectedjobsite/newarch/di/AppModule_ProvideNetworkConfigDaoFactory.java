/*
 * Feeds NetworkConfigDao into the graph. Each get obtains a CJSDb from dbProvider and returns the
 * result of AppModule.provideNetworkConfigDao, throwing NullPointerException rather than injecting
 * null. The NetworkConfigDao parameter of the syncManager provider is met through this binding.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.newarch.db.CJSDb;
import com.quarirex.telsatix.connectedjobsite.newarch.db.NetworkConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkConfigDaoFactory implements Factory<NetworkConfigDao> {
  private final AppModule module;

  private final Provider<CJSDb> dbProvider;

  /**
   * Construction only records the module and the provider; database access waits until get.
   */
  public AppModule_ProvideNetworkConfigDaoFactory(AppModule module, Provider<CJSDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NetworkConfigDao get() {
    return provideInstance(module, dbProvider);
  }

  public static NetworkConfigDao provideInstance(AppModule module, Provider<CJSDb> dbProvider) {
    return proxyProvideNetworkConfigDao(module, dbProvider.get());
  }

  public static AppModule_ProvideNetworkConfigDaoFactory create(AppModule module,
      Provider<CJSDb> dbProvider) {
    return new AppModule_ProvideNetworkConfigDaoFactory(module, dbProvider);
  }

  /**
   * Static form for callers that hold a CJSDb directly, with the same null check.
   */
  public static NetworkConfigDao proxyProvideNetworkConfigDao(AppModule instance, CJSDb db) {
    return Preconditions.checkNotNull(instance.provideNetworkConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
