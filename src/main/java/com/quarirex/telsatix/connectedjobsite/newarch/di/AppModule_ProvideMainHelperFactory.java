/*
 * Creates a NetworkMainHelper on each get by fetching a Context from contextProvider and passing
 * it to AppModule.provideMainHelper. Because that module method is unscoped, each injection point
 * receives its own helper.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import android.content.Context;

import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NetworkMainHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMainHelperFactory implements Factory<NetworkMainHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMainHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMainHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static NetworkMainHelper provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched on each call rather than stored, so this factory keeps no context
    // reference of its own.
    return proxyProvideMainHelper(module, contextProvider.get());
  }

  public static AppModule_ProvideMainHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMainHelperFactory(module, contextProvider);
  }

  public static NetworkMainHelper proxyProvideMainHelper(AppModule instance, Context context) {
    // A null helper from the module triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideMainHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
