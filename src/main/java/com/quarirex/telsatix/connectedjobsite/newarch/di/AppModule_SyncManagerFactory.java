/*
 * Supplies SyncManager objects to the dependency graph: get() asks each of eight providers for its
 * object and passes the results, in a fixed order, to AppModule.syncManager, then rejects a null
 * result. The fields hold the providers rather than their objects, so no dependency is created
 * until get() runs. The factory keeps no SyncManager of its own, so each get() calls the module
 * method again.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.newarch.db.APInfoDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.NetworkConfigDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.SyncDao;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.AccountRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SyncManagerFactory implements Factory<SyncManager> {
  /**
   * Module whose syncManager method builds the object; the same module instance is used on every
   * call.
   */
  private final AppModule module;

  /**
   * One provider per parameter of syncManager; get() is called on each only inside
   * provideInstance.
   */
  private final Provider<CJSEventBus> eventBusProvider;

  private final Provider<CJSSessionManager> sessionManagerProvider;

  private final Provider<NetworkConfigDao> networkDaoProvider;

  private final Provider<APInfoDao> apDaoProvider;

  private final Provider<PreferenceStore> prefstoreProvider;

  private final Provider<AppExecutor> appExecutorProvider;

  private final Provider<SyncDao> syncDaoProvider;

  private final Provider<AccountRepository> accRepoProvider;

  public AppModule_SyncManagerFactory(AppModule module, Provider<CJSEventBus> eventBusProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<NetworkConfigDao> networkDaoProvider, Provider<APInfoDao> apDaoProvider,
      Provider<PreferenceStore> prefstoreProvider, Provider<AppExecutor> appExecutorProvider,
      Provider<SyncDao> syncDaoProvider, Provider<AccountRepository> accRepoProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.apDaoProvider = apDaoProvider;
    this.prefstoreProvider = prefstoreProvider;
    this.appExecutorProvider = appExecutorProvider;
    this.syncDaoProvider = syncDaoProvider;
    this.accRepoProvider = accRepoProvider;
  }

  @Override
  public SyncManager get() {
    // Delegates to the static path with the fields stored by the constructor, so both entry points
    // build the object the same way.
    return provideInstance(module, eventBusProvider, sessionManagerProvider, networkDaoProvider, apDaoProvider, prefstoreProvider, appExecutorProvider, syncDaoProvider, accRepoProvider);
  }

  public static SyncManager provideInstance(AppModule module,
      Provider<CJSEventBus> eventBusProvider, Provider<CJSSessionManager> sessionManagerProvider,
      Provider<NetworkConfigDao> networkDaoProvider, Provider<APInfoDao> apDaoProvider,
      Provider<PreferenceStore> prefstoreProvider, Provider<AppExecutor> appExecutorProvider,
      Provider<SyncDao> syncDaoProvider, Provider<AccountRepository> accRepoProvider) {
    // Resolves the providers left to right: event bus, session manager, network DAO, AP DAO,
    // preference store, executor, sync DAO, account repository. This order must match the
    // parameter order of syncManager.
    return proxySyncManager(module, eventBusProvider.get(), sessionManagerProvider.get(), networkDaoProvider.get(), apDaoProvider.get(), prefstoreProvider.get(), appExecutorProvider.get(), syncDaoProvider.get(), accRepoProvider.get());
  }

  public static AppModule_SyncManagerFactory create(AppModule module,
      Provider<CJSEventBus> eventBusProvider, Provider<CJSSessionManager> sessionManagerProvider,
      Provider<NetworkConfigDao> networkDaoProvider, Provider<APInfoDao> apDaoProvider,
      Provider<PreferenceStore> prefstoreProvider, Provider<AppExecutor> appExecutorProvider,
      Provider<SyncDao> syncDaoProvider, Provider<AccountRepository> accRepoProvider) {
    // Static alternative to the constructor, taking the same arguments in the same order.
    return new AppModule_SyncManagerFactory(module, eventBusProvider, sessionManagerProvider, networkDaoProvider, apDaoProvider, prefstoreProvider, appExecutorProvider, syncDaoProvider, accRepoProvider);
  }

  public static SyncManager proxySyncManager(AppModule instance, CJSEventBus eventbus,
      CJSSessionManager sessionMgr, NetworkConfigDao networkDao, APInfoDao apDao,
      PreferenceStore prefStore, AppExecutor appExecutor, SyncDao syncDao,
      AccountRepository accRepo) {
    // checkNotNull throws a NullPointerException with the given message when syncManager returns
    // null, so a null SyncManager is never handed out.
    return Preconditions.checkNotNull(instance.syncManager(eventbus, sessionMgr, networkDao, apDao, prefStore, appExecutor, syncDao, accRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
