/*
 * Builds KernelController objects whose BbposDeviceController dependency is deferred. get() wraps
 * the provider with DoubleCheck.lazy and passes the resulting Lazy to newInstance. This factory
 * never calls get() on the device-controller provider itself, so building a KernelController
 * requests no device controller.
 */
package com.stripe.core.bbpos.emv;

import com.stripe.core.bbpos.BbposDeviceController;

import pr.Lazy;

import qr.DoubleCheck;
import qr.Factory;

import us.Provider;

public final class KernelController_Factory implements Factory<KernelController> {
  private final Provider<BbposDeviceController> deviceControllerProvider;

  public KernelController_Factory(
      Provider<BbposDeviceController> deviceControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
  }

  @Override
  public KernelController get() {
    return newInstance(DoubleCheck.lazy(deviceControllerProvider));
  }

  public static KernelController_Factory create(
      Provider<BbposDeviceController> deviceControllerProvider) {
    return new KernelController_Factory(deviceControllerProvider);
  }

  public static KernelController newInstance(
      Lazy<BbposDeviceController> deviceController) {
    return new KernelController(deviceController);
  }
}
