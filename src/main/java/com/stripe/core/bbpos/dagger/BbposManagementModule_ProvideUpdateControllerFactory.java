/*
 * Exposes a BbposReaderUpdateController as the general ReaderUpdateController type through
 * BbposManagementModule.provideUpdateController. The module instance is fixed when the factory is
 * built. The BBPOS update controller is taken from its provider each time get() runs, and the
 * module's result is checked before it is returned.
 */
package com.stripe.core.bbpos.dagger;

import androidx.databinding.Preconditions;

import com.stripe.core.bbpos.BbposReaderUpdateController;
import com.stripe.core.hardware.updates.ReaderUpdateController;

import factory.Factory;

import provider.Provider;

public final class BbposManagementModule_ProvideUpdateControllerFactory implements Factory<ReaderUpdateController> {
  private final BbposManagementModule module;

  private final Provider<BbposReaderUpdateController> bbposReaderUpdateControllerProvider;

  public BbposManagementModule_ProvideUpdateControllerFactory(BbposManagementModule module,
      Provider<BbposReaderUpdateController> bbposReaderUpdateControllerProvider) {
    this.module = module;
    this.bbposReaderUpdateControllerProvider = bbposReaderUpdateControllerProvider;
  }

  @Override
  public ReaderUpdateController get() {
    // The provider is resolved before the module method is entered, so a failure while obtaining
    // the BBPOS update controller ends get() before the module is called.
    return provideUpdateController(module, bbposReaderUpdateControllerProvider.get());
  }

  public static BbposManagementModule_ProvideUpdateControllerFactory create(
      BbposManagementModule module,
      Provider<BbposReaderUpdateController> bbposReaderUpdateControllerProvider) {
    return new BbposManagementModule_ProvideUpdateControllerFactory(module, bbposReaderUpdateControllerProvider);
  }

  public static ReaderUpdateController provideUpdateController(BbposManagementModule instance,
      BbposReaderUpdateController bbposReaderUpdateController) {
    ReaderUpdateController controller = instance.provideUpdateController(bbposReaderUpdateController);
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
