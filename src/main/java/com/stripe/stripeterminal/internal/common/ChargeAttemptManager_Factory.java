/*
 * Supplies ChargeAttemptManager instances: get builds a fresh one on every call, while create
 * hands out one shared factory object.
 */
package com.stripe.stripeterminal.internal.common;

import qr.d_2;

public final class ChargeAttemptManager_Factory implements d_2<ChargeAttemptManager> {
  @Override
  public ChargeAttemptManager get() {
    return newInstance();
  }

  public static ChargeAttemptManager_Factory create() {
    // The shared factory is built when InstanceHolder is first initialized, which happens on the
    // first call here.
    return InstanceHolder.INSTANCE;
  }

  public static ChargeAttemptManager newInstance() {
    return new ChargeAttemptManager();
  }

  public static final class InstanceHolder {
    private static final ChargeAttemptManager_Factory INSTANCE = new ChargeAttemptManager_Factory();

    private InstanceHolder() {}
  }
}
