/*
 * Builds JoinMeshViewModel instances for Dagger from nine stored providers, one for each
 * constructor dependency. get() passes the providers to the static provideInstance, which resolves
 * each provider and calls the constructor. create() and newJoinMeshViewModel build the same way,
 * the first from providers and the second from ready instances.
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
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinMeshViewModel_Factory implements Factory<JoinMeshViewModel> {
  /**
   * The order of these fields and of every parameter list follows the JoinMeshViewModel
   * constructor, which starts with the network repository rather than the AP repository.
   */
  private final Provider<NetworkRepository> netRepoProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<ApRepository> aprepoProvider;

  private final Provider<WifiHandler> wifiHandlerProvider;

  private final Provider<CJSSessionManager> sessionMgrProvider;

  private final Provider<CJSEventBus> eventBusProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  private final Provider<RetrofitHandler> retrofitProvider;

  private final Provider<SyncRepository> syncRepoProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public JoinMeshViewModel_Factory(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<WifiHandler> wifiHandlerProvider, Provider<CJSSessionManager> sessionMgrProvider,
      Provider<CJSEventBus> eventBusProvider, Provider<PreferenceStore> prefStoreProvider,
      Provider<RetrofitHandler> retrofitProvider, Provider<SyncRepository> syncRepoProvider) {
    this.netRepoProvider = netRepoProvider;
    this.executorProvider = executorProvider;
    this.aprepoProvider = aprepoProvider;
    this.wifiHandlerProvider = wifiHandlerProvider;
    this.sessionMgrProvider = sessionMgrProvider;
    this.eventBusProvider = eventBusProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.retrofitProvider = retrofitProvider;
    this.syncRepoProvider = syncRepoProvider;
  }

  @Override
  public JoinMeshViewModel get() {
    // Every call creates a new view model. Its constructor adds it to the event bus, so each call
    // also registers one more bus listener, which stays until that instance's onCleared runs.
    return provideInstance(netRepoProvider, executorProvider, aprepoProvider, wifiHandlerProvider, sessionMgrProvider, eventBusProvider, prefStoreProvider, retrofitProvider, syncRepoProvider);
  }

  public static JoinMeshViewModel provideInstance(
      Provider<NetworkRepository> netRepoProvider, Provider<AppExecutor> executorProvider,
      Provider<ApRepository> aprepoProvider, Provider<WifiHandler> wifiHandlerProvider,
      Provider<CJSSessionManager> sessionMgrProvider, Provider<CJSEventBus> eventBusProvider,
      Provider<PreferenceStore> prefStoreProvider, Provider<RetrofitHandler> retrofitProvider,
      Provider<SyncRepository> syncRepoProvider) {
    // Providers are resolved left to right in constructor order. Whether two view models share a
    // repository or the bus depends on each provider's scoping.
    return new JoinMeshViewModel(netRepoProvider.get(), executorProvider.get(), aprepoProvider.get(), wifiHandlerProvider.get(), sessionMgrProvider.get(), eventBusProvider.get(), prefStoreProvider.get(), retrofitProvider.get(), syncRepoProvider.get());
  }

  public static JoinMeshViewModel_Factory create(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<WifiHandler> wifiHandlerProvider, Provider<CJSSessionManager> sessionMgrProvider,
      Provider<CJSEventBus> eventBusProvider, Provider<PreferenceStore> prefStoreProvider,
      Provider<RetrofitHandler> retrofitProvider, Provider<SyncRepository> syncRepoProvider) {
    // Static equivalent of the constructor; keeps the providers without resolving them.
    return new JoinMeshViewModel_Factory(netRepoProvider, executorProvider, aprepoProvider, wifiHandlerProvider, sessionMgrProvider, eventBusProvider, prefStoreProvider, retrofitProvider, syncRepoProvider);
  }

  public static JoinMeshViewModel newJoinMeshViewModel(NetworkRepository netRepo,
      AppExecutor executor, ApRepository apRepo, WifiHandler wifiHandler,
      CJSSessionManager sessionMgr, CJSEventBus eventBus, PreferenceStore prefStore,
      RetrofitHandler meshApiHandler, SyncRepository syncRepo) {
    // Skips providers entirely because the caller supplies the instances. The new view model still
    // registers itself with the given event bus.
    return new JoinMeshViewModel(netRepo, executor, apRepo, wifiHandler, sessionMgr, eventBus, prefStore, meshApiHandler, syncRepo);
  }
}
