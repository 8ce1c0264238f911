/*
 * Dagger Factory that builds SyncManager instances from eight injected providers. An instance
 * holds the providers and resolves every one of them on each get() call. create() builds such a
 * factory, and provideInstance() does the same resolution statically. newSyncManager() skips
 * providers and takes ready dependencies. Every path passes arguments in SyncManager's constructor
 * order: event bus, session manager, network config DAO, AP info DAO, preference store, executor,
 * sync DAO, account repository.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.newarch.db.APInfoDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.NetworkConfigDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.SyncDao;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncManager_Factory implements Factory<SyncManager> {
  /**
   * Each field keeps a Provider rather than an instance, so no dependency is looked up until a
   * SyncManager is built.
   */
  private final Provider<CJSEventBus> eventBusProvider;

  private final Provider<CJSSessionManager> sessionManagerProvider;

  private final Provider<NetworkConfigDao> networkDaoProvider;

  private final Provider<APInfoDao> apDaoProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SyncDao> syncDaoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  public SyncManager_Factory(Provider<CJSEventBus> eventBusProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<NetworkConfigDao> networkDaoProvider, Provider<APInfoDao> apDaoProvider,
      Provider<PreferenceStore> prefStoreProvider, Provider<AppExecutor> executorProvider,
      Provider<SyncDao> syncDaoProvider, Provider<AccountRepository> accountRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.apDaoProvider = apDaoProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.executorProvider = executorProvider;
    this.syncDaoProvider = syncDaoProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public SyncManager get() {
    // Each call resolves all eight providers again and constructs a new SyncManager; this factory
    // caches no instance.
    return provideInstance(eventBusProvider, sessionManagerProvider, networkDaoProvider, apDaoProvider, prefStoreProvider, executorProvider, syncDaoProvider, accountRepoProvider);
  }

  public static SyncManager provideInstance(Provider<CJSEventBus> eventBusProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<NetworkConfigDao> networkDaoProvider, Provider<APInfoDao> apDaoProvider,
      Provider<PreferenceStore> prefStoreProvider, Provider<AppExecutor> executorProvider,
      Provider<SyncDao> syncDaoProvider, Provider<AccountRepository> accountRepoProvider) {
    // Providers are called left to right in constructor order; if any get() throws, no SyncManager
    // is created.
    return new SyncManager(eventBusProvider.get(), sessionManagerProvider.get(), networkDaoProvider.get(), apDaoProvider.get(), prefStoreProvider.get(), executorProvider.get(), syncDaoProvider.get(), accountRepoProvider.get());
  }

  public static SyncManager_Factory create(Provider<CJSEventBus> eventBusProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<NetworkConfigDao> networkDaoProvider, Provider<APInfoDao> apDaoProvider,
      Provider<PreferenceStore> prefStoreProvider, Provider<AppExecutor> executorProvider,
      Provider<SyncDao> syncDaoProvider, Provider<AccountRepository> accountRepoProvider) {
    // Only stores the providers, so creating the factory resolves nothing.
    return new SyncManager_Factory(eventBusProvider, sessionManagerProvider, networkDaoProvider, apDaoProvider, prefStoreProvider, executorProvider, syncDaoProvider, accountRepoProvider);
  }

  public static SyncManager newSyncManager(CJSEventBus eventBus,
      CJSSessionManager sessionManager, NetworkConfigDao networkDao, APInfoDao apDao,
      PreferenceStore prefStore, AppExecutor executor, SyncDao syncDao,
      AccountRepository accountRepo) {
    // Bypasses providers entirely; callers supply already built dependencies in the same order as
    // the constructor.
    return new SyncManager(eventBus, sessionManager, networkDao, apDao, prefStore, executor, syncDao, accountRepo);
  }
}
