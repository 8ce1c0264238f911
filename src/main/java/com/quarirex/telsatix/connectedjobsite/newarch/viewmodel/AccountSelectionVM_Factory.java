/*
 * Dagger Factory that builds AccountSelectionVM from four Providers. The instance get() and the
 * static provideInstance both resolve each provider at build time, so each build uses whatever the
 * providers supply then. create wraps providers into a factory, and newAccountSelectionVM builds
 * directly from dependencies the caller already holds.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.AccountRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSelectionVM_Factory implements Factory<AccountSelectionVM> {
  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<CJSSessionManager> sessionManagerProvider;

  private final Provider<CJSEventBus> cjsBusProvider;

  private final Provider<AppExecutor> executorProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public AccountSelectionVM_Factory(Provider<AccountRepository> accountRepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider, Provider<CJSEventBus> cjsBusProvider,
      Provider<AppExecutor> executorProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cjsBusProvider = cjsBusProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Each call constructs a new AccountSelectionVM, and the factory itself keeps no instance.
   */
  @Override
  public AccountSelectionVM get() {
    return provideInstance(
        accountRepoProvider, sessionManagerProvider, cjsBusProvider, executorProvider);
  }

  public static AccountSelectionVM provideInstance(
      Provider<AccountRepository> accountRepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<CJSEventBus> cjsBusProvider,
      Provider<AppExecutor> executorProvider) {
    // Arguments follow the view model constructor's order: repository, session manager, event bus,
    // executor. Building the view model also registers it on the bus.
    return new AccountSelectionVM(
        accountRepoProvider.get(),
        sessionManagerProvider.get(),
        cjsBusProvider.get(),
        executorProvider.get());
  }

  public static AccountSelectionVM_Factory create(
      Provider<AccountRepository> accountRepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<CJSEventBus> cjsBusProvider,
      Provider<AppExecutor> executorProvider) {
    return new AccountSelectionVM_Factory(
        accountRepoProvider, sessionManagerProvider, cjsBusProvider, executorProvider);
  }

  /**
   * Skips providers entirely for callers that already hold the four dependencies.
   */
  public static AccountSelectionVM newAccountSelectionVM(AccountRepository accountRepo,
      CJSSessionManager manager, CJSEventBus bus, AppExecutor appExecutor) {
    return new AccountSelectionVM(accountRepo, manager, bus, appExecutor);
  }
}
