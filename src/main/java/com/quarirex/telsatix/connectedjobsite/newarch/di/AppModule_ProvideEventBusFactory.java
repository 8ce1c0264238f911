/*
 * Dagger factory for the CJSEventBus: get goes through provideInstance to proxyProvideEventBus,
 * which calls the module's provideEventBus. It takes no provider inputs and caches nothing.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory for CJSEventBus; it has no dependencies and defers to the static instance
 * through the module.
 */
public final class AppModule_ProvideEventBusFactory implements Factory<CJSEventBus> {
  private final AppModule module;

  public AppModule_ProvideEventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CJSEventBus get() {
    return provideInstance(module);
  }

  public static CJSEventBus provideInstance(AppModule module) {
    return proxyProvideEventBus(module);
  }

  public static AppModule_ProvideEventBusFactory create(AppModule module) {
    return new AppModule_ProvideEventBusFactory(module);
  }

  public static CJSEventBus proxyProvideEventBus(AppModule instance) {
    // A null bus is rejected with a NullPointerException carrying this message, because the
    // provides method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
