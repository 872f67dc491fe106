/*
 * Exposes a BbposReaderConfigurationUpdateController as the general
 * ReaderConfigurationUpdateController type by passing it through
 * BbposManagementModule.provideConfigurationUpdateController. Code that asks for the general type
 * gets whatever the module returns for the BBPOS-specific controller. The concrete controller is
 * resolved from its provider only when get() runs.
 */
package com.stripe.core.bbpos.dagger;

import androidx.databinding.Preconditions;

import com.stripe.core.bbpos.BbposReaderConfigurationUpdateController;
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController;

import factory.Factory;

import provider.Provider;

public final class BbposManagementModule_ProvideConfigurationUpdateControllerFactory implements Factory<ReaderConfigurationUpdateController> {
  private final BbposManagementModule module;

  private final Provider<BbposReaderConfigurationUpdateController> bbposReaderConfigurationUpdateControllerProvider;

  public BbposManagementModule_ProvideConfigurationUpdateControllerFactory(
      BbposManagementModule module,
      Provider<BbposReaderConfigurationUpdateController> bbposReaderConfigurationUpdateControllerProvider) {
    this.module = module;
    this.bbposReaderConfigurationUpdateControllerProvider = bbposReaderConfigurationUpdateControllerProvider;
  }

  @Override
  public ReaderConfigurationUpdateController get() {
    // Because the provider is resolved on each get(), the returned object is only as shared as the
    // BbposReaderConfigurationUpdateController provider makes it. No instance is cached in this
    // factory.
    return provideConfigurationUpdateController(module, bbposReaderConfigurationUpdateControllerProvider.get());
  }

  public static BbposManagementModule_ProvideConfigurationUpdateControllerFactory create(
      BbposManagementModule module,
      Provider<BbposReaderConfigurationUpdateController> bbposReaderConfigurationUpdateControllerProvider) {
    return new BbposManagementModule_ProvideConfigurationUpdateControllerFactory(module, bbposReaderConfigurationUpdateControllerProvider);
  }

  public static ReaderConfigurationUpdateController provideConfigurationUpdateController(
      BbposManagementModule instance,
      BbposReaderConfigurationUpdateController bbposReaderConfigurationUpdateController) {
    // The value returned by the module is checked and returned without change.
    ReaderConfigurationUpdateController controller = instance.provideConfigurationUpdateController(bbposReaderConfigurationUpdateController);
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
