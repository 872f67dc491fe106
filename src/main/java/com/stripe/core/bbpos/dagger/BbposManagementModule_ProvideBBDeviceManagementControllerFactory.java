/*
 * Supplies a BBDeviceController for management use by delegating to
 * BbposManagementModule.provideBBDeviceManagementController, with a Context and a
 * BbposManagementListener taken from providers. The module instance is fixed at construction and
 * reused on every get(), while the two providers are resolved again each time.
 */
package com.stripe.core.bbpos.dagger;

import android.content.Context;

import androidx.databinding.Preconditions;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.core.bbpos.BbposManagementListener;

import factory.Factory;

import provider.Provider;

public final class BbposManagementModule_ProvideBBDeviceManagementControllerFactory implements Factory<BBDeviceController> {
  private final BbposManagementModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BbposManagementListener> listenerProvider;

  public BbposManagementModule_ProvideBBDeviceManagementControllerFactory(
      BbposManagementModule module, Provider<Context> contextProvider,
      Provider<BbposManagementListener> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BBDeviceController get() {
    // The Context is resolved before the listener, which matches the argument order of the module
    // method.
    return provideBBDeviceManagementController(module, contextProvider.get(), listenerProvider.get());
  }

  public static BbposManagementModule_ProvideBBDeviceManagementControllerFactory create(
      BbposManagementModule module, Provider<Context> contextProvider,
      Provider<BbposManagementListener> listenerProvider) {
    return new BbposManagementModule_ProvideBBDeviceManagementControllerFactory(module, contextProvider, listenerProvider);
  }

  public static BBDeviceController provideBBDeviceManagementController(
      BbposManagementModule instance, Context context, BbposManagementListener listener) {
    BBDeviceController controller = instance.provideBBDeviceManagementController(context, listener);
    // The module's result goes through checkNotNullFromProvides and the same reference is then
    // returned unchanged, so any wrapping or setup of the controller happens inside the module.
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
