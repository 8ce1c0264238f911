/*
 * Fills the fragment's three public injected fields (repository, executor and preference store)
 * from Providers. Each call to injectMembers reads each provider once, in that order, and passes
 * each value to a static helper that assigns the field directly. The helpers also let a caller
 * inject a single field with a value it already holds. create builds the same object as the
 * constructor. Because the assignments are direct, renaming any of these fields or making it
 * private means changing this class as well.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class ApTraceFragment_MembersInjector implements MembersInjector<ApTraceFragment> {
  private final Provider<ApRepository> mApRepoProvider;

  private final Provider<AppExecutor> mAppExecutorProvider;

  private final Provider<PreferenceStore> mPrefstoreProvider;

  public ApTraceFragment_MembersInjector(Provider<ApRepository> mApRepoProvider,
      Provider<AppExecutor> mAppExecutorProvider, Provider<PreferenceStore> mPrefstoreProvider) {
    this.mApRepoProvider = mApRepoProvider;
    this.mAppExecutorProvider = mAppExecutorProvider;
    this.mPrefstoreProvider = mPrefstoreProvider;
  }

  public static MembersInjector<ApTraceFragment> create(
      Provider<ApRepository> mApRepoProvider, Provider<AppExecutor> mAppExecutorProvider,
      Provider<PreferenceStore> mPrefstoreProvider) {
    return new ApTraceFragment_MembersInjector(mApRepoProvider, mAppExecutorProvider, mPrefstoreProvider);
  }

  @Override
  public void injectMembers(ApTraceFragment instance) {
    // Each provider is asked for a value on every call, so injecting two fragments asks each
    // provider twice.
    injectMApRepo(instance, mApRepoProvider.get());
    injectMAppExecutor(instance, mAppExecutorProvider.get());
    injectMPrefstore(instance, mPrefstoreProvider.get());
  }

  public static void injectMApRepo(ApTraceFragment instance, ApRepository mApRepo) {
    instance.mApRepo = mApRepo;
  }

  public static void injectMAppExecutor(ApTraceFragment instance, AppExecutor mAppExecutor) {
    instance.mAppExecutor = mAppExecutor;
  }

  public static void injectMPrefstore(ApTraceFragment instance, PreferenceStore mPrefstore) {
    instance.mPrefstore = mPrefstore;
  }
}
