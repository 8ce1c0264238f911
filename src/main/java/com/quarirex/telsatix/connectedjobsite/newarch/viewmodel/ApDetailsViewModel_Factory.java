/*
 * Dagger factory that builds ApDetailsViewModel from eight providers, one for each constructor
 * argument. Each get call draws a fresh value from every provider and constructs a new view model.
 * The static helpers allow the same construction either from providers or from values that are
 * already resolved.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers only; nothing is resolved until get is called.
 */
public final class ApDetailsViewModel_Factory implements Factory<ApDetailsViewModel> {
    private final Provider<ApRepository> apRepoProvider;
    private final Provider<AppExecutor> executorProvider;
    private final Provider<WifiHandler> wifiHandlerProvider;
    private final Provider<CJSEventBus> eventBusProvider;
    private final Provider<PreferenceStore> prefStoreProvider;
    private final Provider<NetworkRepository> netrepoProvider;
    private final Provider<RetrofitHandler> retroHandlerProvider;
    private final Provider<CJSSessionManager> sessionManagerProvider;

    /**
     * Stores the providers in the constructor's argument order: AP repository, executor, Wi-Fi
     * handler, bus, preferences, network repository, Retrofit handler and session manager.
     */
    public ApDetailsViewModel_Factory(Provider<ApRepository> apRepoProvider, Provider<AppExecutor> executorProvider, Provider<WifiHandler> wifiHandlerProvider, Provider<CJSEventBus> eventBusProvider, Provider<PreferenceStore> prefStoreProvider, Provider<NetworkRepository> netrepoProvider, Provider<RetrofitHandler> retroHandlerProvider, Provider<CJSSessionManager> sessionManagerProvider) {
        this.apRepoProvider = apRepoProvider;
        this.executorProvider = executorProvider;
        this.wifiHandlerProvider = wifiHandlerProvider;
        this.eventBusProvider = eventBusProvider;
        this.prefStoreProvider = prefStoreProvider;
        this.netrepoProvider = netrepoProvider;
        this.retroHandlerProvider = retroHandlerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Delegates to provideInstance, so each call makes a new view model, and that new instance
     * registers its own bus listener.
     */
    @Override
    public ApDetailsViewModel get() {
        return provideInstance(apRepoProvider, executorProvider, wifiHandlerProvider, eventBusProvider, prefStoreProvider, netrepoProvider, retroHandlerProvider, sessionManagerProvider);
    }

    /**
     * Resolves each provider once per call and passes the values in the view model constructor's
     * parameter order.
     */
    public static ApDetailsViewModel provideInstance(Provider<ApRepository> apRepoProvider, Provider<AppExecutor> executorProvider, Provider<WifiHandler> wifiHandlerProvider, Provider<CJSEventBus> eventBusProvider, Provider<PreferenceStore> prefStoreProvider, Provider<NetworkRepository> netrepoProvider, Provider<RetrofitHandler> retroHandlerProvider, Provider<CJSSessionManager> sessionManagerProvider) {
        return new ApDetailsViewModel(apRepoProvider.get(), executorProvider.get(), wifiHandlerProvider.get(), eventBusProvider.get(), prefStoreProvider.get(), netrepoProvider.get(), retroHandlerProvider.get(), sessionManagerProvider.get());
    }

    /**
     * Static entry point for wiring code that builds the factory from providers.
     */
    public static ApDetailsViewModel_Factory create(Provider<ApRepository> apRepoProvider, Provider<AppExecutor> executorProvider, Provider<WifiHandler> wifiHandlerProvider, Provider<CJSEventBus> eventBusProvider, Provider<PreferenceStore> prefStoreProvider, Provider<NetworkRepository> netrepoProvider, Provider<RetrofitHandler> retroHandlerProvider, Provider<CJSSessionManager> sessionManagerProvider) {
        return new ApDetailsViewModel_Factory(apRepoProvider, executorProvider, wifiHandlerProvider, eventBusProvider, prefStoreProvider, netrepoProvider, retroHandlerProvider, sessionManagerProvider);
    }

    /**
     * Builds a view model directly from resolved values, without going through providers.
     */
    public static ApDetailsViewModel newApDetailsViewModel(ApRepository apRepository, AppExecutor appExecutors, WifiHandler wifiHandler, CJSEventBus cjsEventBus, PreferenceStore prefStore, NetworkRepository netRepository, RetrofitHandler retrofitHandler, CJSSessionManager cjsSessionManager) {
        return new ApDetailsViewModel(apRepository, appExecutors, wifiHandler, cjsEventBus, prefStore, netRepository, retrofitHandler, cjsSessionManager);
    }
}
