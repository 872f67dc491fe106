/*
 * Supplies UpdateEndToEndHealthReporter instances by delegating to the Armada-specific method of
 * HealthReporterModule. The factory keeps the module and a HealthLoggerBuilder provider. get draws
 * a builder from that provider and hands both to the static provide method. That method calls the
 * module, runs the returned reporter through a check and returns the same reporter.
 */
package com.stripe.readerupdate.dagger;

import com.stripe.core.logging.HealthLoggerBuilder;
import com.stripe.readerupdate.healthreporter.UpdateEndToEndHealthReporter;

import qr.Factory;

import us.Provider;

public final class HealthReporterModule_ProvideArmadaUpdateEndToEndHealthReporterFactory implements Factory<UpdateEndToEndHealthReporter> {
  private final HealthReporterModule module;

  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public HealthReporterModule_ProvideArmadaUpdateEndToEndHealthReporterFactory(
      HealthReporterModule module, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.module = module;
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public UpdateEndToEndHealthReporter get() {
    // The builder is fetched on each call, so the module method runs once per get, not once when
    // the factory is built.
    return provideArmadaUpdateEndToEndHealthReporter(module, healthLoggerBuilderProvider.get());
  }

  public static HealthReporterModule_ProvideArmadaUpdateEndToEndHealthReporterFactory create(
      HealthReporterModule module, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new HealthReporterModule_ProvideArmadaUpdateEndToEndHealthReporterFactory(module, healthLoggerBuilderProvider);
  }

  public static UpdateEndToEndHealthReporter provideArmadaUpdateEndToEndHealthReporter(
      HealthReporterModule instance, HealthLoggerBuilder healthLoggerBuilder) {
    UpdateEndToEndHealthReporter reporter = instance.provideArmadaUpdateEndToEndHealthReporter(healthLoggerBuilder);
    // Checks the instance returned by the module.
    androidx.databinding.a_2.p(reporter);
    return reporter;
  }
}
