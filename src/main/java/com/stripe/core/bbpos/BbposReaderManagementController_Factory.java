/*
 * Supplies BbposReaderManagementController instances by taking a device controller, a connection
 * controller, an info controller and a client device type parser from four providers and passing
 * them to the controller's constructor. The providers are stored at construction and are resolved
 * only inside get(), so building this factory creates none of the dependencies. The constructor
 * and create() are two ways to build the factory. newInstance() is the direct constructor path for
 * callers that already hold the four objects.
 */
package com.stripe.core.bbpos;

import com.stripe.core.device.ClientDeviceTypeParser;

import factory.Factory;

import provider.Provider;

public final class BbposReaderManagementController_Factory implements Factory<BbposReaderManagementController> {
  private final Provider<BbposDeviceController> deviceControllerProvider;

  private final Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider;

  private final Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider;

  private final Provider<ClientDeviceTypeParser> clientDeviceTypeParserProvider;

  public BbposReaderManagementController_Factory(
      Provider<BbposDeviceController> deviceControllerProvider,
      Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider,
      Provider<ClientDeviceTypeParser> clientDeviceTypeParserProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
    this.bbposReaderConnectionControllerProvider = bbposReaderConnectionControllerProvider;
    this.bbposReaderInfoControllerProvider = bbposReaderInfoControllerProvider;
    this.clientDeviceTypeParserProvider = clientDeviceTypeParserProvider;
  }

  @Override
  public BbposReaderManagementController get() {
    // The providers are called left to right in parameter order, device controller first and
    // parser last, on every get(). A new controller is constructed on each call because nothing is
    // cached in this factory.
    return newInstance(deviceControllerProvider.get(), bbposReaderConnectionControllerProvider.get(), bbposReaderInfoControllerProvider.get(), clientDeviceTypeParserProvider.get());
  }

  public static BbposReaderManagementController_Factory create(
      Provider<BbposDeviceController> deviceControllerProvider,
      Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider,
      Provider<ClientDeviceTypeParser> clientDeviceTypeParserProvider) {
    return new BbposReaderManagementController_Factory(deviceControllerProvider, bbposReaderConnectionControllerProvider, bbposReaderInfoControllerProvider, clientDeviceTypeParserProvider);
  }

  public static BbposReaderManagementController newInstance(
      BbposDeviceController deviceController,
      BbposReaderConnectionController bbposReaderConnectionController,
      BbposReaderInfoController bbposReaderInfoController,
      ClientDeviceTypeParser clientDeviceTypeParser) {
    return new BbposReaderManagementController(deviceController, bbposReaderConnectionController, bbposReaderInfoController, clientDeviceTypeParser);
  }
}
