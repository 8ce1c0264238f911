/*
 * Supplies ApMapViewModel instances through dagger's Factory interface, holding one Provider per
 * constructor dependency. get() delegates to provideInstance, which pulls a value from every
 * Provider and calls the constructor. Each call therefore yields a new view model with its own
 * handler thread and bus registration. create builds the factory from Providers, and
 * newApMapViewModel builds a view model directly from ready-made dependencies.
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

public final class ApMapViewModel_Factory implements Factory<ApMapViewModel> {
  /**
   * Providers are kept rather than their values, so dependencies are resolved at each get() and
   * not when the factory is built.
   */
  private final Provider<NetworkRepository> netRepoProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<ApRepository> aprepoProvider;

  private final Provider<WifiHandler> wifiHandlerProvider;

  private final Provider<RetrofitHandler> retrofitProvider;

  private final Provider<CJSEventBus> busProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  /**
   * Parameter order follows the ApMapViewModel constructor, and each Provider is stored unchanged.
   */
  public ApMapViewModel_Factory(Provider<NetworkRepository> netRepoProvider,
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

  /**
   * Each call constructs a fresh view model; nothing is cached here, so any reuse has to come from
   * the caller.
   */
  @Override
  public ApMapViewModel get() {
    return provideInstance(netRepoProvider, executorProvider, aprepoProvider, wifiHandlerProvider, retrofitProvider, busProvider, prefStoreProvider);
  }

  /**
   * Calls get() on each of the seven Providers in constructor order and passes the results
   * straight to the constructor.
   */
  public static ApMapViewModel provideInstance(Provider<NetworkRepository> netRepoProvider, Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider, Provider<WifiHandler> wifiHandlerProvider, Provider<RetrofitHandler> retrofitProvider, Provider<CJSEventBus> busProvider, Provider<PreferenceStore> prefStoreProvider) {
    return new ApMapViewModel(netRepoProvider.get(), executorProvider.get(), aprepoProvider.get(), wifiHandlerProvider.get(), retrofitProvider.get(), busProvider.get(), prefStoreProvider.get());
  }

  /**
   * Static entry point that only wraps the Providers; no dependency is resolved until get() is
   * called.
   */
  public static ApMapViewModel_Factory create(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<WifiHandler> wifiHandlerProvider, Provider<RetrofitHandler> retrofitProvider,
      Provider<CJSEventBus> busProvider, Provider<PreferenceStore> prefStoreProvider) {
    return new ApMapViewModel_Factory(netRepoProvider, executorProvider, aprepoProvider, wifiHandlerProvider, retrofitProvider, busProvider, prefStoreProvider);
  }

  /**
   * Skips Providers entirely, for callers that already hold the dependency instances.
   */
  public static ApMapViewModel newApMapViewModel(NetworkRepository netRepo, AppExecutor executor,
      ApRepository apRepo, WifiHandler wifiHandler, RetrofitHandler retrofitHandler,
      CJSEventBus eventBus, PreferenceStore prefStore) {
    return new ApMapViewModel(netRepo, executor, apRepo, wifiHandler, retrofitHandler, eventBus, prefStore);
  }
}
