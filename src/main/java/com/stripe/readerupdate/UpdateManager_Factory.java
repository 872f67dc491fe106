/*
 * Supplies UpdateManager objects without dependencies: create() returns one factory held in a
 * lazily loaded holder class, and each get() constructs a fresh UpdateManager.
 */
package com.stripe.readerupdate;

import qr.Factory;

public final class UpdateManager_Factory implements Factory<UpdateManager> {
  public static UpdateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateManager newInstance() {
    return new UpdateManager();
  }

  @Override
  public UpdateManager get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final UpdateManager_Factory INSTANCE = new UpdateManager_Factory();

    private InstanceHolder() {}
  }
}
