/*
 * Wires the app's object graph for Dagger's Android injection. Builder takes the Application, and
 * initialize creates the providers, wrapping most in DoubleCheck so that one event bus, executor,
 * database, DAO set, repository set, session manager, sync manager and view-model factory serve
 * the whole component. Injection runs top-down: inject(ApplicationCJS) gives the app dispatching
 * injectors whose maps route ActivityMain and AppService to per-instance subcomponent builders,
 * and each ActivityMain subcomponent holds a map routing sixteen fragment classes to their own
 * builders. Most subcomponents fill their target's fields from the shared providers, while a few
 * also build objects per injection, such as FragmLogin's LoginHandler and AppService's
 * MeshMonitor. View models are created fresh by ViewModelSubcomponentImpl, which the shared
 * view-model factory reaches through a builder provider.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quarirex.telsatix.connectedjobsite.ActivityMain;
import com.quarirex.telsatix.connectedjobsite.ActivityMain_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.EditSsidViewModel;
import com.quarirex.telsatix.connectedjobsite.FragmLogin;
import com.quarirex.telsatix.connectedjobsite.FragmLogin_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.core.AppService;
import com.quarirex.telsatix.connectedjobsite.core.AppService_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;
import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.db.APInfoDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.CJSAccountDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.CJSDb;
import com.quarirex.telsatix.connectedjobsite.newarch.db.NetworkConfigDao;
import com.quarirex.telsatix.connectedjobsite.newarch.db.SyncDao;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.AccountRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.AccountRepository_Factory;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository_Factory;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.SyncRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.SyncRepository_Factory;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AccountService;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor_Factory;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager_Factory;
import com.quarirex.telsatix.connectedjobsite.newarch.service.LoginHandler;
import com.quarirex.telsatix.connectedjobsite.newarch.service.SyncManager;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.AccountSelectionVM;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ActivityMainViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ApDetailsViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ApMapViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ApMonitorViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ApRegistrationViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.DashboardViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.EditApViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.JoinMeshViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.MeshInstructionsViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.MeshSetupViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.NetworkDetailsViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.NewNetworkViewModel;
import com.quarirex.telsatix.connectedjobsite.views.AccountSelectionFragment;
import com.quarirex.telsatix.connectedjobsite.views.AccountSelectionFragment_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.UpdateAppVersionFragment;
import com.quarirex.telsatix.connectedjobsite.views.UpdateAppVersionFragment_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.AddWifiAPFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.AddWifiAPFragment_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.EditApFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.EditApFragment_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ManageApFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ManageApFragment_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApMonitorFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApMonitorFragment_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApTraceFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApTraceFragment_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApTracePathFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApTracePathFragment_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.NetworkDetailsFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.NetworkDetailsFragment_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.JoinNetworkFragment;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.JoinNetworkFragment_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshConfigInstructionFrag;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshConfigInstructionFrag_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshSetupFragment;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshSetupFragment_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NetworkMainHelper;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetMainContainerFrag;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetMainContainerFrag_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetSsidsInfoFrag;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetSsidsInfoFrag_MembersInjector;
import com.quarirex.telsatix.connectedjobsite.webservices.MeshMonitor;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Both warnings are suppressed because the injector maps store subcomponent builder providers
 * through raw Provider casts, which Java's invariant generics would otherwise reject.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept so the getters below can call AppModule's proxy methods directly for bindings that are
  // not cached in a provider field. Builder.build always supplies a fresh AppModule, because the
  // Builder has no setter for it.
  private AppModule appModule;

  // Used only by getContext. It is assigned as the last step of initialize, so no getter may run
  // during construction.
  private Application application;

  // Wraps the same Application instance the Builder received. The database provider reads it when
  // it creates the database.
  private Provider<Application> applicationProvider;

  // Not wrapped in DoubleCheck, so each get calls the module again. The only consumer is the
  // WifiHandler provider, which is cached, so in practice it is asked at most once.
  private AppModule_ProvideContextFactory provideContextProvider;

  // Each get returns a brand-new builder. This lets every AppService instance be seeded and built
  // independently, with no state carried over from a previous service.
  private Provider<ServiceModule_ContributeAppService.AppServiceSubcomponent.Builder> appServiceSubcomponentBuilderProvider;

  // Same per-get builder pattern as the service provider above, used for each ActivityMain
  // instance that is injected.
  private Provider<ActivityModule_BindMainActivity.ActivityMainSubcomponent.Builder> activityMainSubcomponentBuilderProvider;

  private Provider<ApRepository> apRepositoryProvider;

  private Provider<AccountService> accountServiceProvider;

  private Provider<AppExecutor> appExecutorProvider;

  // The single ViewModelProvider.Factory handed to the activity and to every fragment that needs
  // view models. All of them therefore create their view models through the same
  // ViewModelSubcomponent path.
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  private Provider<CJSEventBus> provideEventBusProvider;

  private Provider<PreferenceStore> providePreferenceStoreProvider;

  // The one session manager shared by the activity, the login and update fragments, the sync
  // manager and every view model that takes it.
  private Provider<CJSSessionManager> cJSSessionManagerProvider;

  // The single CJSDb instance. All DAO providers below pull from it, so every DAO reads and writes
  // the same database.
  private Provider<CJSDb> provideDbProvider;

  private Provider<NetworkConfigDao> provideNetworkConfigDaoProvider;

  private Provider<APInfoDao> getApInfoDaoProvider;

  private Provider<SyncDao> getSyncDaoProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<WifiHandler> provideWifiHandlerProvider;

  private Provider<RetrofitHandler> provideRetrofitHandlerProvider;

  // The single SyncManager. It is injected only into ActivityMain, but because of DoubleCheck it
  // is one object for the whole component.
  private Provider<SyncManager> syncManagerProvider;

  private Provider<SyncRepository> syncRepositoryProvider;

  private Provider<CJSAccountDao> getAccountDaoProvider;

  // Returns a new ViewModelSubcomponentBuilder on every get. The view-model factory uses it to
  // obtain the subcomponent that constructs view models.
  private Provider<ViewModelSubcomponent.Builder> viewModelSubcomponentBuilderProvider;

  // Reachable only through Builder.build, which has already ensured that the application is
  // non-null and that an AppModule exists. The constructor therefore does no checks of its own.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // The only entry point to the component: call application(...) and then build() on the result.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Holds exactly one entry, so the activity dispatcher can inject only ActivityMain. Dagger's
  // dispatcher has no factory for any other Activity class, so injecting one would fail.
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getActivityInjectorMap(
      ) {
    return Collections.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>singletonMap(ActivityMain.class, (Provider) activityMainSubcomponentBuilderProvider);
  }

  // Builds a new map and dispatcher on every call. It is called once for each ApplicationCJS
  // injection.
  private DispatchingAndroidInjector<Activity> getActivityDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getActivityInjectorMap());
  }

  // Holds exactly one entry, so only AppService can be injected through the service dispatcher
  // handed to the application.
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getServiceInjectorMap(
      ) {
    return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(AppService.class, (Provider) appServiceSubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Service> getServiceDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getServiceInjectorMap());
  }

  // Calls the module on every AppService injection, passing the shared session manager and
  // executor. Whether the MeshMonitor itself is shared is decided inside AppModule, not here.
  private MeshMonitor getMeshMonitor() {
    return AppModule_ProvideMeshMonitorFactory.proxyProvideMeshMonitor(appModule, cJSSessionManagerProvider.get(), appExecutorProvider.get());
  }

  // Calls the module directly with the stored application instead of going through
  // provideContextProvider. This works only after initialize has assigned the application field.
  private Context getContext() {
    return AppModule_ProvideContextFactory.proxyProvideContext(appModule, application);
  }

  // Used only when building EditSsidViewModel, so each of those view models gets the result of its
  // own module call.
  private NetworkMainHelper getNetworkMainHelper() {
    return AppModule_ProvideMainHelperFactory.proxyProvideMainHelper(appModule, getContext());
  }

  // The assignment order matters. Each factory's create captures the provider references passed to
  // it, so every provider must already be assigned when a later one names it. For example,
  // cJSSessionManagerProvider needs the executor, event bus, account repository and preference
  // store providers set first. All DoubleCheck providers are lazy, so no object is actually built
  // until the first get.
  private void initialize(final Builder builder) {
    // An anonymous Provider rather than a cached one. Each ActivityMain injection needs a fresh
    // builder that holds its own seed instance.
    this.activityMainSubcomponentBuilderProvider = new Provider<ActivityModule_BindMainActivity.ActivityMainSubcomponent.Builder>() {
      @Override
      public ActivityModule_BindMainActivity.ActivityMainSubcomponent.Builder get() {
        return new ActivityMainSubcomponentBuilder();
      }
    };
    this.appServiceSubcomponentBuilderProvider = new Provider<ServiceModule_ContributeAppService.AppServiceSubcomponent.Builder>() {
      @Override
      public ServiceModule_ContributeAppService.AppServiceSubcomponent.Builder get() {
        return new AppServiceSubcomponentBuilder();
      }
    };
    // DoubleCheck memoizes the first result with thread-safe double-checked locking, so every
    // consumer receives the same CJSEventBus.
    this.provideEventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(builder.appModule));
    this.appExecutorProvider = DoubleCheck.provider(AppExecutor_Factory.create());
    // InstanceFactory just returns the given Application. That instance is non-null because
    // Builder.application rejects null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The database depends on the Application, so it can only be created after applicationProvider
    // is assigned on the line above.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(builder.appModule, applicationProvider));
    // This and the other DAO providers all take provideDbProvider. This ensures they are created
    // from the one cached database.
    this.getAccountDaoProvider = DoubleCheck.provider(AppModule_GetAccountDaoFactory.create(builder.appModule, provideDbProvider));
    this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(appExecutorProvider, getAccountDaoProvider));
    this.providePreferenceStoreProvider = DoubleCheck.provider(AppModule_ProvidePreferenceStoreFactory.create(builder.appModule));
    this.cJSSessionManagerProvider = DoubleCheck.provider(CJSSessionManager_Factory.create(appExecutorProvider, provideEventBusProvider, accountRepositoryProvider, providePreferenceStoreProvider));
    this.provideNetworkConfigDaoProvider = DoubleCheck.provider(AppModule_ProvideNetworkConfigDaoFactory.create(builder.appModule, provideDbProvider));
    this.getApInfoDaoProvider = DoubleCheck.provider(AppModule_GetApInfoDaoFactory.create(builder.appModule, provideDbProvider));
    this.getSyncDaoProvider = DoubleCheck.provider(AppModule_GetSyncDaoFactory.create(builder.appModule, provideDbProvider));
    // Takes eight providers, and all of them must be set by this point. The three DAO providers it
    // needs are assigned on the lines just above.
    this.syncManagerProvider = DoubleCheck.provider(AppModule_SyncManagerFactory.create(builder.appModule, provideEventBusProvider, cJSSessionManagerProvider, provideNetworkConfigDaoProvider, getApInfoDaoProvider, providePreferenceStoreProvider, appExecutorProvider, getSyncDaoProvider, accountRepositoryProvider));
    this.viewModelSubcomponentBuilderProvider = new Provider<ViewModelSubcomponent.Builder>() {
      @Override
      public ViewModelSubcomponent.Builder get() {
        return new ViewModelSubcomponentBuilder();
      }
    };
    // The factory receives the builder provider rather than a built subcomponent. Each call
    // through it can therefore create a new ViewModelSubcomponentImpl.
    this.provideViewModelFactoryProvider = DoubleCheck.provider(AppModule_ProvideViewModelFactoryFactory.create(builder.appModule, viewModelSubcomponentBuilderProvider));
    this.accountServiceProvider = DoubleCheck.provider(AppModule_AccountServiceFactory.create(builder.appModule));
    // Shares the executor and the AP-info DAO with the sync manager, since both read the same
    // cached providers.
    this.apRepositoryProvider = DoubleCheck.provider(ApRepository_Factory.create(appExecutorProvider, getApInfoDaoProvider));
    // Copied here because getMeshMonitor, getContext and getNetworkMainHelper use the field
    // directly. They run only after construction, so its late position does no harm.
    this.appModule = builder.appModule;
    // Left unscoped, so the context comes from a module call each time it is requested.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider);
    // Caching here means the context provider above is consulted once, on the first WifiHandler
    // request.
    this.provideWifiHandlerProvider = DoubleCheck.provider(AppModule_ProvideWifiHandlerFactory.create(builder.appModule, provideContextProvider));
    this.provideRetrofitHandlerProvider = DoubleCheck.provider(AppModule_ProvideRetrofitHandlerFactory.create(builder.appModule));
    this.syncRepositoryProvider = DoubleCheck.provider(SyncRepository_Factory.create(appExecutorProvider, getSyncDaoProvider));
    // Assigned last. Nothing in initialize calls getContext, so the null value it holds until this
    // line is never read.
    this.application = builder.application;
  }

  // Hands the application its activity and service dispatchers. This must happen before
  // ActivityMain or AppService try to inject themselves through it.
  @Override
  public void inject(ApplicationCJS application) {
    injectApplicationCJS(application);
  }

  // Has an empty body, so injecting a plain Application sets no members.
  @Override
  public void inject(Application application) {
  }

  // Each dispatcher is built at this moment from the current single-entry maps. The application
  // then keeps that same dispatcher object for later injections.
  private ApplicationCJS injectApplicationCJS(ApplicationCJS instance) {
    ApplicationCJS_MembersInjector.injectDispatchingAndroidInjector(instance, getActivityDispatchingInjector());
    ApplicationCJS_MembersInjector.injectDispatchingServiceInjector(instance, getServiceDispatchingInjector());
    return instance;
  }

  // seedInstance must be called before build. If build runs unseeded, it throws
  // IllegalStateException naming AppService, and seeding with null throws NullPointerException
  // from Preconditions.checkNotNull.
  private final class AppServiceSubcomponentBuilder extends ServiceModule_ContributeAppService.AppServiceSubcomponent.Builder {
    private AppService seedInstance;

    @Override
    public ServiceModule_ContributeAppService.AppServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AppService.class.getCanonicalName() + " must be set");
      }
      return new AppServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AppService service) {
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  // Keeps nothing from the builder, including the seed instance. All of its injection uses the
  // outer component's providers.
  private final class AppServiceSubcomponentImpl implements ServiceModule_ContributeAppService.AppServiceSubcomponent {
    private AppServiceSubcomponentImpl(AppServiceSubcomponentBuilder builder) {


    }

    @Override
    public void inject(AppService service) {
      injectAppService(service);
    }

    /**
     * Sets only the MeshMonitor field, using getMeshMonitor. Each injected service therefore
     * triggers one module call.
     */
    private AppService injectAppService(AppService instance) {
      AppService_MembersInjector.injectMMeshMonitor(instance, getMeshMonitor());
      return instance;
    }
  }

  // Same seeding rule as the service builder: build fails with IllegalStateException unless a
  // non-null ActivityMain was seeded first.
  private final class ActivityMainSubcomponentBuilder extends ActivityModule_BindMainActivity.ActivityMainSubcomponent.Builder {
    private ActivityMain seedInstance;

    @Override
    public ActivityModule_BindMainActivity.ActivityMainSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ActivityMain.class.getCanonicalName() + " must be set");
      }
      return new ActivityMainSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ActivityMain activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // A fresh instance is created for each injected ActivityMain. Its fragment builder providers
  // belong to that instance, while the objects they inject come from the outer component.
  private final class ActivityMainSubcomponentImpl implements ActivityModule_BindMainActivity.ActivityMainSubcomponent {
    /**
     * Sixteen fields, one per fragment class. Each is filled by initialize below and referenced by
     * getFragmentInjectorMap.
     */
    private Provider<FragmentBuildersModule_ContributeDashboardModule.MainFragmentV2Subcomponent.Builder> mainFragmentV2SubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindLoginFragment.FragmLoginSubcomponent.Builder> fragmLoginSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindApDetailsFragment.ManageApFragmentSubcomponent.Builder> manageApFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindEditApFragment.EditApFragmentSubcomponent.Builder> editApFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindMeshSetupFragment.MeshSetupFragmentSubcomponent.Builder> meshSetupFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindMeshInstructionFrag.MeshConfigInstructionFragSubcomponent.Builder> meshConfigInstructionFragSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindJoinMeshFragment.JoinNetworkFragmentSubcomponent.Builder> joinNetworkFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindNetworkDetailsFragm.NetworkDetailsFragmentSubcomponent.Builder> networkDetailsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindNetSSidsFragment.NewNetSsidsInfoFragSubcomponent.Builder> newNetSsidsInfoFragSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindNewNetworkFragment.NewNetMainContainerFragSubcomponent.Builder> newNetMainContainerFragSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindApRegFragment.AddWifiAPFragmentSubcomponent.Builder> addWifiAPFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindApTracePathFragment.ApTracePathFragmentSubcomponent.Builder> apTracePathFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindApMonitor.ApMonitorFragmentSubcomponent.Builder> apMonitorFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindApTraceFragment.ApTraceFragmentSubcomponent.Builder> apTraceFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindAccountSelectionFragment.AccountSelectionFragmentSubcomponent.Builder> accountSelectionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_BindUpdateAppVersionFragment.UpdateAppVersionFragmentSubcomponent.Builder> updateAppVersionFragmentSubcomponentBuilderProvider;

    /**
     * Fills the fragment builder providers so the map built later in
     * getDispatchingAndroidInjectorOfFragment has no null values.
     */
    private ActivityMainSubcomponentImpl(ActivityMainSubcomponentBuilder builder) {


      initialize(builder);
    }

    /**
     * The expected size passed to newMapBuilder matches the sixteen puts. A fragment class missing
     * from this chain has no factory, so the dispatcher cannot inject it. Each value is cast to
     * raw Provider so a builder provider can stand in for an AndroidInjector.Factory provider.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorMap(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16).put(MainFragmentV2.class, (Provider) mainFragmentV2SubcomponentBuilderProvider).put(FragmLogin.class, (Provider) fragmLoginSubcomponentBuilderProvider).put(ManageApFragment.class, (Provider) manageApFragmentSubcomponentBuilderProvider).put(EditApFragment.class, (Provider) editApFragmentSubcomponentBuilderProvider).put(MeshSetupFragment.class, (Provider) meshSetupFragmentSubcomponentBuilderProvider).put(MeshConfigInstructionFrag.class, (Provider) meshConfigInstructionFragSubcomponentBuilderProvider).put(JoinNetworkFragment.class, (Provider) joinNetworkFragmentSubcomponentBuilderProvider).put(NetworkDetailsFragment.class, (Provider) networkDetailsFragmentSubcomponentBuilderProvider).put(NewNetSsidsInfoFrag.class, (Provider) newNetSsidsInfoFragSubcomponentBuilderProvider).put(NewNetMainContainerFrag.class, (Provider) newNetMainContainerFragSubcomponentBuilderProvider).put(AddWifiAPFragment.class, (Provider) addWifiAPFragmentSubcomponentBuilderProvider).put(ApTracePathFragment.class, (Provider) apTracePathFragmentSubcomponentBuilderProvider).put(ApMonitorFragment.class, (Provider) apMonitorFragmentSubcomponentBuilderProvider).put(ApTraceFragment.class, (Provider) apTraceFragmentSubcomponentBuilderProvider).put(AccountSelectionFragment.class, (Provider) accountSelectionFragmentSubcomponentBuilderProvider).put(UpdateAppVersionFragment.class, (Provider) updateAppVersionFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Called once per injectActivityMain. Each activity instance therefore gets its own dispatcher
     * over its own set of fragment builder providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorMap());
    }

    /**
     * Each anonymous provider returns a new builder on every get. Because the builders are inner
     * classes, the subcomponents they build can read both this activity subcomponent and the outer
     * component's providers.
     */
    private void initialize(final ActivityMainSubcomponentBuilder builder) {
      this.mainFragmentV2SubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeDashboardModule.MainFragmentV2Subcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDashboardModule.MainFragmentV2Subcomponent.Builder get(
            ) {
          return new MainFragmentV2SubcomponentBuilder();
        }
      };
      this.fragmLoginSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindLoginFragment.FragmLoginSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindLoginFragment.FragmLoginSubcomponent.Builder get() {
          return new FragmLoginSubcomponentBuilder();
        }
      };
      this.manageApFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindApDetailsFragment.ManageApFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindApDetailsFragment.ManageApFragmentSubcomponent.Builder get(
            ) {
          return new ManageApFragmentSubcomponentBuilder();
        }
      };
      this.editApFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindEditApFragment.EditApFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindEditApFragment.EditApFragmentSubcomponent.Builder get() {
          return new EditApFragmentSubcomponentBuilder();
        }
      };
      this.meshSetupFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindMeshSetupFragment.MeshSetupFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindMeshSetupFragment.MeshSetupFragmentSubcomponent.Builder get(
            ) {
          return new MeshSetupFragmentSubcomponentBuilder();
        }
      };
      this.meshConfigInstructionFragSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindMeshInstructionFrag.MeshConfigInstructionFragSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindMeshInstructionFrag.MeshConfigInstructionFragSubcomponent.Builder get(
            ) {
          return new MeshConfigInstructionFragSubcomponentBuilder();
        }
      };
      this.joinNetworkFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindJoinMeshFragment.JoinNetworkFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindJoinMeshFragment.JoinNetworkFragmentSubcomponent.Builder get(
            ) {
          return new JoinNetworkFragmentSubcomponentBuilder();
        }
      };
      this.networkDetailsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindNetworkDetailsFragm.NetworkDetailsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindNetworkDetailsFragm.NetworkDetailsFragmentSubcomponent.Builder get(
            ) {
          return new NetworkDetailsFragmentSubcomponentBuilder();
        }
      };
      this.newNetSsidsInfoFragSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindNetSSidsFragment.NewNetSsidsInfoFragSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindNetSSidsFragment.NewNetSsidsInfoFragSubcomponent.Builder get(
            ) {
          return new NewNetSsidsInfoFragSubcomponentBuilder();
        }
      };
      this.newNetMainContainerFragSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindNewNetworkFragment.NewNetMainContainerFragSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindNewNetworkFragment.NewNetMainContainerFragSubcomponent.Builder get(
            ) {
          return new NewNetMainContainerFragSubcomponentBuilder();
        }
      };
      this.addWifiAPFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindApRegFragment.AddWifiAPFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindApRegFragment.AddWifiAPFragmentSubcomponent.Builder get(
            ) {
          return new AddWifiAPFragmentSubcomponentBuilder();
        }
      };
      this.apTracePathFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindApTracePathFragment.ApTracePathFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindApTracePathFragment.ApTracePathFragmentSubcomponent.Builder get(
            ) {
          return new ApTracePathFragmentSubcomponentBuilder();
        }
      };
      this.apMonitorFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindApMonitor.ApMonitorFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindApMonitor.ApMonitorFragmentSubcomponent.Builder get() {
          return new ApMonitorFragmentSubcomponentBuilder();
        }
      };
      this.apTraceFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindApTraceFragment.ApTraceFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindApTraceFragment.ApTraceFragmentSubcomponent.Builder get(
            ) {
          return new ApTraceFragmentSubcomponentBuilder();
        }
      };
      this.accountSelectionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindAccountSelectionFragment.AccountSelectionFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindAccountSelectionFragment.AccountSelectionFragmentSubcomponent.Builder get(
            ) {
          return new AccountSelectionFragmentSubcomponentBuilder();
        }
      };
      this.updateAppVersionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_BindUpdateAppVersionFragment.UpdateAppVersionFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_BindUpdateAppVersionFragment.UpdateAppVersionFragmentSubcomponent.Builder get(
            ) {
          return new UpdateAppVersionFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ActivityMain activity) {
      injectActivityMain(activity);
    }

    /**
     * The sync manager, session manager and view-model factory are the component-wide singletons.
     * The fragment dispatcher is built per activity, so fragments attached to it are injected
     * through this activity's map.
     */
    private ActivityMain injectActivityMain(ActivityMain instance) {
      ActivityMain_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
      ActivityMain_MembersInjector.injectSessionMgr(instance, cJSSessionManagerProvider.get());
      ActivityMain_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      ActivityMain_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builders for the fragment subcomponents all follow one rule. seedInstance rejects null, and
     * build throws IllegalStateException naming the fragment class when no seed was given.
     */
    private final class MainFragmentV2SubcomponentBuilder extends FragmentBuildersModule_ContributeDashboardModule.MainFragmentV2Subcomponent.Builder {
      private MainFragmentV2 seedInstance;

      @Override
      public FragmentBuildersModule_ContributeDashboardModule.MainFragmentV2Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainFragmentV2.class.getCanonicalName() + " must be set");
        }
        return new MainFragmentV2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainFragmentV2 fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Keeps no state. It injects only the shared view-model factory, which the dashboard fragment
     * uses to obtain its view models.
     */
    private final class MainFragmentV2SubcomponentImpl implements FragmentBuildersModule_ContributeDashboardModule.MainFragmentV2Subcomponent {
      private MainFragmentV2SubcomponentImpl(MainFragmentV2SubcomponentBuilder builder) {


      }

      @Override
      public void inject(MainFragmentV2 fragment) {
        injectMainFragmentV2(fragment);
      }

      private MainFragmentV2 injectMainFragmentV2(MainFragmentV2 instance) {
        MainFragmentV2_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FragmLoginSubcomponentBuilder extends FragmentBuildersModule_BindLoginFragment.FragmLoginSubcomponent.Builder {
      private FragmLogin seedInstance;

      @Override
      public FragmentBuildersModule_BindLoginFragment.FragmLoginSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmLogin.class.getCanonicalName() + " must be set");
        }
        return new FragmLoginSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmLogin fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Unlike most fragment subcomponents, this one builds a helper object per injection instead of
     * only handing over shared values.
     */
    private final class FragmLoginSubcomponentImpl implements FragmentBuildersModule_BindLoginFragment.FragmLoginSubcomponent {
      private FragmLoginSubcomponentImpl(FragmLoginSubcomponentBuilder builder) {


      }

      @Override
      public void inject(FragmLogin fragment) {
        injectFragmLogin(fragment);
      }

      /**
       * A new LoginHandler is constructed for each login fragment injected. Its account service,
       * event bus and session manager are the shared DoubleCheck instances, so handlers differ
       * only as objects.
       */
      private LoginHandler getLoginHandler() {
        return new LoginHandler(accountServiceProvider.get(), provideEventBusProvider.get(), cJSSessionManagerProvider.get());
      }

      /**
       * The session manager passed to the fragment is the same instance already inside its
       * LoginHandler, because cJSSessionManagerProvider caches it.
       */
      private FragmLogin injectFragmLogin(FragmLogin instance) {
        FragmLogin_MembersInjector.injectMLoginHandler(instance, getLoginHandler());
        FragmLogin_MembersInjector.injectMExecutor(instance, appExecutorProvider.get());
        FragmLogin_MembersInjector.injectMSessionMgr(instance, cJSSessionManagerProvider.get());
        return instance;
      }
    }

    private final class ManageApFragmentSubcomponentBuilder extends FragmentBuildersModule_BindApDetailsFragment.ManageApFragmentSubcomponent.Builder {
      private ManageApFragment seedInstance;

      @Override
      public FragmentBuildersModule_BindApDetailsFragment.ManageApFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ManageApFragment.class.getCanonicalName() + " must be set");
        }
        return new ManageApFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManageApFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Like most fragment subcomponents here, it sets only the view-model factory field.
     */
    private final class ManageApFragmentSubcomponentImpl implements FragmentBuildersModule_BindApDetailsFragment.ManageApFragmentSubcomponent {
      private ManageApFragmentSubcomponentImpl(ManageApFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(ManageApFragment fragment) {
        injectManageApFragment(fragment);
      }

      private ManageApFragment injectManageApFragment(ManageApFragment instance) {
        ManageApFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EditApFragmentSubcomponentBuilder extends FragmentBuildersModule_BindEditApFragment.EditApFragmentSubcomponent.Builder {
      private EditApFragment seedInstance;

      @Override
      public FragmentBuildersModule_BindEditApFragment.EditApFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EditApFragment.class.getCanonicalName() + " must be set");
        }
        return new EditApFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditApFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Sets only the view-model factory. The edit screen's collaborators reach it through
     * EditApViewModel, built in ViewModelSubcomponentImpl.
     */
    private final class EditApFragmentSubcomponentImpl implements FragmentBuildersModule_BindEditApFragment.EditApFragmentSubcomponent {
      private EditApFragmentSubcomponentImpl(EditApFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(EditApFragment fragment) {
        injectEditApFragment(fragment);
      }

      private EditApFragment injectEditApFragment(EditApFragment instance) {
        EditApFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MeshSetupFragmentSubcomponentBuilder extends FragmentBuildersModule_BindMeshSetupFragment.MeshSetupFragmentSubcomponent.Builder {
      private MeshSetupFragment seedInstance;

      @Override
      public FragmentBuildersModule_BindMeshSetupFragment.MeshSetupFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MeshSetupFragment.class.getCanonicalName() + " must be set");
        }
        return new MeshSetupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MeshSetupFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Sets only the shared view-model factory. Per-screen state therefore lives in the view models
     * the factory creates, not in injected fields.
     */
    private final class MeshSetupFragmentSubcomponentImpl implements FragmentBuildersModule_BindMeshSetupFragment.MeshSetupFragmentSubcomponent {
      private MeshSetupFragmentSubcomponentImpl(MeshSetupFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MeshSetupFragment fragment) {
        injectMeshSetupFragment(fragment);
      }

      private MeshSetupFragment injectMeshSetupFragment(MeshSetupFragment instance) {
        MeshSetupFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MeshConfigInstructionFragSubcomponentBuilder extends FragmentBuildersModule_BindMeshInstructionFrag.MeshConfigInstructionFragSubcomponent.Builder {
      private MeshConfigInstructionFrag seedInstance;

      @Override
      public FragmentBuildersModule_BindMeshInstructionFrag.MeshConfigInstructionFragSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(MeshConfigInstructionFrag.class.getCanonicalName() + " must be set");
        }
        return new MeshConfigInstructionFragSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MeshConfigInstructionFrag frag) {
        this.seedInstance = Preconditions.checkNotNull(frag);
      }
    }

    /**
     * The builder for this subcomponent, like the others, throws IllegalStateException on build if
     * no fragment was seeded. This implementation then injects just the view-model factory.
     */
    private final class MeshConfigInstructionFragSubcomponentImpl implements FragmentBuildersModule_BindMeshInstructionFrag.MeshConfigInstructionFragSubcomponent {
      private MeshConfigInstructionFragSubcomponentImpl(
          MeshConfigInstructionFragSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MeshConfigInstructionFrag frag) {
        injectMeshConfigInstructionFrag(frag);
      }

      private MeshConfigInstructionFrag injectMeshConfigInstructionFrag(
          MeshConfigInstructionFrag instance) {
        MeshConfigInstructionFrag_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class JoinNetworkFragmentSubcomponentBuilder extends FragmentBuildersModule_BindJoinMeshFragment.JoinNetworkFragmentSubcomponent.Builder {
      private JoinNetworkFragment seedInstance;

      @Override
      public FragmentBuildersModule_BindJoinMeshFragment.JoinNetworkFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(JoinNetworkFragment.class.getCanonicalName()
              + " must be set");
        }
        return new JoinNetworkFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(JoinNetworkFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects only the view-model factory. The join-mesh screen gets its repositories and handlers
     * through JoinMeshViewModel.
     */
    private final class JoinNetworkFragmentSubcomponentImpl implements FragmentBuildersModule_BindJoinMeshFragment.JoinNetworkFragmentSubcomponent {
      private JoinNetworkFragmentSubcomponentImpl(JoinNetworkFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(JoinNetworkFragment fragment) {
        injectJoinNetworkFragment(fragment);
      }

      private JoinNetworkFragment injectJoinNetworkFragment(JoinNetworkFragment instance) {
        JoinNetworkFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NetworkDetailsFragmentSubcomponentBuilder extends FragmentBuildersModule_BindNetworkDetailsFragm.NetworkDetailsFragmentSubcomponent.Builder {
      private NetworkDetailsFragment seedInstance;

      @Override
      public FragmentBuildersModule_BindNetworkDetailsFragm.NetworkDetailsFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(NetworkDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new NetworkDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NetworkDetailsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects only the view-model factory into the network details fragment.
     */
    private final class NetworkDetailsFragmentSubcomponentImpl implements FragmentBuildersModule_BindNetworkDetailsFragm.NetworkDetailsFragmentSubcomponent {
      private NetworkDetailsFragmentSubcomponentImpl(
          NetworkDetailsFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(NetworkDetailsFragment fragment) {
        injectNetworkDetailsFragment(fragment);
      }

      private NetworkDetailsFragment injectNetworkDetailsFragment(NetworkDetailsFragment instance) {
        NetworkDetailsFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NewNetSsidsInfoFragSubcomponentBuilder extends FragmentBuildersModule_BindNetSSidsFragment.NewNetSsidsInfoFragSubcomponent.Builder {
      private NewNetSsidsInfoFrag seedInstance;

      @Override
      public FragmentBuildersModule_BindNetSSidsFragment.NewNetSsidsInfoFragSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewNetSsidsInfoFrag.class.getCanonicalName() + " must be set");
        }
        return new NewNetSsidsInfoFragSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewNetSsidsInfoFrag frag) {
        this.seedInstance = Preconditions.checkNotNull(frag);
      }
    }

    /**
     * Injects only the view-model factory, which is the same object the activity received.
     */
    private final class NewNetSsidsInfoFragSubcomponentImpl implements FragmentBuildersModule_BindNetSSidsFragment.NewNetSsidsInfoFragSubcomponent {
      private NewNetSsidsInfoFragSubcomponentImpl(NewNetSsidsInfoFragSubcomponentBuilder builder) {


      }

      @Override
      public void inject(NewNetSsidsInfoFrag frag) {
        injectNewNetSsidsInfoFrag(frag);
      }

      private NewNetSsidsInfoFrag injectNewNetSsidsInfoFrag(NewNetSsidsInfoFrag instance) {
        NewNetSsidsInfoFrag_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NewNetMainContainerFragSubcomponentBuilder extends FragmentBuildersModule_BindNewNetworkFragment.NewNetMainContainerFragSubcomponent.Builder {
      private NewNetMainContainerFrag seedInstance;

      @Override
      public FragmentBuildersModule_BindNewNetworkFragment.NewNetMainContainerFragSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(NewNetMainContainerFrag.class.getCanonicalName() + " must be set");
        }
        return new NewNetMainContainerFragSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewNetMainContainerFrag frag) {
        this.seedInstance = Preconditions.checkNotNull(frag);
      }
    }

    /**
     * Injects only the view-model factory into the container fragment for new networks.
     */
    private final class NewNetMainContainerFragSubcomponentImpl implements FragmentBuildersModule_BindNewNetworkFragment.NewNetMainContainerFragSubcomponent {
      private NewNetMainContainerFragSubcomponentImpl(
          NewNetMainContainerFragSubcomponentBuilder builder) {


      }

      @Override
      public void inject(NewNetMainContainerFrag frag) {
        injectNewNetMainContainerFrag(frag);
      }

      private NewNetMainContainerFrag injectNewNetMainContainerFrag(NewNetMainContainerFrag instance) {
        NewNetMainContainerFrag_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AddWifiAPFragmentSubcomponentBuilder extends FragmentBuildersModule_BindApRegFragment.AddWifiAPFragmentSubcomponent.Builder {
      private AddWifiAPFragment seedInstance;

      @Override
      public FragmentBuildersModule_BindApRegFragment.AddWifiAPFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddWifiAPFragment.class.getCanonicalName() + " must be set");
        }
        return new AddWifiAPFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddWifiAPFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects only the view-model factory into the fragment that adds Wi-Fi APs.
     */
    private final class AddWifiAPFragmentSubcomponentImpl implements FragmentBuildersModule_BindApRegFragment.AddWifiAPFragmentSubcomponent {
      private AddWifiAPFragmentSubcomponentImpl(AddWifiAPFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(AddWifiAPFragment fragment) {
        injectAddWifiAPFragment(fragment);
      }

      private AddWifiAPFragment injectAddWifiAPFragment(AddWifiAPFragment instance) {
        AddWifiAPFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ApTracePathFragmentSubcomponentBuilder extends FragmentBuildersModule_BindApTracePathFragment.ApTracePathFragmentSubcomponent.Builder {
      private ApTracePathFragment seedInstance;

      @Override
      public FragmentBuildersModule_BindApTracePathFragment.ApTracePathFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ApTracePathFragment.class.getCanonicalName() + " must be set");
        }
        return new ApTracePathFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ApTracePathFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects only the view-model factory into the trace path fragment.
     */
    private final class ApTracePathFragmentSubcomponentImpl implements FragmentBuildersModule_BindApTracePathFragment.ApTracePathFragmentSubcomponent {
      private ApTracePathFragmentSubcomponentImpl(
          ApTracePathFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(ApTracePathFragment fragment) {
        injectApTracePathFragment(fragment);
      }

      private ApTracePathFragment injectApTracePathFragment(ApTracePathFragment instance) {
        ApTracePathFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ApMonitorFragmentSubcomponentBuilder extends FragmentBuildersModule_BindApMonitor.ApMonitorFragmentSubcomponent.Builder {
      private ApMonitorFragment seedInstance;

      @Override
      public FragmentBuildersModule_BindApMonitor.ApMonitorFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ApMonitorFragment.class.getCanonicalName() + " must be set");
        }
        return new ApMonitorFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ApMonitorFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects only the view-model factory. ApMonitorViewModel, built with a fresh
     * NetworkRepository, reaches the fragment through it.
     */
    private final class ApMonitorFragmentSubcomponentImpl implements FragmentBuildersModule_BindApMonitor.ApMonitorFragmentSubcomponent {
      private ApMonitorFragmentSubcomponentImpl(ApMonitorFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(ApMonitorFragment fragment) {
        injectApMonitorFragment(fragment);
      }

      private ApMonitorFragment injectApMonitorFragment(ApMonitorFragment instance) {
        ApMonitorFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ApTraceFragmentSubcomponentBuilder extends FragmentBuildersModule_BindApTraceFragment.ApTraceFragmentSubcomponent.Builder {
      private ApTraceFragment seedInstance;

      @Override
      public FragmentBuildersModule_BindApTraceFragment.ApTraceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ApTraceFragment.class.getCanonicalName() + " must be set");
        }
        return new ApTraceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ApTraceFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Differs from its siblings because it receives no view-model factory at all.
     */
    private final class ApTraceFragmentSubcomponentImpl implements FragmentBuildersModule_BindApTraceFragment.ApTraceFragmentSubcomponent {
      private ApTraceFragmentSubcomponentImpl(ApTraceFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(ApTraceFragment fragment) {
        injectApTraceFragment(fragment);
      }

      /**
       * Sets three fields from cached providers: the AP repository, the executor and the
       * preference store. The repository and the executor are the same instances the view models
       * receive.
       */
      private ApTraceFragment injectApTraceFragment(ApTraceFragment instance) {
        ApTraceFragment_MembersInjector.injectMApRepo(instance, apRepositoryProvider.get());
        ApTraceFragment_MembersInjector.injectMAppExecutor(instance, appExecutorProvider.get());
        ApTraceFragment_MembersInjector.injectMPrefstore(instance, providePreferenceStoreProvider.get());
        return instance;
      }
    }

    private final class AccountSelectionFragmentSubcomponentBuilder extends FragmentBuildersModule_BindAccountSelectionFragment.AccountSelectionFragmentSubcomponent.Builder {
      private AccountSelectionFragment seedInstance;

      @Override
      public FragmentBuildersModule_BindAccountSelectionFragment.AccountSelectionFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(AccountSelectionFragment.class.getCanonicalName() + " must be set");
        }
        return new AccountSelectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AccountSelectionFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects only the view-model factory. AccountSelectionVM built through it shares the account
     * repository with the session manager.
     */
    private final class AccountSelectionFragmentSubcomponentImpl implements FragmentBuildersModule_BindAccountSelectionFragment.AccountSelectionFragmentSubcomponent {
      private AccountSelectionFragmentSubcomponentImpl(
          AccountSelectionFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(AccountSelectionFragment fragment) {
        injectAccountSelectionFragment(fragment);
      }

      private AccountSelectionFragment injectAccountSelectionFragment(
          AccountSelectionFragment instance) {
        AccountSelectionFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class UpdateAppVersionFragmentSubcomponentBuilder extends FragmentBuildersModule_BindUpdateAppVersionFragment.UpdateAppVersionFragmentSubcomponent.Builder {
      private UpdateAppVersionFragment seedInstance;

      @Override
      public FragmentBuildersModule_BindUpdateAppVersionFragment.UpdateAppVersionFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(UpdateAppVersionFragment.class.getCanonicalName() + " must be set");
        }
        return new UpdateAppVersionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UpdateAppVersionFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects neither the view-model factory nor any repository, only the session manager.
     */
    private final class UpdateAppVersionFragmentSubcomponentImpl implements FragmentBuildersModule_BindUpdateAppVersionFragment.UpdateAppVersionFragmentSubcomponent {
      private UpdateAppVersionFragmentSubcomponentImpl(
          UpdateAppVersionFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(UpdateAppVersionFragment fragment) {
        injectUpdateAppVersionFragment(fragment);
      }

      private UpdateAppVersionFragment injectUpdateAppVersionFragment(
          UpdateAppVersionFragment instance) {
        // Receives the same session manager instance as ActivityMain and the login fragment.
        UpdateAppVersionFragment_MembersInjector.injectMSessionMgr(instance, cJSSessionManagerProvider.get());
        return instance;
      }
    }
  }

  // Has no setter for appModule, so build always replaces the null field with a new AppModule.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    /**
     * Fails fast with NullPointerException on null and returns this, so the caller can chain
     * build().
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Calling build without application(...) throws IllegalStateException naming Application,
      // and no component is created.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  // Needs no seed instance, so build always succeeds and returns a new subcomponent each time.
  private final class ViewModelSubcomponentBuilder implements ViewModelSubcomponent.Builder {
    @Override
    public ViewModelSubcomponent build() {
      return new ViewModelSubcomponentImpl(this);
    }
  }

  // Each method constructs a new view model with new. Dependencies from DoubleCheck providers are
  // shared across all view models, while getNetworkRepository adds an object per view model.
  private final class ViewModelSubcomponentImpl implements ViewModelSubcomponent {
    private ViewModelSubcomponentImpl(ViewModelSubcomponentBuilder builder) {


    }

    /**
     * Takes ten arguments. Calling it twice gives two DashboardViewModel objects that hold the
     * same ApRepository and session manager but different NetworkRepository objects.
     */
    @Override
    public DashboardViewModel dashboardViewModel() {
      return new DashboardViewModel(apRepositoryProvider.get(), appExecutorProvider.get(), getNetworkRepository(), provideWifiHandlerProvider.get(), provideEventBusProvider.get(), cJSSessionManagerProvider.get(), providePreferenceStoreProvider.get(), provideRetrofitHandlerProvider.get(), accountRepositoryProvider.get(), syncRepositoryProvider.get());
    }

    /**
     * Argument order follows ApDetailsViewModel's constructor, so the network repository sits
     * sixth here rather than third as in the dashboard.
     */
    @Override
    public ApDetailsViewModel apDetailsVM() {
      return new ApDetailsViewModel(apRepositoryProvider.get(), appExecutorProvider.get(), provideWifiHandlerProvider.get(), provideEventBusProvider.get(), providePreferenceStoreProvider.get(), getNetworkRepository(), provideRetrofitHandlerProvider.get(), cJSSessionManagerProvider.get());
    }

    /**
     * Unlike ApDetailsViewModel, this one also receives the shared SyncRepository.
     */
    @Override
    public EditApViewModel editApVM() {
      return new EditApViewModel(apRepositoryProvider.get(), cJSSessionManagerProvider.get(), provideEventBusProvider.get(), provideWifiHandlerProvider.get(), getNetworkRepository(), appExecutorProvider.get(), providePreferenceStoreProvider.get(), provideRetrofitHandlerProvider.get(), syncRepositoryProvider.get());
    }

    /**
     * Gets a fresh NetworkRepository plus the shared sync repository, AP repository and Wi-Fi
     * handler.
     */
    @Override
    public MeshSetupViewModel meshSetupVM() {
      return new MeshSetupViewModel(getNetworkRepository(), appExecutorProvider.get(), apRepositoryProvider.get(), provideWifiHandlerProvider.get(), cJSSessionManagerProvider.get(), provideEventBusProvider.get(), providePreferenceStoreProvider.get(), syncRepositoryProvider.get());
    }

    /**
     * Takes only four dependencies and no session manager, event bus or Wi-Fi handler.
     */
    @Override
    public MeshInstructionsViewModel meshInstructionVM() {
      return new MeshInstructionsViewModel(getNetworkRepository(), appExecutorProvider.get(), apRepositoryProvider.get(), providePreferenceStoreProvider.get());
    }

    /**
     * Takes nine dependencies, including the shared Retrofit handler and sync repository.
     */
    @Override
    public JoinMeshViewModel joinMeshVM() {
      return new JoinMeshViewModel(getNetworkRepository(), appExecutorProvider.get(), apRepositoryProvider.get(), provideWifiHandlerProvider.get(), cJSSessionManagerProvider.get(), provideEventBusProvider.get(), providePreferenceStoreProvider.get(), provideRetrofitHandlerProvider.get(), syncRepositoryProvider.get());
    }

    /**
     * Needs no preference store or sync repository, unlike most other view models built here.
     */
    @Override
    public NetworkDetailsViewModel netDetailsVM() {
      return new NetworkDetailsViewModel(getNetworkRepository(), appExecutorProvider.get(), apRepositoryProvider.get(), provideWifiHandlerProvider.get(), provideRetrofitHandlerProvider.get(), provideEventBusProvider.get(), cJSSessionManagerProvider.get());
    }

    /**
     * Is the only view model built here that takes a NetworkMainHelper. That helper comes from a
     * module call with the application context.
     */
    @Override
    public EditSsidViewModel ediSsidVM() {
      return new EditSsidViewModel(getNetworkRepository(), appExecutorProvider.get(), apRepositoryProvider.get(), cJSSessionManagerProvider.get(), provideEventBusProvider.get(), provideWifiHandlerProvider.get(), getNetworkMainHelper());
    }

    /**
     * Uses the shared session manager and event bus that ActivityMain itself receives directly.
     */
    @Override
    public ActivityMainViewModel activityMainVM() {
      return new ActivityMainViewModel(getNetworkRepository(), appExecutorProvider.get(), apRepositoryProvider.get(), cJSSessionManagerProvider.get(), providePreferenceStoreProvider.get(), provideEventBusProvider.get());
    }

    /**
     * Gets the shared sync repository alongside a fresh NetworkRepository.
     */
    @Override
    public NewNetworkViewModel newNetworkVM() {
      return new NewNetworkViewModel(getNetworkRepository(), appExecutorProvider.get(), apRepositoryProvider.get(), provideWifiHandlerProvider.get(), syncRepositoryProvider.get(), cJSSessionManagerProvider.get(), provideEventBusProvider.get(), providePreferenceStoreProvider.get(), provideRetrofitHandlerProvider.get());
    }

    /**
     * Gets no executor and no network repository, so this view model has no NetworkRepository
     * instance at all.
     */
    @Override
    public ApRegistrationViewModel apRegVM() {
      return new ApRegistrationViewModel(apRepositoryProvider.get(), cJSSessionManagerProvider.get(), provideEventBusProvider.get(), providePreferenceStoreProvider.get());
    }

    /**
     * Takes the same seven dependency types, in the same order, as apMonitorVM below.
     */
    @Override
    public ApMapViewModel apMapVM() {
      return new ApMapViewModel(getNetworkRepository(), appExecutorProvider.get(), apRepositoryProvider.get(), provideWifiHandlerProvider.get(), provideRetrofitHandlerProvider.get(), provideEventBusProvider.get(), providePreferenceStoreProvider.get());
    }

    @Override
    public ApMonitorViewModel apMonitorVM() {
      return new ApMonitorViewModel(getNetworkRepository(), appExecutorProvider.get(), apRepositoryProvider.get(), provideWifiHandlerProvider.get(), provideRetrofitHandlerProvider.get(), provideEventBusProvider.get(), providePreferenceStoreProvider.get());
    }

    /**
     * Is the only view model built here that takes the account repository rather than the AP
     * repository.
     */
    @Override
    public AccountSelectionVM accountSelectionVM() {
      return new AccountSelectionVM(accountRepositoryProvider.get(), cJSSessionManagerProvider.get(), provideEventBusProvider.get(), appExecutorProvider.get());
    }

    /**
     * Constructs a new NetworkRepository on every call, backed by the shared executor and the
     * single NetworkConfigDao. Any state the repository keeps in memory is therefore per view
     * model, while the data in the database is shared.
     */
    private NetworkRepository getNetworkRepository() {
      return new NetworkRepository(appExecutorProvider.get(), provideNetworkConfigDaoProvider.get());
    }
  }
}
