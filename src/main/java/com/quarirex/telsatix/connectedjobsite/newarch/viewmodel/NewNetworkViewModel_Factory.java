/*
 * Dagger factory that builds NewNetworkViewModel from nine injected providers, one for each
 * constructor dependency. The constructor and create only store the providers; get resolves each
 * provider at call time and passes the results to the ViewModel constructor, so every get returns
 * a new instance. provideInstance and newNewNetworkViewModel are static paths to the same
 * constructor, taking either providers or already-resolved dependencies.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.SyncRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fields hold providers rather than instances, so dependency lookup waits until get is called.
 */
public final class NewNetworkViewModel_Factory implements Factory<NewNetworkViewModel> {

    private final Provider<NetworkRepository> netRepoProvider;
    private final Provider<AppExecutor> executorProvider;
    private final Provider<ApRepository> aprepoProvider;
    private final Provider<SyncRepository> syncRepoProvider;
    private final Provider<WifiHandler> wifiHandlerProvider;
    private final Provider<CJSSessionManager> sessionManagerProvider;
    private final Provider<CJSEventBus> busProvider;
    private final Provider<PreferenceStore> prefStoreProvider;
    private final Provider<RetrofitHandler> retrofitProvider;

    /**
     * Hands the stored providers to provideInstance in the constructor's parameter order, with the
     * Wi-Fi handler ahead of the sync repository, which differs from the field declaration order.
     */
    @Override
    public NewNetworkViewModel get() {

        return provideInstance(netRepoProvider,
                executorProvider,
                aprepoProvider,
                wifiHandlerProvider,
                syncRepoProvider,
                sessionManagerProvider,
                busProvider,
                prefStoreProvider,
                retrofitProvider);
    }

    /**
     * Calls get on each provider once per invocation, so scoping of the returned objects depends
     * on how each provider is bound.
     */
    public static NewNetworkViewModel provideInstance(Provider<NetworkRepository> netRepoProvider,
                                                      Provider<AppExecutor> executorProvider,
                                                      Provider<ApRepository> aprepoProvider,
                                                      Provider<WifiHandler> wifiHandlerProvider,
                                                      Provider<SyncRepository> syncRepoProvider,
                                                      Provider<CJSSessionManager> sessionManagerProvider,
                                                      Provider<CJSEventBus> busProvider,
                                                      Provider<PreferenceStore> prefStoreProvider,
                                                      Provider<RetrofitHandler> retrofitProvider) {
        // Argument positions must match the ViewModel constructor exactly; several parameters are
        // repositories, so a swap could be easy to miss.
        return new NewNetworkViewModel(netRepoProvider.get(),
                executorProvider.get(),
                aprepoProvider.get(),
                wifiHandlerProvider.get(),
                syncRepoProvider.get(),
                sessionManagerProvider.get(),
                busProvider.get(),
                prefStoreProvider.get(),
                retrofitProvider.get());
    }
    
    /**
     * The sync repository arrives as syncRepoHandler and is stored in syncRepoProvider; apart from
     * that, each parameter maps to the field of the same name.
     */
    public NewNetworkViewModel_Factory(Provider<NetworkRepository> netRepoProvider,
                                       Provider<AppExecutor> executorProvider, Provider<ApRepository> aprepoProvider,
                                       Provider<WifiHandler> wifiHandlerProvider,
                                       Provider<SyncRepository> syncRepoHandler,
                                       Provider<CJSSessionManager> sessionManagerProvider,
                                       Provider<CJSEventBus> busProvider,
                                       Provider<PreferenceStore> prefStoreProvider,
                                       Provider<RetrofitHandler> retrofitProvider) {

        this.netRepoProvider = netRepoProvider;
        this.executorProvider = executorProvider;
        this.aprepoProvider = aprepoProvider;
        this.wifiHandlerProvider = wifiHandlerProvider;
        this.syncRepoProvider = syncRepoHandler;
        this.sessionManagerProvider = sessionManagerProvider;
        this.busProvider = busProvider;
        this.prefStoreProvider = prefStoreProvider;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Static entry point that only wraps the given providers; no provider is resolved until get
     * runs.
     */
    public static NewNetworkViewModel_Factory create(Provider<NetworkRepository> netRepoProvider,
                                                     Provider<AppExecutor> executorProvider,
                                                     Provider<ApRepository> aprepoProvider,
                                                     Provider<WifiHandler> wifiHandlerProvider,
                                                     Provider<SyncRepository> syncRepoHandler,
                                                     Provider<CJSSessionManager> sessionManagerProvider,
                                                     Provider<CJSEventBus> busProvider,
                                                     Provider<PreferenceStore> prefStoreProvider,
                                                     Provider<RetrofitHandler> retrofitProvider) {
        return new NewNetworkViewModel_Factory(netRepoProvider,
                executorProvider,
                aprepoProvider,
                wifiHandlerProvider,
                syncRepoHandler,
                sessionManagerProvider,
                busProvider,
                prefStoreProvider,
                retrofitProvider);
    }

    /**
     * Builds the ViewModel directly from resolved dependencies, bypassing providers; it forwards
     * to the same constructor, so construction side effects such as bus registration and the
     * background load still happen.
     */
    public static NewNetworkViewModel newNewNetworkViewModel(
            NetworkRepository netRepo,
            AppExecutor executor,
            ApRepository apRepo,
            WifiHandler wifiHandler,
            SyncRepository syncRepo,
            CJSSessionManager cjsSessionManager,
            CJSEventBus bus,
            PreferenceStore prefStore,
            RetrofitHandler meshApiHandler) {
        return new NewNetworkViewModel(netRepo, executor, apRepo, wifiHandler, syncRepo, cjsSessionManager, bus, prefStore, meshApiHandler);
    }
}
