/*
 * Injects AppService's mesh monitor. injectMembers asks the provider for a MeshMonitor on each
 * call, and the static helper writes it straight into the package-visible field, so that field
 * must not be private. create is a static factory for the same injector.
 */
package com.quarirex.telsatix.connectedjobsite.core;

import com.quarirex.telsatix.connectedjobsite.webservices.MeshMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppService_MembersInjector implements MembersInjector<AppService> {
  private final Provider<MeshMonitor> mMeshMonitorProvider;

  public AppService_MembersInjector(Provider<MeshMonitor> mMeshMonitorProvider) {
    this.mMeshMonitorProvider = mMeshMonitorProvider;
  }

  public static MembersInjector<AppService> create(Provider<MeshMonitor> mMeshMonitorProvider) {
    return new AppService_MembersInjector(mMeshMonitorProvider);
  }

  @Override
  public void injectMembers(AppService instance) {
    injectMMeshMonitor(instance, mMeshMonitorProvider.get());
  }

  public static void injectMMeshMonitor(AppService instance, MeshMonitor mMeshMonitor) {
    instance.mMeshMonitor = mMeshMonitor;
  }
}
