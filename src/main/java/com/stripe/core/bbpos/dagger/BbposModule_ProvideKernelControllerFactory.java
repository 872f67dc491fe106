/*
 * Turns the BBPOS emv KernelController into the hardware emv KernelController. The two types share
 * a simple name, so the BBPOS one is written fully qualified. get() pulls it from its provider and
 * lets BbposModule.provideKernelController produce the general controller, which the static helper
 * sends to a_2.p before returning it.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.hardware.emv.KernelController;

import qr.Factory;

import us.Provider;

public final class BbposModule_ProvideKernelControllerFactory implements Factory<KernelController> {
  private final BbposModule module;

  /**
   * This field uses the fully qualified BBPOS class because the imported KernelController names
   * the hardware type that get() returns.
   */
  private final Provider<com.stripe.core.bbpos.emv.KernelController> bbposKernelControllerProvider;

  public BbposModule_ProvideKernelControllerFactory(BbposModule module,
      Provider<com.stripe.core.bbpos.emv.KernelController> bbposKernelControllerProvider) {
    this.module = module;
    this.bbposKernelControllerProvider = bbposKernelControllerProvider;
  }

  @Override
  public KernelController get() {
    return provideKernelController(module, bbposKernelControllerProvider.get());
  }

  public static BbposModule_ProvideKernelControllerFactory create(BbposModule module,
      Provider<com.stripe.core.bbpos.emv.KernelController> bbposKernelControllerProvider) {
    return new BbposModule_ProvideKernelControllerFactory(module, bbposKernelControllerProvider);
  }

  public static KernelController provideKernelController(BbposModule instance,
      com.stripe.core.bbpos.emv.KernelController bbposKernelController) {
    KernelController provided = instance.provideKernelController(bbposKernelController);
    androidx.databinding.a_2.p(provided);
    return provided;
  }
}
