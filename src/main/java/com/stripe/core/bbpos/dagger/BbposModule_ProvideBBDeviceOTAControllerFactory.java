/*
 * Supplies a BBDeviceOTAController by calling BbposModule.provideBBDeviceOTAController with a
 * Context, a BbposOtaListener and a BBDeviceController. It has the same shape as the
 * management-module OTA factory in this package but delegates to BbposModule. The OTA controller
 * is built from whichever BBDeviceController this factory's provider yields.
 */
package com.stripe.core.bbpos.dagger;

import android.content.Context;

import androidx.databinding.Preconditions;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.stripe.core.bbpos.BbposOtaListener;

import factory.Factory;

import provider.Provider;

public final class BbposModule_ProvideBBDeviceOTAControllerFactory implements Factory<BBDeviceOTAController> {
  private final BbposModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BbposOtaListener> listenerProvider;

  private final Provider<BBDeviceController> deviceControllerProvider;

  public BbposModule_ProvideBBDeviceOTAControllerFactory(BbposModule module,
      Provider<Context> contextProvider, Provider<BbposOtaListener> listenerProvider,
      Provider<BBDeviceController> deviceControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.deviceControllerProvider = deviceControllerProvider;
  }

  @Override
  public BBDeviceOTAController get() {
    // The device controller is resolved last, after the Context and listener. If any provider
    // throws, no OTA controller is created.
    return provideBBDeviceOTAController(module, contextProvider.get(), listenerProvider.get(), deviceControllerProvider.get());
  }

  public static BbposModule_ProvideBBDeviceOTAControllerFactory create(BbposModule module,
      Provider<Context> contextProvider, Provider<BbposOtaListener> listenerProvider,
      Provider<BBDeviceController> deviceControllerProvider) {
    return new BbposModule_ProvideBBDeviceOTAControllerFactory(module, contextProvider, listenerProvider, deviceControllerProvider);
  }

  public static BBDeviceOTAController provideBBDeviceOTAController(BbposModule instance,
      Context context, BbposOtaListener listener, BBDeviceController deviceController) {
    BBDeviceOTAController otaController = instance.provideBBDeviceOTAController(context, listener, deviceController);
    // The module's result is checked and then returned as the same reference, with no caching
    // between calls.
    Preconditions.checkNotNullFromProvides(otaController);
    return otaController;
  }
}
