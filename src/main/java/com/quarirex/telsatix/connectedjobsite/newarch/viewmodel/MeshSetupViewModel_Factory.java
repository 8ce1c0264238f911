/*
 * Supplies MeshSetupViewModel instances to Dagger from eight providers, one per constructor
 * argument. The factory stores the providers, and get() hands them to provideInstance.
 * provideInstance reads one value from each provider and calls the constructor in its parameter
 * order: network repository, executor, AP repository, Wi-Fi handler, session manager, event bus,
 * preference store, sync repository. create builds the factory from providers, while
 * newMeshSetupViewModel takes ready instances. The constructor registers on the event bus and
 * starts background loading, so every instance made here does both at once.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.SyncRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeshSetupViewModel_Factory implements Factory<MeshSetupViewModel> {
  private final Provider<NetworkRepository> netRepoProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<ApRepository> aprepoProvider;

  private final Provider<WifiHandler> wifiHandlerProvider;

  /**
   * The view model reads its API service and permission checker from this session manager in its
   * constructor.
   */
  private final Provider<CJSSessionManager> sessionManagerProvider;

  /**
   * Each view model registers with the bus it receives, so if this provider returns a shared bus,
   * every live instance gets the same events.
   */
  private final Provider<CJSEventBus> eventBusProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  private final Provider<SyncRepository> syncrepoProvider;

  public MeshSetupViewModel_Factory(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<WifiHandler> wifiHandlerProvider,
      Provider<CJSSessionManager> sessionManagerProvider, Provider<CJSEventBus> eventBusProvider,
      Provider<PreferenceStore> prefStoreProvider, Provider<SyncRepository> syncrepoProvider) {
    this.netRepoProvider = netRepoProvider;
    this.executorProvider = executorProvider;
    this.aprepoProvider = aprepoProvider;
    this.wifiHandlerProvider = wifiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.syncrepoProvider = syncrepoProvider;
  }

  @Override
  public MeshSetupViewModel get() {
    // Each call builds a new view model, which queues its own disk loads and adds its own bus
    // listener.
    return provideInstance(netRepoProvider, executorProvider, aprepoProvider, wifiHandlerProvider, sessionManagerProvider, eventBusProvider, prefStoreProvider, syncrepoProvider);
  }

  public static MeshSetupViewModel provideInstance(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<WifiHandler> wifiHandlerProvider,
      Provider<CJSSessionManager> sessionManagerProvider, Provider<CJSEventBus> eventBusProvider,
      Provider<PreferenceStore> prefStoreProvider, Provider<SyncRepository> syncrepoProvider) {
    // Each provider is read once per view model, at construction time rather than when the factory
    // was created.
    return new MeshSetupViewModel(netRepoProvider.get(), executorProvider.get(), aprepoProvider.get(), wifiHandlerProvider.get(), sessionManagerProvider.get(), eventBusProvider.get(), prefStoreProvider.get(), syncrepoProvider.get());
  }

  public static MeshSetupViewModel_Factory create(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<WifiHandler> wifiHandlerProvider,
      Provider<CJSSessionManager> sessionManagerProvider, Provider<CJSEventBus> eventBusProvider,
      Provider<PreferenceStore> prefStoreProvider, Provider<SyncRepository> syncrepoProvider) {
    return new MeshSetupViewModel_Factory(netRepoProvider, executorProvider, aprepoProvider, wifiHandlerProvider, sessionManagerProvider, eventBusProvider, prefStoreProvider, syncrepoProvider);
  }

  public static MeshSetupViewModel newMeshSetupViewModel(NetworkRepository netRepo,
      AppExecutor exec, ApRepository apRepo, WifiHandler wifiHandler,
      CJSSessionManager sessionMgr, CJSEventBus eventBus, PreferenceStore prefStore,
      SyncRepository syncRepo) {
    // Skips the providers, but the constructor's side effects are the same: background loading and
    // bus registration.
    return new MeshSetupViewModel(netRepo, exec, apRepo, wifiHandler, sessionMgr, eventBus, prefStore, syncRepo);
  }
}
