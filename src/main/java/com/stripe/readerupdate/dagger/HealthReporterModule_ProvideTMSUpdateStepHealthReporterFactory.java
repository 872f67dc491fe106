/*
 * Supplies UpdateStepHealthReporter instances from the TMS step method of HealthReporterModule.
 * get resolves a HealthLoggerBuilder through the stored provider. The static provide method then
 * calls the module with it, passes the reporter to a check and returns that reporter.
 */
package com.stripe.readerupdate.dagger;

import com.stripe.core.logging.HealthLoggerBuilder;
import com.stripe.readerupdate.healthreporter.UpdateStepHealthReporter;

import qr.Factory;

import us.Provider;

public final class HealthReporterModule_ProvideTMSUpdateStepHealthReporterFactory implements Factory<UpdateStepHealthReporter> {
  private final HealthReporterModule module;

  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public HealthReporterModule_ProvideTMSUpdateStepHealthReporterFactory(
      HealthReporterModule module, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.module = module;
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public UpdateStepHealthReporter get() {
    // Nothing is cached in the factory, so each call resolves the builder and invokes the module
    // once more.
    return provideTMSUpdateStepHealthReporter(module, healthLoggerBuilderProvider.get());
  }

  public static HealthReporterModule_ProvideTMSUpdateStepHealthReporterFactory create(
      HealthReporterModule module, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new HealthReporterModule_ProvideTMSUpdateStepHealthReporterFactory(module, healthLoggerBuilderProvider);
  }

  public static UpdateStepHealthReporter provideTMSUpdateStepHealthReporter(
      HealthReporterModule instance, HealthLoggerBuilder healthLoggerBuilder) {
    // This module call is the one line that separates this factory from the Armada step factory.
    UpdateStepHealthReporter reporter = instance.provideTMSUpdateStepHealthReporter(healthLoggerBuilder);
    // Checks the instance returned by the module.
    androidx.databinding.a_2.p(reporter);
    return reporter;
  }
}
