/*
 * Adapts a BbposReaderController to the ReaderController type. get() pulls the concrete controller
 * from its provider, and BbposModule.provideReaderController picks the ReaderController to return.
 * The static helper passes it to a_2.p and returns that same reference.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposReaderController;
import com.stripe.core.hardware.ReaderController;

import qr.Factory;

import us.Provider;

public final class BbposModule_ProvideReaderControllerFactory implements Factory<ReaderController> {
  private final BbposModule module;

  /**
   * This provider is read fresh on every get(), and nothing is cached in this factory, so instance
   * lifetime is set by the provider and the module.
   */
  private final Provider<BbposReaderController> bbposReaderControllerProvider;

  public BbposModule_ProvideReaderControllerFactory(BbposModule module,
      Provider<BbposReaderController> bbposReaderControllerProvider) {
    this.module = module;
    this.bbposReaderControllerProvider = bbposReaderControllerProvider;
  }

  @Override
  public ReaderController get() {
    return provideReaderController(module, bbposReaderControllerProvider.get());
  }

  public static BbposModule_ProvideReaderControllerFactory create(BbposModule module,
      Provider<BbposReaderController> bbposReaderControllerProvider) {
    return new BbposModule_ProvideReaderControllerFactory(module, bbposReaderControllerProvider);
  }

  public static ReaderController provideReaderController(BbposModule instance,
      BbposReaderController bbposReaderController) {
    ReaderController provided = instance.provideReaderController(bbposReaderController);
    androidx.databinding.a_2.p(provided);
    return provided;
  }
}
