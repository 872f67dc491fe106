/*
 * Supplies UpdateStepHealthReporter instances through the Armada step method of
 * HealthReporterModule. get pulls a HealthLoggerBuilder from the stored provider and passes it,
 * with the module, to the static provide method. That method calls the module, runs the result
 * through a check and returns the same reporter.
 */
package com.stripe.readerupdate.dagger;

import com.stripe.core.logging.HealthLoggerBuilder;
import com.stripe.readerupdate.healthreporter.UpdateStepHealthReporter;

import qr.Factory;

import us.Provider;

public final class HealthReporterModule_ProvideArmadaUpdateStepHealthReporterFactory implements Factory<UpdateStepHealthReporter> {
  private final HealthReporterModule module;

  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public HealthReporterModule_ProvideArmadaUpdateStepHealthReporterFactory(
      HealthReporterModule module, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.module = module;
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public UpdateStepHealthReporter get() {
    // Every get repeats the module call with a freshly resolved builder; the factory caches
    // nothing itself.
    return provideArmadaUpdateStepHealthReporter(module, healthLoggerBuilderProvider.get());
  }

  public static HealthReporterModule_ProvideArmadaUpdateStepHealthReporterFactory create(
      HealthReporterModule module, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new HealthReporterModule_ProvideArmadaUpdateStepHealthReporterFactory(module, healthLoggerBuilderProvider);
  }

  public static UpdateStepHealthReporter provideArmadaUpdateStepHealthReporter(
      HealthReporterModule instance, HealthLoggerBuilder healthLoggerBuilder) {
    // The Armada and TMS step factories differ only in which module method is called here.
    UpdateStepHealthReporter reporter = instance.provideArmadaUpdateStepHealthReporter(healthLoggerBuilder);
    // Checks the instance returned by the module.
    androidx.databinding.a_2.p(reporter);
    return reporter;
  }
}
