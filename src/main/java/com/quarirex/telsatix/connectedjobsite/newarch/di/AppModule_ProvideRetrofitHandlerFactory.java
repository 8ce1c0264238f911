/*
 * Dagger factory with no dependencies: get goes through provideInstance to
 * AppModule.provideRetrofitHandler, which returns RetrofitHandler.getInstance().
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRetrofitHandlerFactory implements Factory<RetrofitHandler> {
  private final AppModule module;

  /**
   * Only the module is kept, because the provider method takes no parameters.
   */
  public AppModule_ProvideRetrofitHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetrofitHandler get() {
    return provideInstance(module);
  }

  public static RetrofitHandler provideInstance(AppModule module) {
    return proxyProvideRetrofitHandler(module);
  }

  public static AppModule_ProvideRetrofitHandlerFactory create(AppModule module) {
    return new AppModule_ProvideRetrofitHandlerFactory(module);
  }

  public static RetrofitHandler proxyProvideRetrofitHandler(AppModule instance) {
    // If getInstance returns null, checkNotNull throws NullPointerException here instead of
    // letting null reach an injection site.
    return Preconditions.checkNotNull(instance.provideRetrofitHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
