/*
 * Constructs UpdateEndToEndHealthReporter objects through their constructor from a
 * HealthLoggerBuilder and an Endpoint, each drawn from its own provider. Unlike the
 * HealthReporterModule factories that yield the same type, this path calls no module method. It
 * also runs no check on the result.
 */
package com.stripe.readerupdate.healthreporter;

import com.stripe.core.logging.HealthLoggerBuilder;

import qr.Factory;

import us.Provider;

public final class UpdateEndToEndHealthReporter_Factory implements Factory<UpdateEndToEndHealthReporter> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  private final Provider<Endpoint> endpointProvider;

  public UpdateEndToEndHealthReporter_Factory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<Endpoint> endpointProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public UpdateEndToEndHealthReporter get() {
    // The builder provider is asked first and the endpoint provider second, matching the
    // constructor's parameter order; each call creates a new reporter.
    return newInstance(healthLoggerBuilderProvider.get(), endpointProvider.get());
  }

  public static UpdateEndToEndHealthReporter_Factory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<Endpoint> endpointProvider) {
    return new UpdateEndToEndHealthReporter_Factory(healthLoggerBuilderProvider, endpointProvider);
  }

  public static UpdateEndToEndHealthReporter newInstance(HealthLoggerBuilder healthLoggerBuilder,
      Endpoint endpoint) {
    return new UpdateEndToEndHealthReporter(healthLoggerBuilder, endpoint);
  }
}
