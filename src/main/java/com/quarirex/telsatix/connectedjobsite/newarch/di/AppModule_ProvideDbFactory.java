/*
 * Dagger factory for the Room database. get takes the Application from appProvider and calls
 * AppModule.provideDb, which builds a new CJSDb on each call. Having one shared database therefore
 * depends on scoping applied outside this class.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import android.app.Application;

import com.quarirex.telsatix.connectedjobsite.newarch.db.CJSDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Factory<CJSDb> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CJSDb get() {
    return provideInstance(module, appProvider);
  }

  public static CJSDb provideInstance(AppModule module, Provider<Application> appProvider) {
    // A null Application from the provider is passed straight to provideDb; only the returned
    // database is null-checked.
    return proxyProvideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  public static CJSDb proxyProvideDb(AppModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
