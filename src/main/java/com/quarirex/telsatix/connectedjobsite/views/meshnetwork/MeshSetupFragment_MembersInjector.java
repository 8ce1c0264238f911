/*
 * Supplies a MeshSetupFragment with its ViewModelProvider.Factory. injectMembers takes a factory
 * from the held Provider and passes it to the static injectViewModelFactory, which assigns the
 * fragment's public field.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeshSetupFragment_MembersInjector implements MembersInjector<MeshSetupFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeshSetupFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeshSetupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeshSetupFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeshSetupFragment instance) {
    // Runs from AndroidSupportInjection.inject in the fragment's onAttach, before onCreate reads
    // the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeshSetupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
