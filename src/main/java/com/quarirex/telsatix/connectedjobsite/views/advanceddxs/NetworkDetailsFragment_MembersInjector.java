/*
 * Dagger members injector for NetworkDetailsFragment. create wraps a provider, injectMembers asks
 * that provider for a factory, and injectViewModelFactory assigns the factory directly to the
 * fragment's public field.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets viewModelFactory on a NetworkDetailsFragment. A new factory is taken from the provider for
 * each injectMembers call.
 */
public final class NetworkDetailsFragment_MembersInjector implements MembersInjector<NetworkDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NetworkDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NetworkDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NetworkDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NetworkDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, this can set a factory the caller already holds, with no injector instance. It
   * depends on viewModelFactory staying public and non-final.
   */
  public static void injectViewModelFactory(NetworkDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
