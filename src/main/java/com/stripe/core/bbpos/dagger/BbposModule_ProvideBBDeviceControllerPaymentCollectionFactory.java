/*
 * Supplies a BBDeviceController for payment collection by calling
 * BbposModule.provideBBDeviceControllerPaymentCollection with a Context and a
 * BbposPaymentCollectionListener from providers. Its output has the same BBDeviceController type
 * as the transaction-listener variant, so a caller holding only the result cannot tell from its
 * type which listener it was built with.
 */
package com.stripe.core.bbpos.dagger;

import android.content.Context;

import androidx.databinding.Preconditions;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.core.bbpos.BbposPaymentCollectionListener;

import factory.Factory;

import provider.Provider;

public final class BbposModule_ProvideBBDeviceControllerPaymentCollectionFactory implements Factory<BBDeviceController> {
  private final BbposModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BbposPaymentCollectionListener> listenerProvider;

  public BbposModule_ProvideBBDeviceControllerPaymentCollectionFactory(BbposModule module,
      Provider<Context> contextProvider,
      Provider<BbposPaymentCollectionListener> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BBDeviceController get() {
    // Both providers are resolved on each call, Context first, and the module method is reached
    // only if both succeed.
    return provideBBDeviceControllerPaymentCollection(module, contextProvider.get(), listenerProvider.get());
  }

  public static BbposModule_ProvideBBDeviceControllerPaymentCollectionFactory create(
      BbposModule module, Provider<Context> contextProvider,
      Provider<BbposPaymentCollectionListener> listenerProvider) {
    return new BbposModule_ProvideBBDeviceControllerPaymentCollectionFactory(module, contextProvider, listenerProvider);
  }

  public static BBDeviceController provideBBDeviceControllerPaymentCollection(BbposModule instance,
      Context context, BbposPaymentCollectionListener listener) {
    BBDeviceController controller = instance.provideBBDeviceControllerPaymentCollection(context, listener);
    // The checked controller is returned as the same reference the module produced.
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
