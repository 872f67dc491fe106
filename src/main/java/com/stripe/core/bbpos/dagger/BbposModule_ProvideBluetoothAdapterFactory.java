/*
 * Supplies a BluetoothAdapter straight from BbposModule.provideBluetoothAdapter, with no other
 * dependency and no extra step on the result.
 */
package com.stripe.core.bbpos.dagger;

import android.bluetooth.BluetoothAdapter;

import qr.Factory;

public final class BbposModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final BbposModule module;

  public BbposModule_ProvideBluetoothAdapterFactory(BbposModule module) {
    this.module = module;
  }

  @Override
  public BluetoothAdapter get() {
    // Each call runs the module method again and nothing is cached here, so any reuse of one
    // adapter is up to the module.
    return provideBluetoothAdapter(module);
  }

  public static BbposModule_ProvideBluetoothAdapterFactory create(BbposModule module) {
    return new BbposModule_ProvideBluetoothAdapterFactory(module);
  }

  public static BluetoothAdapter provideBluetoothAdapter(BbposModule instance) {
    return instance.provideBluetoothAdapter();
  }
}
