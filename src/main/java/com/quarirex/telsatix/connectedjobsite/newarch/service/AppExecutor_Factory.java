/*
 * Supplies AppExecutor instances to Dagger. create always returns the one shared factory, while
 * get, provideInstance and newAppExecutor each build a new AppExecutor on every call.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import dagger.internal.Factory;

public final class AppExecutor_Factory implements Factory<AppExecutor> {
  private static final AppExecutor_Factory INSTANCE = new AppExecutor_Factory();

  @Override
  public AppExecutor get() {
    return provideInstance();
  }

  public static AppExecutor provideInstance() {
    return new AppExecutor();
  }

  public static AppExecutor_Factory create() {
    return INSTANCE;
  }

  public static AppExecutor newAppExecutor() {
    return new AppExecutor();
  }
}
