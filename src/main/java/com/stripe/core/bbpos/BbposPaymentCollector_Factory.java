/*
 * Builds BbposPaymentCollector objects from five providers. The device controller is handed on as
 * a Lazy made by DoubleCheck.lazy, so get() does not call get() on the controller provider. The
 * clock, IO coroutine dispatcher, health-logger builder and PIN-buttons repository are resolved at
 * once. newInstance takes the same mix, with Lazy only for the controller.
 */
package com.stripe.core.bbpos;

import aw.CoroutineDispatcher;

import com.stripe.core.hardware.paymentcollection.PinButtonsRepository;
import com.stripe.core.logging.HealthLoggerBuilder;
import com.stripe.core.time.Clock;

import pr.Lazy;

import qr.DoubleCheck;
import qr.Factory;

import us.Provider;

/**
 * Holds the providers unresolved; constructing the factory creates none of the dependencies.
 */
public final class BbposPaymentCollector_Factory implements Factory<BbposPaymentCollector> {
  private final Provider<BbposDeviceController> controllerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  private final Provider<PinButtonsRepository> pinButtonsRepositoryProvider;

  public BbposPaymentCollector_Factory(
      Provider<BbposDeviceController> controllerProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<PinButtonsRepository> pinButtonsRepositoryProvider) {
    this.controllerProvider = controllerProvider;
    this.clockProvider = clockProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    this.pinButtonsRepositoryProvider = pinButtonsRepositoryProvider;
  }

  public static BbposPaymentCollector_Factory create(
      Provider<BbposDeviceController> controllerProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<PinButtonsRepository> pinButtonsRepositoryProvider) {
    return new BbposPaymentCollector_Factory(controllerProvider, clockProvider, ioDispatcherProvider, healthLoggerBuilderProvider, pinButtonsRepositoryProvider);
  }

  /**
   * Only the controller is Lazy; a direct caller must wrap it but passes the other four as plain
   * objects.
   */
  public static BbposPaymentCollector newInstance(
      Lazy<BbposDeviceController> controller, Clock clock,
      CoroutineDispatcher ioDispatcher, HealthLoggerBuilder healthLoggerBuilder,
      PinButtonsRepository pinButtonsRepository) {
    return new BbposPaymentCollector(controller, clock, ioDispatcher, healthLoggerBuilder, pinButtonsRepository);
  }

  @Override
  public BbposPaymentCollector get() {
    // Every call makes a new Lazy for the controller, queries the four remaining providers in
    // argument order and constructs a new collector.
    return newInstance(DoubleCheck.lazy(controllerProvider), clockProvider.get(), ioDispatcherProvider.get(), healthLoggerBuilderProvider.get(), pinButtonsRepositoryProvider.get());
  }
}
