/*
 * Dagger members injector for UpdateAppVersionFragment. injectMembers takes a fresh value from the
 * provider on each call and writes it into the package-private field through injectMSessionMgr.
 * create builds the injector from that provider.
 */
package com.quarirex.telsatix.connectedjobsite.views;

import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mSessionMgr on an UpdateAppVersionFragment. It is called via AndroidSupportInjection.inject
 * in onAttach.
 */
public final class UpdateAppVersionFragment_MembersInjector implements MembersInjector<UpdateAppVersionFragment> {
  private final Provider<CJSSessionManager> mSessionMgrProvider;

  public UpdateAppVersionFragment_MembersInjector(Provider<CJSSessionManager> mSessionMgrProvider) {
    this.mSessionMgrProvider = mSessionMgrProvider;
  }

  public static MembersInjector<UpdateAppVersionFragment> create(
      Provider<CJSSessionManager> mSessionMgrProvider) {
    return new UpdateAppVersionFragment_MembersInjector(mSessionMgrProvider);
  }

  @Override
  public void injectMembers(UpdateAppVersionFragment instance) {
    injectMSessionMgr(instance, mSessionMgrProvider.get());
  }

  public static void injectMSessionMgr(UpdateAppVersionFragment instance,
      CJSSessionManager mSessionMgr) {
    // A direct field assignment, which works because the field has package access and this class
    // is in the same package.
    instance.mSessionMgr = mSessionMgr;
  }
}
