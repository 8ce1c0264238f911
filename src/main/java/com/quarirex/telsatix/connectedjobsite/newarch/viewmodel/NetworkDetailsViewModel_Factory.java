/*
 * Dagger Factory that builds NetworkDetailsViewModel from one Provider per constructor dependency.
 * get() pulls a value from every provider and constructs a new view model, so each call yields a
 * separate instance that registers itself on the event bus. create wraps providers into a factory,
 * provideInstance constructs from providers, and newNetworkDetailsViewModel constructs from
 * already-resolved instances.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkDetailsViewModel_Factory implements Factory<NetworkDetailsViewModel> {
  /**
   * Providers are kept rather than their values, so dependencies are resolved at each get() call,
   * not when the factory is built.
   */
  private final Provider<NetworkRepository> netRepoProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<ApRepository> aprepoProvider;

  private final Provider<WifiHandler> wifiHandlerProvider;

  private final Provider<RetrofitHandler> retrofitProvider;

  private final Provider<CJSEventBus> busProvider;

  private final Provider<CJSSessionManager> sessionManagerProvider;

  public NetworkDetailsViewModel_Factory(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<WifiHandler> wifiHandlerProvider, Provider<RetrofitHandler> retrofitProvider,
      Provider<CJSEventBus> busProvider,
      Provider<CJSSessionManager> sessionManagerProvider) {
    this.netRepoProvider = netRepoProvider;
    this.executorProvider = executorProvider;
    this.aprepoProvider = aprepoProvider;
    this.wifiHandlerProvider = wifiHandlerProvider;
    this.retrofitProvider = retrofitProvider;
    this.busProvider = busProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, creating a fresh instance per call.
   */
  @Override
  public NetworkDetailsViewModel get() {
    return provideInstance(netRepoProvider, executorProvider, aprepoProvider, wifiHandlerProvider, retrofitProvider, busProvider, sessionManagerProvider);
  }

  /**
   * Calls each provider's get() once, in constructor parameter order, and passes the results
   * straight to the constructor.
   */
  public static NetworkDetailsViewModel provideInstance(
      Provider<NetworkRepository> netRepoProvider, Provider<AppExecutor> executorProvider,
      Provider<ApRepository> aprepoProvider, Provider<WifiHandler> wifiHandlerProvider,
      Provider<RetrofitHandler> retrofitProvider,
      Provider<CJSEventBus> busProvider,
      Provider<CJSSessionManager> sessionManagerProvider) {
    return new NetworkDetailsViewModel(netRepoProvider.get(), executorProvider.get(), aprepoProvider.get(), wifiHandlerProvider.get(), retrofitProvider.get(), busProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers without resolving any of them.
   */
  public static NetworkDetailsViewModel_Factory create(
      Provider<NetworkRepository> netRepoProvider, Provider<AppExecutor> executorProvider,
      Provider<ApRepository> aprepoProvider, Provider<WifiHandler> wifiHandlerProvider,
      Provider<RetrofitHandler> retrofitProvider,
      Provider<CJSEventBus> busProvider,
      Provider<CJSSessionManager> sessionManagerProvider) {
    return new NetworkDetailsViewModel_Factory(netRepoProvider, executorProvider, aprepoProvider, wifiHandlerProvider, retrofitProvider, busProvider, sessionManagerProvider);
  }

  /**
   * Builds the view model from dependencies the caller has already obtained, bypassing providers.
   */
  public static NetworkDetailsViewModel newNetworkDetailsViewModel(NetworkRepository netRepo,
      AppExecutor executor, ApRepository apRepo, WifiHandler wifiHandler,
      RetrofitHandler retrofitHandler, CJSEventBus eventBus,
      CJSSessionManager sessionManager) {
    return new NetworkDetailsViewModel(netRepo, executor, apRepo, wifiHandler, retrofitHandler, eventBus, sessionManager);
  }
}
