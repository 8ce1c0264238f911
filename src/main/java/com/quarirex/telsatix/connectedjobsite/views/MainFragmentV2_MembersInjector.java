/*
 * Sets a MainFragmentV2's viewModelFactory field from a Provider. create wraps the provider in an
 * injector. Each injectMembers call fetches one factory from the provider and assigns it through
 * the static injectViewModelFactory, which can also be called directly with a factory.
 */
package com.quarirex.telsatix.connectedjobsite.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragmentV2_MembersInjector implements MembersInjector<MainFragmentV2> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainFragmentV2_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainFragmentV2> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainFragmentV2_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainFragmentV2 instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainFragmentV2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
