/*
 * Builds BbposReaderConnectionController objects from two providers: get() resolves a device
 * controller and then an OTA controller and passes both to newInstance, which runs the
 * constructor. create() wraps the public constructor.
 */
package com.stripe.core.bbpos;

import qr.Factory;

import us.Provider;

public final class BbposReaderConnectionController_Factory implements Factory<BbposReaderConnectionController> {
  private final Provider<BbposDeviceController> deviceControllerProvider;

  private final Provider<BbposDeviceOtaController> otaControllerProvider;

  public BbposReaderConnectionController_Factory(Provider<BbposDeviceController> deviceControllerProvider,
      Provider<BbposDeviceOtaController> otaControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
    this.otaControllerProvider = otaControllerProvider;
  }

  public static BbposReaderConnectionController_Factory create(Provider<BbposDeviceController> deviceControllerProvider,
      Provider<BbposDeviceOtaController> otaControllerProvider) {
    return new BbposReaderConnectionController_Factory(deviceControllerProvider, otaControllerProvider);
  }

  public static BbposReaderConnectionController newInstance(BbposDeviceController deviceController,
      BbposDeviceOtaController otaController) {
    return new BbposReaderConnectionController(deviceController, otaController);
  }

  @Override
  public BbposReaderConnectionController get() {
    // Both providers are queried on each call and a new connection controller is built every time.
    return newInstance(deviceControllerProvider.get(), otaControllerProvider.get());
  }
}
