/*
 * Supplies a BBDeviceOTAController by calling BbposManagementModule.provideBBDeviceOTAController
 * with a Context, a BbposOtaListener and an existing BBDeviceController. The device controller
 * comes from its own provider, so the OTA controller is built on whatever device controller that
 * provider yields. That controller must be obtainable before the OTA controller can be made.
 */
package com.stripe.core.bbpos.dagger;

import android.content.Context;

import androidx.databinding.Preconditions;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.stripe.core.bbpos.BbposOtaListener;

import factory.Factory;

import provider.Provider;

public final class BbposManagementModule_ProvideBBDeviceOTAControllerFactory implements Factory<BBDeviceOTAController> {
  private final BbposManagementModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BbposOtaListener> listenerProvider;

  private final Provider<BBDeviceController> deviceControllerProvider;

  public BbposManagementModule_ProvideBBDeviceOTAControllerFactory(
      BbposManagementModule module, Provider<Context> contextProvider,
      Provider<BbposOtaListener> listenerProvider,
      Provider<BBDeviceController> deviceControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.deviceControllerProvider = deviceControllerProvider;
  }

  @Override
  public BBDeviceOTAController get() {
    // All three providers are resolved on each call, Context first and device controller last. If
    // resolving any of them throws, the module method is never reached.
    return provideBBDeviceOTAController(module, contextProvider.get(), listenerProvider.get(), deviceControllerProvider.get());
  }

  public static BbposManagementModule_ProvideBBDeviceOTAControllerFactory create(
      BbposManagementModule module, Provider<Context> contextProvider,
      Provider<BbposOtaListener> listenerProvider,
      Provider<BBDeviceController> deviceControllerProvider) {
    return new BbposManagementModule_ProvideBBDeviceOTAControllerFactory(module, contextProvider, listenerProvider, deviceControllerProvider);
  }

  public static BBDeviceOTAController provideBBDeviceOTAController(BbposManagementModule instance,
      Context context, BbposOtaListener listener, BBDeviceController deviceController) {
    BBDeviceOTAController otaController = instance.provideBBDeviceOTAController(context, listener, deviceController);
    // The checked controller is returned as is, with no caching between calls.
    Preconditions.checkNotNullFromProvides(otaController);
    return otaController;
  }
}
