/*
 * Sets the fragment's public viewModelFactory field from a Provider. injectMembers asks the
 * provider for a factory on each call and passes it to the static helper, which assigns the field
 * directly. A caller can also use the helper alone with a factory it already holds. Because the
 * assignment is direct, the field cannot be made private without changing this class.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class ApMonitorFragment_MembersInjector implements MembersInjector<ApMonitorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ApMonitorFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ApMonitorFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ApMonitorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ApMonitorFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ApMonitorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
