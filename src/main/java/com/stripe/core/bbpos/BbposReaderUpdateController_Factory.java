/*
 * Creates BbposReaderUpdateController objects from three providers: an OTA device controller, a
 * ReaderUpdateListener and a BbposOtaListener. get() resolves each provider once, in that order,
 * and hands the three values to newInstance(), the one place the constructor is called.
 */
package com.stripe.core.bbpos;

import com.stripe.core.hardware.updates.ReaderUpdateListener;

import factory.Factory;

import provider.Provider;

public final class BbposReaderUpdateController_Factory implements Factory<BbposReaderUpdateController> {
  private final Provider<BbposDeviceOtaController> otaControllerProvider;

  private final Provider<ReaderUpdateListener> listenerProvider;

  private final Provider<BbposOtaListener> otaListenerProvider;

  public BbposReaderUpdateController_Factory(
      Provider<BbposDeviceOtaController> otaControllerProvider,
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<BbposOtaListener> otaListenerProvider) {
    this.otaControllerProvider = otaControllerProvider;
    this.listenerProvider = listenerProvider;
    this.otaListenerProvider = otaListenerProvider;
  }

  @Override
  public BbposReaderUpdateController get() {
    // A fresh BbposReaderUpdateController is constructed on every call. The objects taken from the
    // providers are shared only if those providers return the same instance.
    return newInstance(otaControllerProvider.get(), listenerProvider.get(), otaListenerProvider.get());
  }

  public static BbposReaderUpdateController_Factory create(
      Provider<BbposDeviceOtaController> otaControllerProvider,
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<BbposOtaListener> otaListenerProvider) {
    return new BbposReaderUpdateController_Factory(otaControllerProvider, listenerProvider, otaListenerProvider);
  }

  public static BbposReaderUpdateController newInstance(
      BbposDeviceOtaController otaController,
      ReaderUpdateListener listener,
      BbposOtaListener otaListener) {
    return new BbposReaderUpdateController(otaController, listener, otaListener);
  }
}
