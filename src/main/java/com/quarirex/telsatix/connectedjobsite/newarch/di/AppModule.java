/*
 * Supplies the app-wide Dagger bindings: the application context, a Retrofit account service, the
 * Room database and its DAOs, the sync manager that combines them, a ViewModel factory backed by
 * ViewModelSubcomponent, and network helpers. Methods marked @Singleton yield one shared instance
 * per component, while the unscoped ones run again at each injection. Several providers wrap
 * existing getInstance singletons instead of constructing new objects.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.db.APInfoDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.CJSAccountDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.CJSDb;
import com.quarirex.telsatix.connectedjobsite.newarch.db.NetworkConfigDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.SyncDao;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.AccountRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AccountService;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.SyncManager;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.CjsViewModelFactory;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NetworkMainHelper;
import com.quarirex.telsatix.connectedjobsite.webservices.MeshMonitor;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(subcomponents = {ViewModelSubcomponent.class})
public class AppModule {

    @Provides
    Context provideContext(Application application) {
        // Returns the application-level context, which is not tied to any activity lifecycle.
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    CJSEventBus provideEventBus() {
        return CJSEventBus.getInstance();
    }

    /*

    Account web service

     */

    @Provides
    @Singleton
    AccountService accountService() {
        // Retrofit requires the base URL to end with a slash so that relative endpoint paths
        // resolve under it. Requests go through ServerSetting's HTTP client, and bodies are
        // converted with Gson.
        return new Retrofit.Builder()
                .baseUrl("https://api.example/v01_03/")
                .client(ServerSetting.httpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(AccountService.class);
    }

    /*

    Manager classes

     */

    @Provides
    @Singleton
    SyncManager syncManager(CJSEventBus cjsEventBus,
                            CJSSessionManager cjsSessionManager,
                            NetworkConfigDao manager, APInfoDao apInfo, PreferenceStore store, AppExecutor executor,
                            SyncDao syncDao, AccountRepository accountRepository) {
        return new SyncManager(cjsEventBus, cjsSessionManager, manager, apInfo, store, executor, syncDao, accountRepository);
    }

    /*

    DB -> Create room database
     */
    @Singleton
    @Provides
    CJSDb provideDb(Application app) {
        // When the schema version changes without a matching migration, Room drops and recreates
        // the tables, so stored data is lost instead of the database failing to open.
        return Room.databaseBuilder(app, CJSDb.class, "cjs.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    /*

    DB -> Provide Dao's

     */

    @Provides
    @Singleton
    NetworkConfigDao provideNetworkConfigDao(CJSDb db) {
        // Each DAO provider takes the scoped CJSDb, so all DAOs work on one database instance.
        return db.NetworkDao();
    }

    @Provides
    @Singleton
    APInfoDao getApInfoDao(CJSDb db) {
        return db.APInfoDao();
    }

    @Provides
    @Singleton
    CJSAccountDao getAccountDao(CJSDb db) {
        return db.AccountDao();
    }

    @Provides
    @Singleton
    SyncDao getSyncDao(CJSDb db) {
        return db.SyncDao();
    }

    /*

    VIEWMODEL -> Provide View Model factory

     */

    @Provides
    @Singleton
    ViewModelProvider.Factory provideViewModelFactory(ViewModelSubcomponent.Builder builder) {
        // The ViewModel subcomponent is built here. Because this provider is scoped, the same
        // factory and subcomponent serve each injection.
        return new CjsViewModelFactory(builder.build());
    }

    /*

    UTILITY -> Provide Wifi Handler class
     */
    @Provides
    @Singleton
    WifiHandler provideWifiHandler(Context context) {
        return new WifiHandler(context);
    }

    @Provides
    NetworkMainHelper provideMainHelper(Context context) {
        // Unscoped, so each injection point gets a new NetworkMainHelper.
        return new NetworkMainHelper(context);
    }

    @Provides
    @Singleton
    PreferenceStore providePreferenceStore() {
        // Hands out the existing static instance, so injected code and direct getInstance callers
        // share one PreferenceStore.
        return PreferenceStore.getInstance();
    }

    @Provides
    @Singleton
    RetrofitHandler provideRetrofitHandler() {
        return RetrofitHandler.getInstance();
    }

    @Provides
    MeshMonitor provideMeshMonitor(CJSSessionManager driver, AppExecutor executors) {
        // Unscoped, so each injection creates a new MeshMonitor.
        return new MeshMonitor(driver, executors);
    }
}
