/*
 * Builds EditApViewModel instances for Dagger. It holds one javax.inject.Provider for each
 * constructor dependency: the AP, network and sync repositories, the session manager, event bus,
 * Wi-Fi handler, executor, preference store and Retrofit handler. get() passes the stored
 * providers to the static provideInstance, which calls get() on each provider and hands the
 * results to the EditApViewModel constructor. create() is a static equivalent of the constructor.
 * newEditApViewModel skips providers when the caller already holds the instances.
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

public final class EditApViewModel_Factory implements Factory<EditApViewModel> {
  /**
   * Providers are stored instead of resolved objects, so each dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  private final Provider<ApRepository> apRepoProvider;

  private final Provider<CJSSessionManager> sessionManagerProvider;

  private final Provider<CJSEventBus> cjsEventBusProvider;

  private final Provider<WifiHandler> wifiHandlerProvider;

  private final Provider<NetworkRepository> netRepoProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  private final Provider<RetrofitHandler> retrofitProvider;

  private final Provider<SyncRepository> syncrepoProvider;

  /**
   * Only assigns the nine providers, so building the factory never calls any of them.
   */
  public EditApViewModel_Factory(Provider<ApRepository> apRepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<CJSEventBus> cjsEventBusProvider, Provider<WifiHandler> wifiHandlerProvider,
      Provider<NetworkRepository> netRepoProvider, Provider<AppExecutor> executorProvider,
      Provider<PreferenceStore> prefStoreProvider, Provider<RetrofitHandler> retrofitProvider,
      Provider<SyncRepository> syncrepoProvider) {
    this.apRepoProvider = apRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cjsEventBusProvider = cjsEventBusProvider;
    this.wifiHandlerProvider = wifiHandlerProvider;
    this.netRepoProvider = netRepoProvider;
    this.executorProvider = executorProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.retrofitProvider = retrofitProvider;
    this.syncrepoProvider = syncrepoProvider;
  }

  @Override
  public EditApViewModel get() {
    // Produces a new EditApViewModel on every call. Whether its dependencies are shared between
    // calls depends on how each provider is scoped, not on this class.
    return provideInstance(apRepoProvider, sessionManagerProvider, cjsEventBusProvider, wifiHandlerProvider, netRepoProvider, executorProvider, prefStoreProvider, retrofitProvider, syncrepoProvider);
  }

  public static EditApViewModel provideInstance(Provider<ApRepository> apRepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<CJSEventBus> cjsEventBusProvider, Provider<WifiHandler> wifiHandlerProvider,
      Provider<NetworkRepository> netRepoProvider, Provider<AppExecutor> executorProvider,
      Provider<PreferenceStore> prefStoreProvider, Provider<RetrofitHandler> retrofitProvider,
      Provider<SyncRepository> syncrepoProvider) {
    // Arguments follow the EditApViewModel constructor order, which starts with the AP repository
    // and differs from the JoinMeshViewModel order. The providers are called left to right in that
    // order.
    return new EditApViewModel(apRepoProvider.get(), sessionManagerProvider.get(), cjsEventBusProvider.get(), wifiHandlerProvider.get(), netRepoProvider.get(), executorProvider.get(), prefStoreProvider.get(), retrofitProvider.get(), syncrepoProvider.get());
  }

  public static EditApViewModel_Factory create(Provider<ApRepository> apRepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<CJSEventBus> cjsEventBusProvider, Provider<WifiHandler> wifiHandlerProvider,
      Provider<NetworkRepository> netRepoProvider, Provider<AppExecutor> executorProvider,
      Provider<PreferenceStore> prefStoreProvider, Provider<RetrofitHandler> retrofitProvider,
      Provider<SyncRepository> syncrepoProvider) {
    // Keeps the providers as given and resolves none of them; resolution happens later in get().
    return new EditApViewModel_Factory(apRepoProvider, sessionManagerProvider, cjsEventBusProvider, wifiHandlerProvider, netRepoProvider, executorProvider, prefStoreProvider, retrofitProvider, syncrepoProvider);
  }

  /**
   * Takes ready instances rather than providers, so nothing is looked up. The argument order again
   * matches the EditApViewModel constructor.
   */
  public static EditApViewModel newEditApViewModel(ApRepository apRepo,
      CJSSessionManager sessionMgr, CJSEventBus eventBus, WifiHandler wifiHandler,
      NetworkRepository netRepo, AppExecutor executor, PreferenceStore prefStore,
      RetrofitHandler mMeshApiHandler, SyncRepository syncrepo) {
    return new EditApViewModel(apRepo, sessionMgr, eventBus, wifiHandler, netRepo, executor, prefStore, mMeshApiHandler, syncrepo);
  }
}
