/*
 * Creates BluetoothBondStateReceiverManager instances from an Android Context supplied by a
 * provider. get resolves the Context at call time, and newInstance passes it straight to the
 * constructor.
 */
package com.stripe.stripeterminal;

import android.content.Context;

import qr.Factory;

import us.Provider;

public final class BluetoothBondStateReceiverManager_Factory implements Factory<BluetoothBondStateReceiverManager> {
  private final Provider<Context> contextProvider;

  public BluetoothBondStateReceiverManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothBondStateReceiverManager get() {
    // Each get constructs a new manager; the factory holds no instance.
    return newInstance(contextProvider.get());
  }

  public static BluetoothBondStateReceiverManager_Factory create(
      Provider<Context> contextProvider) {
    return new BluetoothBondStateReceiverManager_Factory(contextProvider);
  }

  public static BluetoothBondStateReceiverManager newInstance(Context context) {
    return new BluetoothBondStateReceiverManager(context);
  }
}
