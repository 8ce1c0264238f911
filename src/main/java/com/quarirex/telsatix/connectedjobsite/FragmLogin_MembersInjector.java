/*
 * Fills FragmLogin's three @Inject fields, following Dagger's MembersInjector contract. It keeps
 * one Provider per field, and injectMembers takes a value from each and assigns it straight to the
 * field. Direct assignment means those fields cannot be private and FragmLogin must stay in this
 * package.
 */
package com.quarirex.telsatix.connectedjobsite;

import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.LoginHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmLogin_MembersInjector implements MembersInjector<FragmLogin> {
  // Each provider is asked for a value once per injectMembers call; whether that value is new or
  // shared depends on the binding.
  private final Provider<LoginHandler> mLoginHandlerProvider;

  private final Provider<AppExecutor> mExecutorProvider;

  private final Provider<CJSSessionManager> mSessionMgrProvider;

  public FragmLogin_MembersInjector(Provider<LoginHandler> mLoginHandlerProvider,
      Provider<AppExecutor> mExecutorProvider, Provider<CJSSessionManager> mSessionMgrProvider) {
    this.mLoginHandlerProvider = mLoginHandlerProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mSessionMgrProvider = mSessionMgrProvider;
  }

  // Static factory that only wraps the constructor with the same three providers.
  public static MembersInjector<FragmLogin> create(Provider<LoginHandler> mLoginHandlerProvider,
      Provider<AppExecutor> mExecutorProvider, Provider<CJSSessionManager> mSessionMgrProvider) {
    return new FragmLogin_MembersInjector(mLoginHandlerProvider, mExecutorProvider, mSessionMgrProvider);
  }

  @Override
  public void injectMembers(FragmLogin instance) {
    // Fields are set in a fixed order: login handler, executor, then session manager.
    injectMLoginHandler(instance, mLoginHandlerProvider.get());
    injectMExecutor(instance, mExecutorProvider.get());
    injectMSessionMgr(instance, mSessionMgrProvider.get());
  }

  // These static setters also let a single field be injected without the other providers.
  public static void injectMLoginHandler(FragmLogin instance, LoginHandler mLoginHandler) {
    instance.mLoginHandler = mLoginHandler;
  }

  public static void injectMExecutor(FragmLogin instance, AppExecutor mExecutor) {
    instance.mExecutor = mExecutor;
  }

  public static void injectMSessionMgr(FragmLogin instance, CJSSessionManager mSessionMgr) {
    instance.mSessionMgr = mSessionMgr;
  }
}
