/*
 * Supplies the ReaderUpdateController type from a BbposReaderUpdateController. get() takes the
 * concrete controller from its provider and hands it to BbposModule.provideUpdateController. The
 * static helper passes the module's result to a_2.p before returning it.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposReaderUpdateController;
import com.stripe.core.hardware.updates.ReaderUpdateController;

import qr.Factory;

import us.Provider;

public final class BbposModule_ProvideUpdateControllerFactory implements Factory<ReaderUpdateController> {
  private final BbposModule module;

  private final Provider<BbposReaderUpdateController> bbposReaderUpdateControllerProvider;

  public BbposModule_ProvideUpdateControllerFactory(BbposModule module,
      Provider<BbposReaderUpdateController> bbposReaderUpdateControllerProvider) {
    this.module = module;
    this.bbposReaderUpdateControllerProvider = bbposReaderUpdateControllerProvider;
  }

  @Override
  public ReaderUpdateController get() {
    return provideUpdateController(module, bbposReaderUpdateControllerProvider.get());
  }

  /**
   * Only stores the module and the provider; neither is called until get() runs.
   */
  public static BbposModule_ProvideUpdateControllerFactory create(BbposModule module,
      Provider<BbposReaderUpdateController> bbposReaderUpdateControllerProvider) {
    return new BbposModule_ProvideUpdateControllerFactory(module, bbposReaderUpdateControllerProvider);
  }

  /**
   * Works without a factory instance, so a caller holding the module and the controller directly
   * gets the same result, and the same a_2.p step, as get().
   */
  public static ReaderUpdateController provideUpdateController(BbposModule instance,
      BbposReaderUpdateController bbposReaderUpdateController) {
    ReaderUpdateController provided = instance.provideUpdateController(bbposReaderUpdateController);
    androidx.databinding.a_2.p(provided);
    return provided;
  }
}
