/*
 * Builds DashboardViewModel instances from ten Providers, one for each constructor dependency, as
 * a Dagger Factory. The constructor only stores the providers. Each get call goes through
 * provideInstance, which asks every provider for a value and passes the results to the
 * DashboardViewModel constructor in its parameter order. create wraps a set of providers in a new
 * factory. newDashboardViewModel builds directly from ready dependencies without touching any
 * provider.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.AccountRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.SyncRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<ApRepository> apRepoProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<NetworkRepository> netRepoProvider;

  private final Provider<WifiHandler> wifiHandlerProvider;

  private final Provider<CJSEventBus> eventBusProvider;

  private final Provider<CJSSessionManager> sessionManagerProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  private final Provider<RetrofitHandler> retrofitHandlerProvider;

  private final Provider<AccountRepository> accRepoProvider;

  private final Provider<SyncRepository> syncRepoProvider;

  /**
   * All ten providers are kept unresolved, so a failing provider only surfaces later, when get
   * runs.
   */
  public DashboardViewModel_Factory(Provider<ApRepository> apRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<NetworkRepository> netRepoProvider,
      Provider<WifiHandler> wifiHandlerProvider, Provider<CJSEventBus> eventBusProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<PreferenceStore> prefStoreProvider,
      Provider<RetrofitHandler> retrofitHandlerProvider, Provider<AccountRepository> accRepoProvider,
      Provider<SyncRepository> syncRepoProvider) {
    this.apRepoProvider = apRepoProvider;
    this.executorProvider = executorProvider;
    this.netRepoProvider = netRepoProvider;
    this.wifiHandlerProvider = wifiHandlerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.retrofitHandlerProvider = retrofitHandlerProvider;
    this.accRepoProvider = accRepoProvider;
    this.syncRepoProvider = syncRepoProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Delegates to the static builder; each call returns a new view model rather than a shared
    // one.
    return provideInstance(apRepoProvider, executorProvider, netRepoProvider, wifiHandlerProvider, eventBusProvider, sessionManagerProvider, prefStoreProvider, retrofitHandlerProvider, accRepoProvider, syncRepoProvider);
  }

  public static DashboardViewModel provideInstance(Provider<ApRepository> apRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<NetworkRepository> netRepoProvider,
      Provider<WifiHandler> wifiHandlerProvider, Provider<CJSEventBus> eventBusProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<PreferenceStore> prefStoreProvider,
      Provider<RetrofitHandler> retrofitHandlerProvider, Provider<AccountRepository> accRepoProvider,
      Provider<SyncRepository> syncRepoProvider) {
    // Arguments are evaluated left to right: AP repository, executor, network repository, wifi
    // handler, event bus, session manager, preference store, retrofit handler, account repository,
    // then sync repository. This positional order must match the constructor. It differs from the
    // order in ApMonitorViewModel_Factory, which starts with the network repository. All ten types
    // differ, so a misplaced argument fails to compile rather than wiring the wrong dependency.
    return new DashboardViewModel(apRepoProvider.get(), executorProvider.get(), netRepoProvider.get(), wifiHandlerProvider.get(), eventBusProvider.get(), sessionManagerProvider.get(), prefStoreProvider.get(), retrofitHandlerProvider.get(), accRepoProvider.get(), syncRepoProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<ApRepository> apRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<NetworkRepository> netRepoProvider,
      Provider<WifiHandler> wifiHandlerProvider, Provider<CJSEventBus> eventBusProvider,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<PreferenceStore> prefStoreProvider,
      Provider<RetrofitHandler> retrofitHandlerProvider, Provider<AccountRepository> accRepoProvider,
      Provider<SyncRepository> syncRepoProvider) {
    // Takes the ten providers in the same order as the constructor.
    return new DashboardViewModel_Factory(apRepoProvider, executorProvider, netRepoProvider, wifiHandlerProvider, eventBusProvider, sessionManagerProvider, prefStoreProvider, retrofitHandlerProvider, accRepoProvider, syncRepoProvider);
  }

  public static DashboardViewModel newDashboardViewModel(ApRepository apRepo, AppExecutor executor,
      NetworkRepository netRepository, WifiHandler wifiHandler, CJSEventBus eventBus,
      CJSSessionManager sessionManager, PreferenceStore prefStore,
      RetrofitHandler retrofitHandler, AccountRepository accRepository, SyncRepository syncRepo) {
    // Uses the same constructor and argument order as provideInstance, but with instances the
    // caller already has.
    return new DashboardViewModel(apRepo, executor, netRepository, wifiHandler, eventBus, sessionManager, prefStore, retrofitHandler, accRepository, syncRepo);
  }
}
