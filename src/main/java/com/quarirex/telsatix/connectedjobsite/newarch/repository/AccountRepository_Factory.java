/*
 * Dagger factory that builds AccountRepository from a provider of AppExecutor and a provider of
 * CJSAccountDao. get and provideInstance pull a fresh value from each provider and call the
 * injected constructor, so every get call constructs a new repository. create wraps the providers,
 * and newAccountRepository builds a repository from ready instances.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.repository;

import com.quarirex.telsatix.connectedjobsite.newarch.db.CJSAccountDao;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
    private final Provider<AppExecutor> apExecutorProvider;
    private final Provider<CJSAccountDao> accountDaoProvider;

    public AccountRepository_Factory(Provider<AppExecutor> apExecutorProvider, Provider<CJSAccountDao> accountDaoProvider)
    { this.apExecutorProvider = apExecutorProvider; this.accountDaoProvider = accountDaoProvider; }


    @Override
    public AccountRepository get() {
        return provideInstance(apExecutorProvider, accountDaoProvider);
    }

    /**
     * The executor goes first and the DAO second, matching the constructor's parameter order.
     */
    public static AccountRepository provideInstance(Provider<AppExecutor> apExecutorProvider, Provider<CJSAccountDao> accountDaoProvider) {
        return new AccountRepository(apExecutorProvider.get(),accountDaoProvider.get());
    }

    public static AccountRepository_Factory create(Provider<AppExecutor> apExecutorProvider, Provider<CJSAccountDao> accountDaoProvider) {
        return new AccountRepository_Factory(apExecutorProvider, accountDaoProvider);
    }

    public static AccountRepository newAccountRepository(
            AppExecutor apExecutor, CJSAccountDao accountDao
    ) {
        return new AccountRepository(apExecutor, accountDao);
    }
}
