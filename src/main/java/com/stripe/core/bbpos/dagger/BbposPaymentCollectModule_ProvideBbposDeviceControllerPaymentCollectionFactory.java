/*
 * Builds a BbposDeviceController for payment collection from a BBDeviceController, going through
 * BbposPaymentCollectModule rather than BbposModule. get() pulls the device controller from its
 * provider and passes it to provideBbposDeviceControllerPaymentCollection. The static helper sends
 * the module's result to a_2.p and returns that same reference.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.core.bbpos.BbposDeviceController;

import qr.Factory;

import us.Provider;

public final class BbposPaymentCollectModule_ProvideBbposDeviceControllerPaymentCollectionFactory implements Factory<BbposDeviceController> {
  private final BbposPaymentCollectModule module;

  /**
   * This provider is queried on each get() call, and the factory keeps no copy of the controller
   * it hands over.
   */
  private final Provider<BBDeviceController> controllerProvider;

  public BbposPaymentCollectModule_ProvideBbposDeviceControllerPaymentCollectionFactory(
      BbposPaymentCollectModule module, Provider<BBDeviceController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BbposDeviceController get() {
    return provideBbposDeviceControllerPaymentCollection(module, controllerProvider.get());
  }

  /**
   * Builds the factory without touching the module or the provider.
   */
  public static BbposPaymentCollectModule_ProvideBbposDeviceControllerPaymentCollectionFactory create(
      BbposPaymentCollectModule module, Provider<BBDeviceController> controllerProvider) {
    return new BbposPaymentCollectModule_ProvideBbposDeviceControllerPaymentCollectionFactory(module, controllerProvider);
  }

  public static BbposDeviceController provideBbposDeviceControllerPaymentCollection(
      BbposPaymentCollectModule instance, BBDeviceController controller) {
    BbposDeviceController provided = instance.provideBbposDeviceControllerPaymentCollection(controller);
    androidx.databinding.a_2.p(provided);
    return provided;
  }
}
