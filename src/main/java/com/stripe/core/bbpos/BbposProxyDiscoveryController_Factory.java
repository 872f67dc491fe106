/*
 * Builds BbposProxyDiscoveryController objects from three discovery-controller providers: a
 * default Bluetooth one, a Bbpos Bluetooth one and a USB one. The factory keeps the providers
 * unresolved; get() queries each of them in that order and hands the results to newInstance, which
 * runs the constructor. create() and the public constructor build the same factory. newInstance
 * lets a caller pass ready controllers without any provider.
 */
package com.stripe.core.bbpos;

import com.stripe.core.bbpos.discovery.BbposBluetoothDiscoveryController;
import com.stripe.core.bbpos.discovery.BbposUsbDiscoveryController;
import com.stripe.core.bbpos.discovery.DefaultBluetoothDiscoveryController;

import qr.Factory;

import us.Provider;

public final class BbposProxyDiscoveryController_Factory implements Factory<BbposProxyDiscoveryController> {
  /**
   * The three providers match the three constructor parameters of the built controller one for one
   * and are kept in the same order.
   */
  private final Provider<DefaultBluetoothDiscoveryController> defaultBluetoothDiscoveryControllerProvider;

  private final Provider<BbposBluetoothDiscoveryController> bbposBluetoothDiscoveryControllerProvider;

  private final Provider<BbposUsbDiscoveryController> usbDiscoveryControllerProvider;

  public BbposProxyDiscoveryController_Factory(
      Provider<DefaultBluetoothDiscoveryController> defaultBluetoothDiscoveryControllerProvider,
      Provider<BbposBluetoothDiscoveryController> bbposBluetoothDiscoveryControllerProvider,
      Provider<BbposUsbDiscoveryController> usbDiscoveryControllerProvider) {
    this.defaultBluetoothDiscoveryControllerProvider = defaultBluetoothDiscoveryControllerProvider;
    this.bbposBluetoothDiscoveryControllerProvider = bbposBluetoothDiscoveryControllerProvider;
    this.usbDiscoveryControllerProvider = usbDiscoveryControllerProvider;
  }

  public static BbposProxyDiscoveryController_Factory create(
      Provider<DefaultBluetoothDiscoveryController> defaultBluetoothDiscoveryControllerProvider,
      Provider<BbposBluetoothDiscoveryController> bbposBluetoothDiscoveryControllerProvider,
      Provider<BbposUsbDiscoveryController> usbDiscoveryControllerProvider) {
    return new BbposProxyDiscoveryController_Factory(defaultBluetoothDiscoveryControllerProvider, bbposBluetoothDiscoveryControllerProvider, usbDiscoveryControllerProvider);
  }

  /**
   * Argument order must match the constructor: default Bluetooth, then Bbpos Bluetooth, then USB;
   * swapping the two Bluetooth types would not compile since their types differ.
   */
  public static BbposProxyDiscoveryController newInstance(
      DefaultBluetoothDiscoveryController defaultBluetoothDiscoveryController,
      BbposBluetoothDiscoveryController bbposBluetoothDiscoveryController,
      BbposUsbDiscoveryController usbDiscoveryController) {
    return new BbposProxyDiscoveryController(defaultBluetoothDiscoveryController, bbposBluetoothDiscoveryController, usbDiscoveryController);
  }

  @Override
  public BbposProxyDiscoveryController get() {
    // All three providers are queried on every call, and a new proxy controller is constructed
    // each time.
    return newInstance(defaultBluetoothDiscoveryControllerProvider.get(), bbposBluetoothDiscoveryControllerProvider.get(), usbDiscoveryControllerProvider.get());
  }
}
