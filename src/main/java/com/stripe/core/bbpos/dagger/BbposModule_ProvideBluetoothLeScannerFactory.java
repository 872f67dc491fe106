/*
 * Builds a BluetoothLeScanner from a BluetoothAdapter: get() pulls the adapter from its provider,
 * then BbposModule.provideBluetoothLeScanner turns it into the scanner.
 */
package com.stripe.core.bbpos.dagger;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import qr.Factory;

import us.Provider;

public final class BbposModule_ProvideBluetoothLeScannerFactory implements Factory<BluetoothLeScanner> {
  private final BbposModule module;

  /**
   * This provider is read on each get() call, so the scanner depends on whatever adapter it
   * returns at that moment.
   */
  private final Provider<BluetoothAdapter> adapterProvider;

  public BbposModule_ProvideBluetoothLeScannerFactory(BbposModule module,
      Provider<BluetoothAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public BluetoothLeScanner get() {
    return provideBluetoothLeScanner(module, adapterProvider.get());
  }

  public static BbposModule_ProvideBluetoothLeScannerFactory create(BbposModule module,
      Provider<BluetoothAdapter> adapterProvider) {
    return new BbposModule_ProvideBluetoothLeScannerFactory(module, adapterProvider);
  }

  public static BluetoothLeScanner provideBluetoothLeScanner(BbposModule instance,
      BluetoothAdapter adapter) {
    // Unlike the factories whose provide helpers call a_2.p, this one returns the module's scanner
    // directly, with no step in between.
    return instance.provideBluetoothLeScanner(adapter);
  }
}
