/*
 * Returns the PreferenceStore through AppModule.providePreferenceStore, which calls
 * PreferenceStore.getInstance instead of constructing one. The factory needs no providers because
 * the module method takes no arguments, and a null from getInstance surfaces as a
 * NullPointerException.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferenceStoreFactory implements Factory<PreferenceStore> {
  private final AppModule module;

  public AppModule_ProvidePreferenceStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferenceStore get() {
    return provideInstance(module);
  }

  public static PreferenceStore provideInstance(AppModule module) {
    return proxyProvidePreferenceStore(module);
  }

  public static AppModule_ProvidePreferenceStoreFactory create(AppModule module) {
    return new AppModule_ProvidePreferenceStoreFactory(module);
  }

  public static PreferenceStore proxyProvidePreferenceStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePreferenceStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
