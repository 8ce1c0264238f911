/*
 * Dagger Factory for EditSsidViewModel that holds one Provider per constructor argument and builds
 * a ViewModel from them on request. create wraps the providers in a factory, and get delegates to
 * the static provideInstance. provideInstance calls get() on each provider in constructor order
 * and passes the results to the constructor. newEditSsidViewModel does the same from ready-made
 * instances. Each get() call returns a new EditSsidViewModel, which registers itself with the
 * event bus in its constructor.
 */
package com.quarirex.telsatix.connectedjobsite;

import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NetworkMainHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSsidViewModel_Factory implements Factory<EditSsidViewModel> {
  /**
   * Providers are stored, not resolved, so dependencies are fetched again on each get(). Whether
   * they are shared instances depends on the scope of each provider.
   */
  private final Provider<NetworkRepository> netRepoProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<ApRepository> aprepoProvider;

  private final Provider<CJSSessionManager> sessionManagerProvider;

  private final Provider<CJSEventBus> busProvider;

  private final Provider<WifiHandler> wifiHandlerProvider;

  private final Provider<NetworkMainHelper> validationHelperProvider;

  public EditSsidViewModel_Factory(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider, Provider<CJSEventBus> busProvider,
      Provider<WifiHandler> wifiHandlerProvider,
      Provider<NetworkMainHelper> validationHelperProvider) {
    this.netRepoProvider = netRepoProvider;
    this.executorProvider = executorProvider;
    this.aprepoProvider = aprepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.busProvider = busProvider;
    this.wifiHandlerProvider = wifiHandlerProvider;
    this.validationHelperProvider = validationHelperProvider;
  }

  @Override
  public EditSsidViewModel get() {
    return provideInstance(netRepoProvider, executorProvider, aprepoProvider, sessionManagerProvider, busProvider, wifiHandlerProvider, validationHelperProvider);
  }

  public static EditSsidViewModel provideInstance(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider, Provider<CJSEventBus> busProvider,
      Provider<WifiHandler> wifiHandlerProvider,
      Provider<NetworkMainHelper> validationHelperProvider) {
    // Arguments are passed by position in the constructor's order: repository, executor, AP
    // repository, session manager, bus, Wi-Fi handler, validator. All seven types differ, so a
    // swapped pair fails to compile.
    return new EditSsidViewModel(netRepoProvider.get(), executorProvider.get(), aprepoProvider.get(), sessionManagerProvider.get(), busProvider.get(), wifiHandlerProvider.get(), validationHelperProvider.get());
  }

  public static EditSsidViewModel_Factory create(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider, Provider<CJSEventBus> busProvider,
      Provider<WifiHandler> wifiHandlerProvider,
      Provider<NetworkMainHelper> validationHelperProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new EditSsidViewModel_Factory(netRepoProvider, executorProvider, aprepoProvider, sessionManagerProvider, busProvider, wifiHandlerProvider, validationHelperProvider);
  }

  public static EditSsidViewModel newEditSsidViewModel(NetworkRepository netRepo,
      AppExecutor executor, ApRepository apRepo, CJSSessionManager sessionMgr, CJSEventBus bus,
      WifiHandler wifiHandler, NetworkMainHelper ssidValidator) {
    // Builds the ViewModel directly from dependencies the caller already holds, with no providers
    // involved.
    return new EditSsidViewModel(netRepo, executor, apRepo, sessionMgr, bus, wifiHandler, ssidValidator);
  }
}
