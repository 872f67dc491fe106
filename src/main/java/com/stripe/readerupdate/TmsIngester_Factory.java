/*
 * Supplies TmsIngester objects with no dependencies: create() returns one shared factory held in a
 * lazily initialised holder class, and every get() builds a new TmsIngester.
 */
package com.stripe.readerupdate;

import qr.Factory;

public final class TmsIngester_Factory implements Factory<TmsIngester> {
  public static TmsIngester_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TmsIngester newInstance() {
    return new TmsIngester();
  }

  @Override
  public TmsIngester get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final TmsIngester_Factory INSTANCE = new TmsIngester_Factory();

    private InstanceHolder() {}
  }
}
