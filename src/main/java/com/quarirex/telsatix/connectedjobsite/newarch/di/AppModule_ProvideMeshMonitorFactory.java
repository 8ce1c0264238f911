/*
 * Builds a MeshMonitor on each get from a CJSSessionManager and an AppExecutor, both pulled from
 * their providers and passed to AppModule.provideMeshMonitor. The module method is unscoped, so
 * repeated get calls yield distinct monitors. A null return is rejected with a
 * NullPointerException.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.webservices.MeshMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMeshMonitorFactory implements Factory<MeshMonitor> {
  private final AppModule module;

  private final Provider<CJSSessionManager> sessionManagerProvider;

  private final Provider<AppExecutor> executorProvider;

  /**
   * Stores the providers rather than resolved objects, so creating this factory does not obtain a
   * session manager or executor.
   */
  public AppModule_ProvideMeshMonitorFactory(AppModule module,
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<AppExecutor> executorProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MeshMonitor get() {
    return provideInstance(module, sessionManagerProvider, executorProvider);
  }

  public static MeshMonitor provideInstance(AppModule module,
      Provider<CJSSessionManager> sessionManagerProvider, Provider<AppExecutor> executorProvider) {
    // The session manager provider is resolved before the executor provider, in the argument order
    // of provideMeshMonitor.
    return proxyProvideMeshMonitor(module, sessionManagerProvider.get(), executorProvider.get());
  }

  public static AppModule_ProvideMeshMonitorFactory create(AppModule module,
      Provider<CJSSessionManager> sessionManagerProvider, Provider<AppExecutor> executorProvider) {
    return new AppModule_ProvideMeshMonitorFactory(module, sessionManagerProvider, executorProvider);
  }

  public static MeshMonitor proxyProvideMeshMonitor(AppModule instance,
      CJSSessionManager driver, AppExecutor executors) {
    return Preconditions.checkNotNull(instance.provideMeshMonitor(driver, executors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
