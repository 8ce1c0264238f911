/*
 * Produces the ViewModelProvider.Factory binding. get asks vmSubcomponentProvider for a
 * ViewModelSubcomponent.Builder and passes it to AppModule.provideViewModelFactory, which builds
 * the subcomponent and wraps it in CjsViewModelFactory.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<ViewModelSubcomponent.Builder> vmSubcomponentProvider;

  public AppModule_ProvideViewModelFactoryFactory(AppModule module,
      Provider<ViewModelSubcomponent.Builder> vmSubcomponentProvider) {
    this.module = module;
    this.vmSubcomponentProvider = vmSubcomponentProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, vmSubcomponentProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<ViewModelSubcomponent.Builder> vmSubcomponentProvider) {
    // Each call obtains a builder, and the module calls build on it, so repeated get calls create
    // separate subcomponents and factories unless scoping outside this class caches the result.
    return proxyProvideViewModelFactory(module, vmSubcomponentProvider.get());
  }

  public static AppModule_ProvideViewModelFactoryFactory create(AppModule module,
      Provider<ViewModelSubcomponent.Builder> vmSubcomponentProvider) {
    return new AppModule_ProvideViewModelFactoryFactory(module, vmSubcomponentProvider);
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(AppModule instance,
      ViewModelSubcomponent.Builder builder) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
