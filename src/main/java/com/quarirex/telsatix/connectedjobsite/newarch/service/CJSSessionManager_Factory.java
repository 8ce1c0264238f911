/*
 * Dagger factory for CJSSessionManager that keeps one provider for each of the four constructor
 * arguments. create wraps given providers. provideInstance resolves them and constructs the
 * manager. newCJSSessionManager constructs it from values the caller already holds.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CJSSessionManager_Factory implements Factory<CJSSessionManager> {
  private final Provider<AppExecutor> appExecutorProvider;

  private final Provider<CJSEventBus> eventBusProvider;

  private final Provider<AccountRepository> accRepoProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  public CJSSessionManager_Factory(
      Provider<AppExecutor> appExecutorProvider,
      Provider<CJSEventBus> eventBusProvider,
      Provider<AccountRepository> accRepoProvider,
      Provider<PreferenceStore> prefStoreProvider) {
    this.appExecutorProvider = appExecutorProvider;
    this.eventBusProvider = eventBusProvider;
    this.accRepoProvider = accRepoProvider;
    this.prefStoreProvider = prefStoreProvider;
  }

  /**
   * Each call resolves all four providers and constructs a new manager. That constructor replaces
   * the static instance returned by CJSSessionManager.getInstance and registers another bus
   * listener.
   */
  @Override
  public CJSSessionManager get() {
    return provideInstance(
        appExecutorProvider, eventBusProvider, accRepoProvider, prefStoreProvider);
  }

  public static CJSSessionManager provideInstance(
      Provider<AppExecutor> appExecutorProvider,
      Provider<CJSEventBus> eventBusProvider,
      Provider<AccountRepository> accRepoProvider,
      Provider<PreferenceStore> prefStoreProvider) {
    // Arguments go in the constructor's order: executor, event bus, account repository, preference
    // store.
    return new CJSSessionManager(
        appExecutorProvider.get(),
        eventBusProvider.get(),
        accRepoProvider.get(),
        prefStoreProvider.get());
  }

  public static CJSSessionManager_Factory create(
      Provider<AppExecutor> appExecutorProvider,
      Provider<CJSEventBus> eventBusProvider,
      Provider<AccountRepository> accRepoProvider,
      Provider<PreferenceStore> prefStoreProvider) {
    return new CJSSessionManager_Factory(
        appExecutorProvider, eventBusProvider, accRepoProvider, prefStoreProvider);
  }

  /**
   * Skips the providers, for callers that already hold the dependencies.
   */
  public static CJSSessionManager newCJSSessionManager(
      AppExecutor appExecutor,
      CJSEventBus eventBus,
      AccountRepository accRepo,
      PreferenceStore prefStore) {
    return new CJSSessionManager(appExecutor, eventBus, accRepo, prefStore);
  }
}
