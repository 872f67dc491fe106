/*
 * Builds BbposBluetoothDiscoveryController objects. Each get() asks the stored Provider for a
 * BbposDeviceController and hands it to newInstance, which calls the constructor, so every call
 * yields a new controller. The static create and newInstance let callers build the factory, or the
 * controller itself, without going through get().
 */
package com.stripe.core.bbpos.discovery;

import com.stripe.core.bbpos.BbposDeviceController;

import qr.Factory;

import us.Provider;

public final class BbposBluetoothDiscoveryController_Factory implements Factory<BbposBluetoothDiscoveryController> {
  private final Provider<BbposDeviceController> bbposDeviceControllerProvider;

  public BbposBluetoothDiscoveryController_Factory(
      Provider<BbposDeviceController> bbposDeviceControllerProvider) {
    this.bbposDeviceControllerProvider = bbposDeviceControllerProvider;
  }

  @Override
  public BbposBluetoothDiscoveryController get() {
    return newInstance(bbposDeviceControllerProvider.get());
  }

  public static BbposBluetoothDiscoveryController_Factory create(
      Provider<BbposDeviceController> bbposDeviceControllerProvider) {
    return new BbposBluetoothDiscoveryController_Factory(bbposDeviceControllerProvider);
  }

  public static BbposBluetoothDiscoveryController newInstance(
      BbposDeviceController bbposDeviceController) {
    return new BbposBluetoothDiscoveryController(bbposDeviceController);
  }
}
