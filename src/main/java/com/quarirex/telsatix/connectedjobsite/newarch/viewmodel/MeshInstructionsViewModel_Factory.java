/*
 * Builds MeshInstructionsViewModel instances for Dagger from four providers, one per constructor
 * dependency. The factory keeps the providers, and each get() call goes through provideInstance.
 * provideInstance pulls one value from every provider and passes them to a new view model in
 * constructor order: network repository, executor, AP repository, preference store. create wraps a
 * set of providers in a new factory, while newMeshInstructionsViewModel skips providers and takes
 * ready instances.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeshInstructionsViewModel_Factory implements Factory<MeshInstructionsViewModel> {
  private final Provider<NetworkRepository> netRepoProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<ApRepository> aprepoProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  public MeshInstructionsViewModel_Factory(Provider<NetworkRepository> netRepoProvider,
      Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
      Provider<PreferenceStore> prefStoreProvider) {
    this.netRepoProvider = netRepoProvider;
    this.executorProvider = executorProvider;
    this.aprepoProvider = aprepoProvider;
    this.prefStoreProvider = prefStoreProvider;
  }

  @Override
  public MeshInstructionsViewModel get() {
    // Returns a new view model on every call; whether its dependencies are shared between calls
    // depends on how each provider is scoped.
    return provideInstance(netRepoProvider, executorProvider, aprepoProvider, prefStoreProvider);
  }

  public static MeshInstructionsViewModel provideInstance(
      Provider<NetworkRepository> netRepoProvider, Provider<AppExecutor> executorProvider,
      Provider<ApRepository> aprepoProvider, Provider<PreferenceStore> prefStoreProvider) {
    // Provider values are read here, not when the factory is built, so a failing provider throws
    // at this point.
    return new MeshInstructionsViewModel(netRepoProvider.get(), executorProvider.get(), aprepoProvider.get(), prefStoreProvider.get());
  }

  public static MeshInstructionsViewModel_Factory create(
      Provider<NetworkRepository> netRepoProvider, Provider<AppExecutor> executorProvider,
      Provider<ApRepository> aprepoProvider, Provider<PreferenceStore> prefStoreProvider) {
    return new MeshInstructionsViewModel_Factory(netRepoProvider, executorProvider, aprepoProvider, prefStoreProvider);
  }

  public static MeshInstructionsViewModel newMeshInstructionsViewModel(NetworkRepository netRepo,
      AppExecutor executor, ApRepository aprepo, PreferenceStore prefStore) {
    return new MeshInstructionsViewModel(netRepo, executor, aprepo, prefStore);
  }
}
