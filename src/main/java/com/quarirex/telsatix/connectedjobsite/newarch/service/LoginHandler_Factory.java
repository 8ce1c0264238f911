/*
 * Dagger factory for LoginHandler that holds providers for the account service, the event bus and
 * the session manager, and resolves all three each time a handler is built.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginHandler_Factory implements Factory<LoginHandler> {
  private final Provider<AccountService> acctServiceProvider;

  private final Provider<CJSEventBus> cjsBusProvider;

  private final Provider<CJSSessionManager> sessionManagerProvider;

  public LoginHandler_Factory(
      Provider<AccountService> acctServiceProvider,
      Provider<CJSEventBus> cjsBusProvider,
      Provider<CJSSessionManager> sessionManagerProvider) {
    this.acctServiceProvider = acctServiceProvider;
    this.cjsBusProvider = cjsBusProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Every call builds a new LoginHandler. Whether handlers share a session manager depends on what
   * its provider returns.
   */
  @Override
  public LoginHandler get() {
    return provideInstance(acctServiceProvider, cjsBusProvider, sessionManagerProvider);
  }

  public static LoginHandler provideInstance(
      Provider<AccountService> acctServiceProvider,
      Provider<CJSEventBus> cjsBusProvider,
      Provider<CJSSessionManager> sessionManagerProvider) {
    return new LoginHandler(
        acctServiceProvider.get(), cjsBusProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static LoginHandler_Factory create(
      Provider<AccountService> acctServiceProvider,
      Provider<CJSEventBus> cjsBusProvider,
      Provider<CJSSessionManager> sessionManagerProvider) {
    return new LoginHandler_Factory(acctServiceProvider, cjsBusProvider, sessionManagerProvider);
  }

  /**
   * Builds a handler straight from ready values without touching any provider.
   */
  public static LoginHandler newLoginHandler(
      AccountService acctService, CJSEventBus cjsBus, CJSSessionManager sessionManager) {
    return new LoginHandler(acctService, cjsBus, sessionManager);
  }
}
