/*
 * Supplies ApRegistrationViewModel through four Providers, for the repository, session manager,
 * event bus and preference store. get resolves all four and constructs a new view model. create
 * wraps providers in a new factory, and newApRegistrationViewModel builds from ready values.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApRegistrationViewModel_Factory implements Factory<ApRegistrationViewModel> {
  private final Provider<ApRepository> aprepoProvider;

  private final Provider<CJSSessionManager> sessionManagerProvider;

  private final Provider<CJSEventBus> busProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public ApRegistrationViewModel_Factory(Provider<ApRepository> aprepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider, Provider<CJSEventBus> busProvider,
      Provider<PreferenceStore> prefStoreProvider) {
    this.aprepoProvider = aprepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.busProvider = busProvider;
    this.prefStoreProvider = prefStoreProvider;
  }

  @Override
  public ApRegistrationViewModel get() {
    // Each call produces a new view model. Because its constructor registers it on the event bus,
    // every instance built here becomes a bus listener.
    return provideInstance(aprepoProvider, sessionManagerProvider, busProvider, prefStoreProvider);
  }

  public static ApRegistrationViewModel provideInstance(
      Provider<ApRepository> aprepoProvider, Provider<CJSSessionManager> sessionManagerProvider,
      Provider<CJSEventBus> busProvider, Provider<PreferenceStore> prefStoreProvider) {
    // The providers are resolved left to right in the constructor's parameter order: repository,
    // session manager, bus, then preference store.
    return new ApRegistrationViewModel(aprepoProvider.get(), sessionManagerProvider.get(), busProvider.get(), prefStoreProvider.get());
  }

  public static ApRegistrationViewModel_Factory create(Provider<ApRepository> aprepoProvider,
      Provider<CJSSessionManager> sessionManagerProvider, Provider<CJSEventBus> busProvider,
      Provider<PreferenceStore> prefStoreProvider) {
    return new ApRegistrationViewModel_Factory(aprepoProvider, sessionManagerProvider, busProvider, prefStoreProvider);
  }

  public static ApRegistrationViewModel newApRegistrationViewModel(ApRepository apRepo,
      CJSSessionManager sessionMgr, CJSEventBus eventBus, PreferenceStore prefStore) {
    // No provider is involved; the caller supplies the four dependencies directly.
    return new ApRegistrationViewModel(apRepo, sessionMgr, eventBus, prefStore);
  }
}
