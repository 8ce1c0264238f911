/*
 * Dagger factory for MeshMonitor. get() pulls a session manager and an executor from their
 * providers and builds a new MeshMonitor on every call, so no instance is cached. create wraps the
 * two providers, and newMeshMonitor builds one directly from ready dependencies.
 */
package com.quarirex.telsatix.connectedjobsite.webservices;

import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeshMonitor_Factory implements Factory<MeshMonitor> {
  private final Provider<CJSSessionManager> sessionManagerProvider;

  private final Provider<AppExecutor> executorProvider;

  public MeshMonitor_Factory(Provider<CJSSessionManager> sessionManagerProvider,
      Provider<AppExecutor> executorProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MeshMonitor get() {  
    return provideInstance(sessionManagerProvider, executorProvider);
  }

  public static MeshMonitor provideInstance(
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<AppExecutor> executorProvider) {
    // Providers are read in constructor order: the session manager first, then the executor.
    return new MeshMonitor(
      sessionManagerProvider.get(), executorProvider.get());
  }

  public static MeshMonitor_Factory create(
      Provider<CJSSessionManager> sessionManagerProvider,
      Provider<AppExecutor> executorProvider) {
    return new MeshMonitor_Factory(sessionManagerProvider, executorProvider);
  }

  public static MeshMonitor newMeshMonitor(CJSSessionManager sessionManager, AppExecutor executor) {
    return new MeshMonitor(sessionManager, executor);
  }
}
