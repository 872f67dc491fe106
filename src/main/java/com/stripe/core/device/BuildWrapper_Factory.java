/*
 * Dagger factory for BuildWrapper with no dependencies: create() returns one shared factory, and
 * get() calls newInstance to build a new BuildWrapper each time.
 */
package com.stripe.core.device;

import dagger.Factory;

public final class BuildWrapper_Factory implements Factory<BuildWrapper> {
  @Override
  public BuildWrapper get() {
    return newInstance();
  }

  public static BuildWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildWrapper newInstance() {
    return new BuildWrapper();
  }

  public static final class InstanceHolder {
    private static final BuildWrapper_Factory INSTANCE = new BuildWrapper_Factory();

    private InstanceHolder() {}
  }
}
