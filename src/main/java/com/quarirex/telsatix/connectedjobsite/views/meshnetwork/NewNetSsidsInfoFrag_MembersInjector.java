/*
 * Sets a NewNetSsidsInfoFrag's viewModelFactory field. injectMembers takes a factory from the
 * stored provider on each call and hands it to the static injectViewModelFactory, which assigns
 * the field directly. The factory is therefore only present after injection has run on that
 * instance.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewNetSsidsInfoFrag_MembersInjector implements MembersInjector<NewNetSsidsInfoFrag> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewNetSsidsInfoFrag_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewNetSsidsInfoFrag> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewNetSsidsInfoFrag_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewNetSsidsInfoFrag instance) {
    // A fresh provider lookup happens per injection; whether that gives a shared or a new factory
    // depends on the binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewNetSsidsInfoFrag instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
