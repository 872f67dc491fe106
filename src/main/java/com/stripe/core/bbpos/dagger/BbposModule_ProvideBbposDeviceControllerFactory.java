/*
 * Produces a BbposDeviceController by taking a BBDeviceController from a provider and handing it
 * to BbposModule.provideBbposDeviceController. The instance get() path and the static create and
 * provide helpers all go through that one step.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.core.bbpos.BbposDeviceController;

import qr.Factory;

import us.Provider;

public final class BbposModule_ProvideBbposDeviceControllerFactory implements Factory<BbposDeviceController> {
  private final BbposModule module;

  /**
   * This provider is read once per get() call, so the module receives whatever controller the
   * provider yields at that moment.
   */
  private final Provider<BBDeviceController> controllerProvider;

  public BbposModule_ProvideBbposDeviceControllerFactory(BbposModule module,
      Provider<BBDeviceController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BbposDeviceController get() {
    return provideBbposDeviceController(module, controllerProvider.get());
  }

  public static BbposModule_ProvideBbposDeviceControllerFactory create(BbposModule module,
      Provider<BBDeviceController> controllerProvider) {
    return new BbposModule_ProvideBbposDeviceControllerFactory(module, controllerProvider);
  }

  public static BbposDeviceController provideBbposDeviceController(BbposModule instance,
      BBDeviceController controller) {
    BbposDeviceController provided = instance.provideBbposDeviceController(controller);
    // The module's result is passed to a_2.p, and then that same reference is returned.
    androidx.databinding.a_2.p(provided);
    return provided;
  }
}
