/*
 * Builds BbposReaderConfigurationUpdateController objects: get() asks the stored provider for a
 * BbposDeviceController and passes it to newInstance, which runs the constructor.
 */
package com.stripe.core.bbpos;

import qr.Factory;

import us.Provider;

public final class BbposReaderConfigurationUpdateController_Factory implements Factory<BbposReaderConfigurationUpdateController> {
  private final Provider<BbposDeviceController> deviceControllerProvider;

  public BbposReaderConfigurationUpdateController_Factory(Provider<BbposDeviceController> deviceControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
  }

  public static BbposReaderConfigurationUpdateController_Factory create(
      Provider<BbposDeviceController> deviceControllerProvider) {
    return new BbposReaderConfigurationUpdateController_Factory(deviceControllerProvider);
  }

  public static BbposReaderConfigurationUpdateController newInstance(
      BbposDeviceController deviceController) {
    return new BbposReaderConfigurationUpdateController(deviceController);
  }

  @Override
  public BbposReaderConfigurationUpdateController get() {
    // The provider is queried on every call and a new controller is built each time.
    return newInstance(deviceControllerProvider.get());
  }
}
