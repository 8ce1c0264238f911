/*
 * Supplies CjsViewModelFactory from a ViewModelSubcomponent provider. get resolves the provider
 * and constructs the factory, create wraps a provider, and newCjsViewModelFactory takes the
 * subcomponent directly.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import com.quarirex.telsatix.connectedjobsite.newarch.di.ViewModelSubcomponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CjsViewModelFactory_Factory implements Factory<CjsViewModelFactory> {
  private final Provider<ViewModelSubcomponent> subcomponentProvider;

  public CjsViewModelFactory_Factory(Provider<ViewModelSubcomponent> subcomponentProvider) {
    this.subcomponentProvider = subcomponentProvider;
  }

  @Override
  public CjsViewModelFactory get() {
    return provideInstance(subcomponentProvider);
  }

  public static CjsViewModelFactory provideInstance(
      Provider<ViewModelSubcomponent> subcomponentProvider) {
    // Each call builds a new factory and refills its creator map; nothing in this class caches the
    // result.
    return new CjsViewModelFactory(subcomponentProvider.get());
  }

  public static CjsViewModelFactory_Factory create(
      Provider<ViewModelSubcomponent> subcomponentProvider) {
    return new CjsViewModelFactory_Factory(subcomponentProvider);
  }

  public static CjsViewModelFactory newCjsViewModelFactory(ViewModelSubcomponent subcomponent) {
    return new CjsViewModelFactory(subcomponent);
  }
}
