/*
 * Supplies a BBDeviceController wired to a BbposTransactionListener by calling
 * BbposModule.provideBBDeviceController with a Context and that listener. It has the same shape as
 * the payment-collection variant in this package and differs only in the module method and the
 * listener type it passes.
 */
package com.stripe.core.bbpos.dagger;

import android.content.Context;

import androidx.databinding.Preconditions;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.core.bbpos.BbposTransactionListener;

import factory.Factory;

import provider.Provider;

public final class BbposModule_ProvideBBDeviceControllerFactory implements Factory<BBDeviceController> {
  private final BbposModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BbposTransactionListener> listenerProvider;

  public BbposModule_ProvideBBDeviceControllerFactory(BbposModule module,
      Provider<Context> contextProvider, Provider<BbposTransactionListener> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BBDeviceController get() {
    // The Context is resolved before the transaction listener, and both are resolved anew on each
    // call. The module's result is checked and returned unchanged.
    return provideBBDeviceController(module, contextProvider.get(), listenerProvider.get());
  }

  public static BbposModule_ProvideBBDeviceControllerFactory create(BbposModule module,
      Provider<Context> contextProvider, Provider<BbposTransactionListener> listenerProvider) {
    return new BbposModule_ProvideBBDeviceControllerFactory(module, contextProvider, listenerProvider);
  }

  public static BBDeviceController provideBBDeviceController(BbposModule instance, Context context,
      BbposTransactionListener listener) {
    BBDeviceController controller = instance.provideBBDeviceController(context, listener);
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
