/*
 * Supplies ConnectionManager objects through one shared factory: create() returns a single lazily
 * built factory instance, and each get() or newInstance() call constructs a fresh
 * ConnectionManager with no arguments.
 */
package com.stripe.readerconnection;

import qr.Factory;

public final class ConnectionManager_Factory implements Factory<ConnectionManager> {
  public static ConnectionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionManager newInstance() {
    return new ConnectionManager();
  }

  @Override
  public ConnectionManager get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final ConnectionManager_Factory INSTANCE = new ConnectionManager_Factory();

    private InstanceHolder() {}
  }
}
