/*
 * Supplies DefaultOfflineApiLevelChecker, which takes no dependencies, so one shared factory
 * object suffices, and each get() builds a new checker.
 */
package com.stripe.offlinemode.helpers;

import dagger.internal.Factory;

public final class DefaultOfflineApiLevelChecker_Factory implements Factory<DefaultOfflineApiLevelChecker> {
  @Override
  public DefaultOfflineApiLevelChecker get() {
    return newInstance();
  }

  public static DefaultOfflineApiLevelChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultOfflineApiLevelChecker newInstance() {
    return new DefaultOfflineApiLevelChecker();
  }

  /**
   * INSTANCE is created when this holder class is first initialized through create(), and JVM
   * class initialization guarantees that happens once.
   */
  public static final class InstanceHolder {
    private static final DefaultOfflineApiLevelChecker_Factory INSTANCE = new DefaultOfflineApiLevelChecker_Factory();

    private InstanceHolder() {}
  }
}
