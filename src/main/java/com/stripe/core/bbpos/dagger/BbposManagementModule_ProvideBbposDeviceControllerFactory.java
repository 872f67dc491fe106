/*
 * Turns the BBDeviceController from its provider into a BbposDeviceController by passing it to
 * BbposManagementModule.provideBbposDeviceController. Its output is the BbposDeviceController type
 * that the reader info and reader management controller factories take as input.
 */
package com.stripe.core.bbpos.dagger;

import androidx.databinding.Preconditions;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.core.bbpos.BbposDeviceController;

import factory.Factory;

import provider.Provider;

public final class BbposManagementModule_ProvideBbposDeviceControllerFactory implements Factory<BbposDeviceController> {
  private final BbposManagementModule module;

  private final Provider<BBDeviceController> controllerProvider;

  public BbposManagementModule_ProvideBbposDeviceControllerFactory(
      BbposManagementModule module, Provider<BBDeviceController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BbposDeviceController get() {
    return provideBbposDeviceController(module, controllerProvider.get());
  }

  public static BbposManagementModule_ProvideBbposDeviceControllerFactory create(
      BbposManagementModule module, Provider<BBDeviceController> controllerProvider) {
    return new BbposManagementModule_ProvideBbposDeviceControllerFactory(module, controllerProvider);
  }

  public static BbposDeviceController provideBbposDeviceController(BbposManagementModule instance,
      BBDeviceController controller) {
    // The module decides how the BBDeviceController is wrapped. This factory only resolves the
    // provider, checks the result and returns it.
    BbposDeviceController deviceController = instance.provideBbposDeviceController(controller);
    Preconditions.checkNotNullFromProvides(deviceController);
    return deviceController;
  }
}
