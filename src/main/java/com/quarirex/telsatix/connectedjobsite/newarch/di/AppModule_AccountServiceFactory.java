/*
 * Dagger factory that gets the AccountService from AppModule.accountService and rejects a null
 * result. get delegates through provideInstance to the proxy method, which calls the module
 * directly, so each get on this factory builds a new Retrofit service.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.newarch.service.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AccountServiceFactory implements Factory<AccountService> {
  private final AppModule module;

  public AppModule_AccountServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccountService get() {
    return provideInstance(module);
  }

  public static AccountService provideInstance(AppModule module) {
    return proxyAccountService(module);
  }

  public static AppModule_AccountServiceFactory create(AppModule module) {
    return new AppModule_AccountServiceFactory(module);
  }

  public static AccountService proxyAccountService(AppModule instance) {
    return Preconditions.checkNotNull(instance.accountService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
