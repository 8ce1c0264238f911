/*
 * Dagger factory for SyncRepository that keeps one provider for AppExecutor and one for SyncDao.
 * get calls provideInstance, which reads each provider once and constructs a new repository, so
 * two get calls give two instances. create builds the factory from providers, and
 * newSyncRepository builds the repository from plain instances.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.repository;

import com.quarirex.telsatix.connectedjobsite.newarch.db.SyncDao;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncRepository_Factory implements Factory<SyncRepository> {
    private final Provider<AppExecutor> apExecutorProvider;
    private final Provider<SyncDao> syncDaoProvider;

    public SyncRepository_Factory(Provider<AppExecutor> apExecutorProvider, Provider<SyncDao> syncDaoProvider)
    { this.apExecutorProvider = apExecutorProvider; this.syncDaoProvider = syncDaoProvider; }


    @Override
    public SyncRepository get() {
        return provideInstance(apExecutorProvider, syncDaoProvider);
    }

    public static SyncRepository provideInstance(Provider<AppExecutor> apExecutorProvider, Provider<SyncDao> syncDaoProvider) {
        return new SyncRepository(apExecutorProvider.get(),syncDaoProvider.get());
    }

    public static SyncRepository_Factory create(Provider<AppExecutor> apExecutorProvider, Provider<SyncDao> syncDaoProvider) {
        return new SyncRepository_Factory(apExecutorProvider, syncDaoProvider);
    }

    public static SyncRepository newSyncRepository(
            AppExecutor apExecutor, SyncDao syncDao
    ) {
        return new SyncRepository(apExecutor, syncDao);
    }
}
