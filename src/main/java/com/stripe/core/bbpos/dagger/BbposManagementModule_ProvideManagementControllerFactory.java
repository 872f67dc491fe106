/*
 * Presents a BbposReaderManagementController as the general ReaderManagementController type by
 * passing it through BbposManagementModule.provideManagementController. The concrete controller is
 * resolved from its provider on each get(), so it is obtained only when the general controller is
 * requested.
 */
package com.stripe.core.bbpos.dagger;

import androidx.databinding.Preconditions;

import com.stripe.core.bbpos.BbposReaderManagementController;
import com.stripe.core.hardware.ReaderManagementController;

import factory.Factory;

import provider.Provider;

public final class BbposManagementModule_ProvideManagementControllerFactory implements Factory<ReaderManagementController> {
  private final BbposManagementModule module;

  private final Provider<BbposReaderManagementController> bbposReaderManagementControllerProvider;

  public BbposManagementModule_ProvideManagementControllerFactory(BbposManagementModule module,
      Provider<BbposReaderManagementController> bbposReaderManagementControllerProvider) {
    this.module = module;
    this.bbposReaderManagementControllerProvider = bbposReaderManagementControllerProvider;
  }

  @Override
  public ReaderManagementController get() {
    // No instance is cached here. Each call resolves the BBPOS controller and calls the module
    // again, then checks the result and returns it unchanged.
    return provideManagementController(module, bbposReaderManagementControllerProvider.get());
  }

  public static BbposManagementModule_ProvideManagementControllerFactory create(
      BbposManagementModule module,
      Provider<BbposReaderManagementController> bbposReaderManagementControllerProvider) {
    return new BbposManagementModule_ProvideManagementControllerFactory(module, bbposReaderManagementControllerProvider);
  }

  public static ReaderManagementController provideManagementController(
      BbposManagementModule instance,
      BbposReaderManagementController bbposReaderManagementController) {
    ReaderManagementController controller = instance.provideManagementController(bbposReaderManagementController);
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
