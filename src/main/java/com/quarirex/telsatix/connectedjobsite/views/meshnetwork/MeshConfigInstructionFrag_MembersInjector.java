/*
 * Supplies a MeshConfigInstructionFrag with its ViewModelProvider.Factory. injectMembers takes a
 * factory from the held Provider and hands it to the static injectViewModelFactory, which writes
 * it straight into the fragment's public viewModelFactory field.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeshConfigInstructionFrag_MembersInjector implements MembersInjector<MeshConfigInstructionFrag> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeshConfigInstructionFrag_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeshConfigInstructionFrag> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeshConfigInstructionFrag_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeshConfigInstructionFrag instance) {
    // get() is called on every injection, so each fragment gets whatever factory the provider
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeshConfigInstructionFrag instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
