/*
 * Builds ApMonitorViewModel instances from seven Providers, one for each constructor dependency,
 * as a Dagger Factory. The constructor only stores the providers. Each get call goes through
 * provideInstance, which asks every provider for a value and passes the results to the
 * ApMonitorViewModel constructor in its parameter order. create wraps a set of providers in a new
 * factory. newApMonitorViewModel skips providers entirely for callers that already hold the
 * dependencies.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApMonitorViewModel_Factory implements Factory<ApMonitorViewModel> {
  private final Provider<NetworkRepository> netRepoProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<ApRepository> aprepoProvider;

  private final Provider<WifiHandler> wifiHandlerProvider;

  private final Provider<RetrofitHandler> retrofitProvider;

  private final Provider<CJSEventBus> busProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  /**
   * No provider is resolved here, so any problem in a provider only shows up later, when get is
   * called.
   */
  public ApMonitorViewModel_Factory(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<WifiHandler> wifiHandlerProvider, Provider<RetrofitHandler> retrofitProvider,
      Provider<CJSEventBus> busProvider, Provider<PreferenceStore> prefStoreProvider) {
    this.netRepoProvider = netRepoProvider;
    this.executorProvider = executorProvider;
    this.aprepoProvider = aprepoProvider;
    this.wifiHandlerProvider = wifiHandlerProvider;
    this.retrofitProvider = retrofitProvider;
    this.busProvider = busProvider;
    this.prefStoreProvider = prefStoreProvider;
  }

  @Override
  public ApMonitorViewModel get() {
    // Delegates to the static builder so that the instance path and the static path share one
    // construction rule. Each call yields a new view model built from whatever the providers
    // return at that moment.
    return provideInstance(netRepoProvider, executorProvider, aprepoProvider, wifiHandlerProvider, retrofitProvider, busProvider, prefStoreProvider);
  }

  public static ApMonitorViewModel provideInstance(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<WifiHandler> wifiHandlerProvider, Provider<RetrofitHandler> retrofitProvider,
      Provider<CJSEventBus> busProvider, Provider<PreferenceStore> prefStoreProvider) {
    // Java evaluates arguments left to right, so the providers are queried in this order, from the
    // network repository to the preference store. The order is positional and must match the
    // constructor's parameters; here all seven types differ, so a misplaced argument fails to
    // compile.
    return new ApMonitorViewModel(netRepoProvider.get(), executorProvider.get(), aprepoProvider.get(), wifiHandlerProvider.get(), retrofitProvider.get(), busProvider.get(), prefStoreProvider.get());
  }

  public static ApMonitorViewModel_Factory create(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<WifiHandler> wifiHandlerProvider, Provider<RetrofitHandler> retrofitProvider,
      Provider<CJSEventBus> busProvider, Provider<PreferenceStore> prefStoreProvider) {
    // Takes the same seven providers as the constructor, in the same order.
    return new ApMonitorViewModel_Factory(netRepoProvider, executorProvider, aprepoProvider, wifiHandlerProvider, retrofitProvider, busProvider, prefStoreProvider);
  }

  public static ApMonitorViewModel newApMonitorViewModel(NetworkRepository netRepo,
      AppExecutor executor, ApRepository apRepo, WifiHandler wifiHandler,
      RetrofitHandler retrofitHandler, CJSEventBus eventBus, PreferenceStore prefStore) {
    // Performs the same constructor call as provideInstance but takes ready values, so no provider
    // is consulted.
    return new ApMonitorViewModel(netRepo, executor, apRepo, wifiHandler, retrofitHandler, eventBus, prefStore);
  }
}
