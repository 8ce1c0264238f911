/*
 * Sets ApTracePathFragment's viewModelFactory field from a Provider: injectMembers fetches a
 * factory and hands it to the static injectViewModelFactory, which writes the public field
 * directly.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApTracePathFragment_MembersInjector implements MembersInjector<ApTracePathFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ApTracePathFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ApTracePathFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ApTracePathFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ApTracePathFragment instance) {
    // get() is called on each injection, so whether fragments share one factory depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ApTracePathFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
