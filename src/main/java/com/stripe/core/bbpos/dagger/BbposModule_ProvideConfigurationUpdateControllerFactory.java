/*
 * Exposes a BbposReaderConfigurationUpdateController under the general
 * ReaderConfigurationUpdateController type. get() fetches the concrete controller from its
 * provider and passes it to BbposModule.provideConfigurationUpdateController, which decides which
 * object is returned. The static helper then hands that object to a_2.p and returns it. The static
 * create and provide methods let callers build the factory, or run the same step, without holding
 * an instance.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposReaderConfigurationUpdateController;
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController;

import qr.Factory;

import us.Provider;

public final class BbposModule_ProvideConfigurationUpdateControllerFactory implements Factory<ReaderConfigurationUpdateController> {
  private final BbposModule module;

  /**
   * This provider is read on every get(), so the module always receives the concrete controller
   * that the provider currently yields.
   */
  private final Provider<BbposReaderConfigurationUpdateController> bbposReaderConfigurationUpdateControllerProvider;

  public BbposModule_ProvideConfigurationUpdateControllerFactory(BbposModule module,
      Provider<BbposReaderConfigurationUpdateController> bbposReaderConfigurationUpdateControllerProvider) {
    this.module = module;
    this.bbposReaderConfigurationUpdateControllerProvider = bbposReaderConfigurationUpdateControllerProvider;
  }

  @Override
  public ReaderConfigurationUpdateController get() {
    return provideConfigurationUpdateController(module, bbposReaderConfigurationUpdateControllerProvider.get());
  }

  public static BbposModule_ProvideConfigurationUpdateControllerFactory create(BbposModule module,
      Provider<BbposReaderConfigurationUpdateController> bbposReaderConfigurationUpdateControllerProvider) {
    return new BbposModule_ProvideConfigurationUpdateControllerFactory(module, bbposReaderConfigurationUpdateControllerProvider);
  }

  public static ReaderConfigurationUpdateController provideConfigurationUpdateController(
      BbposModule instance, BbposReaderConfigurationUpdateController bbposReaderConfigurationUpdateController) {
    ReaderConfigurationUpdateController provided =
        instance.provideConfigurationUpdateController(bbposReaderConfigurationUpdateController);
    androidx.databinding.a_2.p(provided);
    return provided;
  }
}
