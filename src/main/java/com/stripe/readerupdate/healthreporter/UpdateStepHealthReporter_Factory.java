/*
 * Constructs UpdateStepHealthReporter objects by calling their constructor with a
 * HealthLoggerBuilder and an Endpoint, each taken from its own provider. This path bypasses
 * HealthReporterModule, so no module method runs and no check is applied to the result.
 */
package com.stripe.readerupdate.healthreporter;

import com.stripe.core.logging.HealthLoggerBuilder;

import qr.Factory;

import us.Provider;

public final class UpdateStepHealthReporter_Factory implements Factory<UpdateStepHealthReporter> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  private final Provider<Endpoint> endpointProvider;

  public UpdateStepHealthReporter_Factory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<Endpoint> endpointProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public UpdateStepHealthReporter get() {
    // The builder is resolved before the endpoint, in constructor order, and a fresh reporter
    // results from every call.
    return newInstance(healthLoggerBuilderProvider.get(), endpointProvider.get());
  }

  public static UpdateStepHealthReporter_Factory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<Endpoint> endpointProvider) {
    return new UpdateStepHealthReporter_Factory(healthLoggerBuilderProvider, endpointProvider);
  }

  public static UpdateStepHealthReporter newInstance(HealthLoggerBuilder healthLoggerBuilder,
      Endpoint endpoint) {
    return new UpdateStepHealthReporter(healthLoggerBuilder, endpoint);
  }
}
