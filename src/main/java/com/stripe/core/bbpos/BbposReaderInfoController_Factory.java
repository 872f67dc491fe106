/*
 * Builds BbposReaderInfoController objects from a provider of BbposDeviceController. It resolves
 * that provider once per get() call and passes the result straight to the constructor.
 */
package com.stripe.core.bbpos;

import factory.Factory;

import provider.Provider;

public final class BbposReaderInfoController_Factory implements Factory<BbposReaderInfoController> {
  private final Provider<BbposDeviceController> deviceControllerProvider;

  public BbposReaderInfoController_Factory(Provider<BbposDeviceController> deviceControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
  }

  @Override
  public BbposReaderInfoController get() {
    // Each call asks the provider afresh and nothing is cached here, so whether two info
    // controllers share one device controller depends only on that provider.
    return newInstance(deviceControllerProvider.get());
  }

  public static BbposReaderInfoController_Factory create(
      Provider<BbposDeviceController> deviceControllerProvider) {
    return new BbposReaderInfoController_Factory(deviceControllerProvider);
  }

  public static BbposReaderInfoController newInstance(BbposDeviceController deviceController) {
    return new BbposReaderInfoController(deviceController);
  }
}
