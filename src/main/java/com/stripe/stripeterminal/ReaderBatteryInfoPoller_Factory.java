/*
 * Creates ReaderBatteryInfoPoller instances from a CoroutineDispatcher and a Clock, each taken
 * from a provider when get is called. newInstance passes them to the constructor in that order, so
 * a caller holding both values can skip the providers.
 */
package com.stripe.stripeterminal;

import aw.CoroutineDispatcher;

import com.stripe.core.time.Clock;

import qr.Factory;

import us.Provider;

public final class ReaderBatteryInfoPoller_Factory implements Factory<ReaderBatteryInfoPoller> {
  /**
   * Supplies the dispatcher passed as the poller's io argument.
   */
  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<Clock> clockProvider;

  public ReaderBatteryInfoPoller_Factory(Provider<CoroutineDispatcher> ioProvider,
      Provider<Clock> clockProvider) {
    this.ioProvider = ioProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ReaderBatteryInfoPoller get() {
    return newInstance(ioProvider.get(), clockProvider.get());
  }

  public static ReaderBatteryInfoPoller_Factory create(Provider<CoroutineDispatcher> ioProvider,
      Provider<Clock> clockProvider) {
    return new ReaderBatteryInfoPoller_Factory(ioProvider, clockProvider);
  }

  public static ReaderBatteryInfoPoller newInstance(CoroutineDispatcher io, Clock clock) {
    return new ReaderBatteryInfoPoller(io, clock);
  }
}
