/*
 * Supplies WifiHandler by taking a Context from contextProvider and passing it to
 * AppModule.provideWifiHandler. Each get constructs a new WifiHandler, so the single instance that
 * the module's @Singleton asks for relies on caching outside this class.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import android.content.Context;

import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWifiHandlerFactory implements Factory<WifiHandler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWifiHandlerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiHandler get() {
    return provideInstance(module, contextProvider);
  }

  public static WifiHandler provideInstance(AppModule module, Provider<Context> contextProvider) {
    // The context is resolved inside get, so an exception from the context provider reaches the
    // injecting caller.
    return proxyProvideWifiHandler(module, contextProvider.get());
  }

  public static AppModule_ProvideWifiHandlerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWifiHandlerFactory(module, contextProvider);
  }

  public static WifiHandler proxyProvideWifiHandler(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideWifiHandler(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
