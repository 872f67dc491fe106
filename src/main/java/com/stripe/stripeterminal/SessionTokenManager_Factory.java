/*
 * Supplies SessionTokenManager instances, which take no dependencies. create returns one shared
 * factory held in InstanceHolder, while get and newInstance build a new manager on every call.
 */
package com.stripe.stripeterminal;

import qr.Factory;

public final class SessionTokenManager_Factory implements Factory<SessionTokenManager> {
  @Override
  public SessionTokenManager get() {
    return newInstance();
  }

  public static SessionTokenManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionTokenManager newInstance() {
    return new SessionTokenManager();
  }

  public static final class InstanceHolder {
    private static final SessionTokenManager_Factory INSTANCE = new SessionTokenManager_Factory();

    private InstanceHolder() {}
  }
}
