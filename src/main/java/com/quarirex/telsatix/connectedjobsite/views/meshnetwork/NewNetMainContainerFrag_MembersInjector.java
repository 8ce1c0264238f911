/*
 * Sets a NewNetMainContainerFrag's viewModelFactory field. injectMembers asks the provider for a
 * factory on each call and assigns it through the static injectViewModelFactory. The container
 * calls AndroidSupportInjection.inject in onAttach, so the field is expected to be set before
 * onCreate reads it.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewNetMainContainerFrag_MembersInjector implements MembersInjector<NewNetMainContainerFrag> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewNetMainContainerFrag_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewNetMainContainerFrag> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewNetMainContainerFrag_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewNetMainContainerFrag instance) {
    // Each call asks the provider again; whether the same factory comes back depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewNetMainContainerFrag instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
