/*
 * Sets JoinNetworkFragment's public viewModelFactory field from a Provider. injectMembers asks the
 * provider for a factory on each call and passes it to the static injectViewModelFactory, which
 * performs the plain field assignment; create is a static shortcut to the constructor.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class JoinNetworkFragment_MembersInjector
    implements MembersInjector<JoinNetworkFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public JoinNetworkFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JoinNetworkFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new JoinNetworkFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JoinNetworkFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JoinNetworkFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The direct write to the field is why viewModelFactory in the fragment cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
