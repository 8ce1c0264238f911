/*
 * Dagger members injector that sets ManageApFragment.viewModelFactory. injectMembers takes one
 * value from the Provider on every call and passes it to the static injectViewModelFactory, which
 * assigns the public field directly.
 */
package com.quarirex.telsatix.connectedjobsite.views.accesspoints;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageApFragment_MembersInjector implements MembersInjector<ManageApFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ManageApFragment_MembersInjector(
	  Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
	this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ManageApFragment> create(
	  Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
	return new ManageApFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManageApFragment instance) {
	// Because get() runs on each call, every injection receives whatever instance the provider
	// yields at that moment.
	injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ManageApFragment instance,
	  ViewModelProvider.Factory viewModelFactory) {
	instance.viewModelFactory = viewModelFactory;
  }
}
