/*
 * Fills ActivityMain's four @Inject fields from providers. create wraps the providers in a new
 * instance. injectMembers calls get on each provider and passes the value to a static inject
 * method, in this order: sync manager, session manager, view-model factory, fragment injector. The
 * static methods assign the fields directly, so those fields in ActivityMain must be visible
 * within the package.
 */
package com.quarirex.telsatix.connectedjobsite;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.SyncManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityMain_MembersInjector implements MembersInjector<ActivityMain> {
  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CJSSessionManager> sessionMgrProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public ActivityMain_MembersInjector(Provider<SyncManager> syncManagerProvider,
      Provider<CJSSessionManager> sessionMgrProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.sessionMgrProvider = sessionMgrProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ActivityMain> create(Provider<SyncManager> syncManagerProvider,
      Provider<CJSSessionManager> sessionMgrProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new ActivityMain_MembersInjector(syncManagerProvider, sessionMgrProvider, viewModelFactoryProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  // Each call asks every provider for a value, so whether the activity gets a shared or a new
  // object depends on how that provider is bound.
  @Override
  public void injectMembers(ActivityMain instance) {
    injectSyncManager(instance, syncManagerProvider.get());
    injectSessionMgr(instance, sessionMgrProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  // The inject methods are static and take the value as a parameter, so a field can be set without
  // going through a provider.
  public static void injectSyncManager(ActivityMain instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectSessionMgr(ActivityMain instance, CJSSessionManager sessionMgr) {
    instance.sessionMgr = sessionMgr;
  }

  public static void injectViewModelFactory(ActivityMain instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentDispatchingAndroidInjector(ActivityMain instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
