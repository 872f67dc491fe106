/*
 * Builds TmsMonitor objects from an update controller, an update listener, a Scheduler and the
 * device-info repository. The factory keeps the four providers and resolves all of them on each
 * get(), so a TmsMonitor is always built with concrete values and never receives a provider. Each
 * get() constructs a new monitor through newInstance.
 */
package com.stripe.readerupdate;

import com.stripe.core.device.DeviceInfoRepository;
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.hardware.updates.ReaderUpdateController;

import qr.Factory;

import tr.Scheduler;

import us.Provider;

public final class TmsMonitor_Factory implements Factory<TmsMonitor> {
  private final Provider<ReaderUpdateController> updateControllerProvider;

  private final Provider<ReactiveReaderUpdateListener> updateListenerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  /**
   * Only stores references. Null providers are accepted here and surface as a NullPointerException
   * on the first get().
   */
  public TmsMonitor_Factory(Provider<ReaderUpdateController> updateControllerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.updateControllerProvider = updateControllerProvider;
    this.updateListenerProvider = updateListenerProvider;
    this.schedulerProvider = schedulerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  public static TmsMonitor_Factory create(Provider<ReaderUpdateController> updateControllerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new TmsMonitor_Factory(updateControllerProvider, updateListenerProvider, schedulerProvider, deviceInfoRepositoryProvider);
  }

  public static TmsMonitor newInstance(ReaderUpdateController updateController,
      ReactiveReaderUpdateListener updateListener, Scheduler scheduler,
      DeviceInfoRepository deviceInfoRepository) {
    return new TmsMonitor(updateController, updateListener, scheduler, deviceInfoRepository);
  }

  @Override
  public TmsMonitor get() {
    // Resolution follows argument order: update controller, update listener, scheduler, device
    // info. An exception from any of them aborts construction.
    return newInstance(updateControllerProvider.get(), updateListenerProvider.get(), schedulerProvider.get(), deviceInfoRepositoryProvider.get());
  }
}
