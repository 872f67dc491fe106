/*
 * Builds BbposReaderController objects from six providers. get() resolves the kernel interface,
 * clock, device controller, connection controller and info controller at once, but passes the
 * connected-reader provider on as is instead of calling get() on it. newInstance reflects this by
 * taking a Provider<Reader> as its last parameter, so the built controller, not this factory,
 * decides when a Reader is requested.
 */
package com.stripe.core.bbpos;

import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.emv.CombinedKernelInterface;
import com.stripe.core.time.Clock;

import qr.Factory;

import us.Provider;

public final class BbposReaderController_Factory implements Factory<BbposReaderController> {
  private final Provider<CombinedKernelInterface> kernelInterfaceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BbposDeviceController> deviceControllerProvider;

  private final Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider;

  private final Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider;

  /**
   * Unlike the other five, this provider is forwarded whole rather than resolved by get().
   */
  private final Provider<Reader> connectedReaderProvider;

  public BbposReaderController_Factory(Provider<CombinedKernelInterface> kernelInterfaceProvider, Provider<Clock> clockProvider,
      Provider<BbposDeviceController> deviceControllerProvider, Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider, Provider<Reader> connectedReaderProvider) {
    this.kernelInterfaceProvider = kernelInterfaceProvider;
    this.clockProvider = clockProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.bbposReaderConnectionControllerProvider = bbposReaderConnectionControllerProvider;
    this.bbposReaderInfoControllerProvider = bbposReaderInfoControllerProvider;
    this.connectedReaderProvider = connectedReaderProvider;
  }

  public static BbposReaderController_Factory create(Provider<CombinedKernelInterface> kernelInterfaceProvider,
      Provider<Clock> clockProvider, Provider<BbposDeviceController> deviceControllerProvider,
      Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider, Provider<Reader> connectedReaderProvider) {
    return new BbposReaderController_Factory(kernelInterfaceProvider, clockProvider, deviceControllerProvider, bbposReaderConnectionControllerProvider, bbposReaderInfoControllerProvider, connectedReaderProvider);
  }

  /**
   * The last parameter is a Provider, not a Reader; a direct caller must pass a provider for the
   * connected reader.
   */
  public static BbposReaderController newInstance(CombinedKernelInterface kernelInterface,
      Clock clock, BbposDeviceController deviceController,
      BbposReaderConnectionController bbposReaderConnectionController,
      BbposReaderInfoController bbposReaderInfoController, Provider<Reader> connectedReader) {
    return new BbposReaderController(kernelInterface, clock, deviceController, bbposReaderConnectionController, bbposReaderInfoController, connectedReader);
  }

  @Override
  public BbposReaderController get() {
    // The first five providers are queried in argument order on every call;
    // connectedReaderProvider is passed without get(), and a new controller is constructed each
    // time.
    return newInstance(kernelInterfaceProvider.get(), clockProvider.get(), deviceControllerProvider.get(), bbposReaderConnectionControllerProvider.get(), bbposReaderInfoControllerProvider.get(), connectedReaderProvider);
  }
}
