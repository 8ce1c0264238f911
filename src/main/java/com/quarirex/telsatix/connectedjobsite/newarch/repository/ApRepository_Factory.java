/*
 * Dagger factory for ApRepository. get and provideInstance read one value from the executor
 * provider and one from the APInfoDao provider and pass them to the constructor, giving a new
 * repository on each get. create stores the two providers, and newApRepository skips providers and
 * builds directly from instances.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.repository;

import com.quarirex.telsatix.connectedjobsite.newarch.db.APInfoDao;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApRepository_Factory implements Factory<ApRepository> {
    private final Provider<AppExecutor> executorProvider;
    private final Provider<APInfoDao> apDaoProvider;

    public ApRepository_Factory(Provider<AppExecutor> executorProvider, Provider<APInfoDao> apDaoProvider)
    { this.executorProvider = executorProvider; this.apDaoProvider = apDaoProvider; }


    @Override
    public ApRepository get() {
        return provideInstance(executorProvider, apDaoProvider);
    }

    public static ApRepository provideInstance(Provider<AppExecutor> executorProvider, Provider<APInfoDao> apDaoProvider) {
        return new ApRepository(executorProvider.get(),apDaoProvider.get());
    }


    public static ApRepository_Factory create(Provider<AppExecutor> executorProvider, Provider<APInfoDao> apDaoProvider) {
        return new ApRepository_Factory(executorProvider, apDaoProvider);
    }

    public static ApRepository newApRepository(
            AppExecutor executor, APInfoDao infoDao
    ) {
        return new ApRepository(executor, infoDao);
    }
}
