/*
 * Supplies UpdateEndToEndHealthReporter instances from the TMS method of HealthReporterModule; the
 * Armada end-to-end factory produces the same reporter type. get resolves a HealthLoggerBuilder
 * from the provider and forwards it with the module to the static provide method. That method
 * calls the module, checks the reporter and returns it.
 */
package com.stripe.readerupdate.dagger;

import com.stripe.core.logging.HealthLoggerBuilder;
import com.stripe.readerupdate.healthreporter.UpdateEndToEndHealthReporter;

import qr.Factory;

import us.Provider;

public final class HealthReporterModule_ProvideTMSUpdateEndToEndHealthReporterFactory implements Factory<UpdateEndToEndHealthReporter> {
  private final HealthReporterModule module;

  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public HealthReporterModule_ProvideTMSUpdateEndToEndHealthReporterFactory(
      HealthReporterModule module, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.module = module;
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public UpdateEndToEndHealthReporter get() {
    // The factory caches nothing, so each get runs the module method again.
    return provideTMSUpdateEndToEndHealthReporter(module, healthLoggerBuilderProvider.get());
  }

  public static HealthReporterModule_ProvideTMSUpdateEndToEndHealthReporterFactory create(
      HealthReporterModule module, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new HealthReporterModule_ProvideTMSUpdateEndToEndHealthReporterFactory(module, healthLoggerBuilderProvider);
  }

  public static UpdateEndToEndHealthReporter provideTMSUpdateEndToEndHealthReporter(
      HealthReporterModule instance, HealthLoggerBuilder healthLoggerBuilder) {
    // Only this call separates this factory from the Armada end-to-end one; everything around it
    // is identical.
    UpdateEndToEndHealthReporter reporter = instance.provideTMSUpdateEndToEndHealthReporter(healthLoggerBuilder);
    // Checks the instance returned by the module.
    androidx.databinding.a_2.p(reporter);
    return reporter;
  }
}
