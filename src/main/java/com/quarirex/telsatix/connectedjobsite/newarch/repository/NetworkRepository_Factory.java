/*
 * Dagger factory for NetworkRepository, holding providers for AppExecutor and NetworkConfigDao.
 * get delegates to provideInstance, which takes one value from each provider and calls the
 * constructor, so each get yields a new repository. create wraps a pair of providers in a factory,
 * and newNetworkRepository constructs a repository straight from given instances.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.repository;

import com.quarirex.telsatix.connectedjobsite.newarch.db.NetworkConfigDao;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkRepository_Factory implements Factory<NetworkRepository> {
    private final Provider<AppExecutor> executorProvider;
    private final Provider<NetworkConfigDao> networkDaoProvider;

    public NetworkRepository_Factory(Provider<AppExecutor> executorProvider, Provider<NetworkConfigDao> networkDaoProvider)
    { this.executorProvider = executorProvider; this.networkDaoProvider = networkDaoProvider; }


    @Override
    public NetworkRepository get() {
        return provideInstance(executorProvider, networkDaoProvider);
    }

    /**
     * The executor comes before the DAO, as in the constructor.
     */
    public static NetworkRepository provideInstance(Provider<AppExecutor> executorProvider, Provider<NetworkConfigDao> networkDaoProvider) {
        return new NetworkRepository(executorProvider.get(),networkDaoProvider.get());
    }

    public static NetworkRepository_Factory create(Provider<AppExecutor> executorProvider, Provider<NetworkConfigDao> networkDaoProvider) {
        return new NetworkRepository_Factory(executorProvider, networkDaoProvider);
    }

    public static NetworkRepository newNetworkRepository(
            AppExecutor executor, NetworkConfigDao networkConfigDao
    ) {
        return new NetworkRepository(executor, networkConfigDao);
    }
}
