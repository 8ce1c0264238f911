/*
 * Dagger members injector for AddWifiAPFragment: it asks its provider for a
 * ViewModelProvider.Factory and assigns it to the fragment's public viewModelFactory field.
 */
package com.quarirex.telsatix.connectedjobsite.views.accesspoints;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWifiAPFragment_MembersInjector implements MembersInjector<AddWifiAPFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddWifiAPFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddWifiAPFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddWifiAPFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddWifiAPFragment instance) {
    // Calls the provider on every injection, then delegates to the static setter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which works only because viewModelFactory is public.
   */
  public static void injectViewModelFactory(AddWifiAPFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
