/*
 * Dagger Factory for ActivityMainViewModel that holds one Provider per constructor dependency:
 * network repository, executor, AP repository, session manager, preference store and event bus.
 * get() delegates to the static provideInstance. That resolves each provider and calls the
 * constructor, so each call returns a new view model that registers itself on the bus. create
 * builds the factory from providers, and newActivityMainViewModel skips providers when the caller
 * already holds the dependencies.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityMainViewModel_Factory implements Factory<ActivityMainViewModel> {
  private final Provider<NetworkRepository> netRepoProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<ApRepository> aprepoProvider;

  private final Provider<CJSSessionManager> sessionManagerProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  private final Provider<CJSEventBus> busProvider;

  /**
   * Keeps the providers unresolved; no dependency is fetched until a view model is built.
   */
  public ActivityMainViewModel_Factory(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<PreferenceStore> prefStoreProvider, Provider<CJSEventBus> busProvider) {
    this.netRepoProvider = netRepoProvider;
    this.executorProvider = executorProvider;
    this.aprepoProvider = aprepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.busProvider = busProvider;
  }

  @Override
  public ActivityMainViewModel get() {
    // Passes the providers in the view model constructor's parameter order.
    return provideInstance(netRepoProvider, executorProvider, aprepoProvider, sessionManagerProvider, prefStoreProvider, busProvider);
  }

  public static ActivityMainViewModel provideInstance(
      Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider,
      Provider<ApRepository> aprepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<PreferenceStore> prefStoreProvider,
      Provider<CJSEventBus> busProvider) {
    // Each provider is resolved once per build; whether two builds share a repository or bus
    // depends on how those providers are scoped.
    return new ActivityMainViewModel(
        netRepoProvider.get(),
        executorProvider.get(),
        aprepoProvider.get(),
        sessionManagerProvider.get(),
            prefStoreProvider.get(),
        busProvider.get()
    );
  }

  /**
   * Only wraps the providers in a factory; nothing is resolved here.
   */
  public static ActivityMainViewModel_Factory create(
      Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider,
      Provider<ApRepository> aprepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<PreferenceStore> prefStoreProvider,
      Provider<CJSEventBus> busProvider) {
    return new ActivityMainViewModel_Factory(netRepoProvider, executorProvider, aprepoProvider, sessionManagerProvider, prefStoreProvider, busProvider);
  }

  /**
   * Builds the view model from resolved dependencies; like the other paths, the new instance adds
   * itself as a bus listener.
   */
  public static ActivityMainViewModel newActivityMainViewModel(NetworkRepository networkRepo,
      AppExecutor appExecutor, ApRepository apRepository, CJSSessionManager sessionManager,
      PreferenceStore prefStore,
                                                               CJSEventBus busProvider) {
    return new ActivityMainViewModel(networkRepo, appExecutor, apRepository, sessionManager, prefStore, busProvider);
  }
}
