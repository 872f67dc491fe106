/*
 * Supplies BbposDeviceControllerImpl objects to the injection graph: get() asks the stored
 * provider for a BBDeviceController and hands it to newInstance, which runs the constructor.
 * create() and the public constructor build the same factory, and newInstance lets a caller skip
 * the provider and pass a controller directly.
 */
package com.stripe.core.bbpos;

import com.stripe.bbpos.bbdevice.BBDeviceController;

import qr.Factory;

import us.Provider;

public final class BbposDeviceControllerImpl_Factory implements Factory<BbposDeviceControllerImpl> {
  private final Provider<BBDeviceController> controllerProvider;

  public BbposDeviceControllerImpl_Factory(Provider<BBDeviceController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static BbposDeviceControllerImpl_Factory create(Provider<BBDeviceController> controllerProvider) {
    return new BbposDeviceControllerImpl_Factory(controllerProvider);
  }

  public static BbposDeviceControllerImpl newInstance(BBDeviceController controller) {
    return new BbposDeviceControllerImpl(controller);
  }

  @Override
  public BbposDeviceControllerImpl get() {
    return newInstance(controllerProvider.get());
  }
}
