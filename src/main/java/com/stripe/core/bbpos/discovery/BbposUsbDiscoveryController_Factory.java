/*
 * Builds BbposUsbDiscoveryController objects from a coroutine dispatcher, a ReaderStatusListener
 * and an Android UsbManager. create only stores the providers. get() resolves all three on every
 * call and passes the values to newInstance, which runs the constructor, so each call yields a
 * fresh controller. Whether the dependencies behind it are shared depends on the providers.
 */
package com.stripe.core.bbpos.discovery;

import android.hardware.usb.UsbManager;

import aw.CoroutineDispatcher;

import com.stripe.core.hardware.status.ReaderStatusListener;

import qr.Factory;

import us.Provider;

public final class BbposUsbDiscoveryController_Factory implements Factory<BbposUsbDiscoveryController> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  private final Provider<UsbManager> usbManagerProvider;

  public BbposUsbDiscoveryController_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<UsbManager> usbManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.usbManagerProvider = usbManagerProvider;
  }

  @Override
  public BbposUsbDiscoveryController get() {
    // The argument order must match newInstance and the constructor: dispatcher, then listener,
    // then UsbManager. The three types differ, so passing them out of order would not compile.
    return newInstance(dispatcherProvider.get(), readerStatusListenerProvider.get(), usbManagerProvider.get());
  }

  public static BbposUsbDiscoveryController_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<UsbManager> usbManagerProvider) {
    return new BbposUsbDiscoveryController_Factory(dispatcherProvider, readerStatusListenerProvider, usbManagerProvider);
  }

  public static BbposUsbDiscoveryController newInstance(CoroutineDispatcher dispatcher,
      ReaderStatusListener readerStatusListener, UsbManager usbManager) {
    return new BbposUsbDiscoveryController(dispatcher, readerStatusListener, usbManager);
  }
}
