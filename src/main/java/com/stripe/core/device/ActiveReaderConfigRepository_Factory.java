/*
 * Dagger factory for ActiveReaderConfigRepository, which needs no dependencies, so one shared
 * factory instance is enough and each get() constructs a new repository.
 */
package com.stripe.core.device;

import dagger.Factory;

public final class ActiveReaderConfigRepository_Factory implements Factory<ActiveReaderConfigRepository> {
  @Override
  public ActiveReaderConfigRepository get() {
    return newInstance();
  }

  public static ActiveReaderConfigRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveReaderConfigRepository newInstance() {
    return new ActiveReaderConfigRepository();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, which happens through create().
     */
    private static final ActiveReaderConfigRepository_Factory INSTANCE = new ActiveReaderConfigRepository_Factory();

    private InstanceHolder() {}
  }
}
