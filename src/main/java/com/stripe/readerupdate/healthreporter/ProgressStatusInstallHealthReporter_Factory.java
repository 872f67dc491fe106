/*
 * Builds ProgressStatusInstallHealthReporter objects directly through their constructor, with a
 * HealthLoggerBuilder as the only dependency. get resolves the builder from the stored provider
 * and passes it to newInstance. Callers that already hold a builder can call newInstance
 * themselves to get a reporter without a provider.
 */
package com.stripe.readerupdate.healthreporter;

import com.stripe.core.logging.HealthLoggerBuilder;

import qr.Factory;

import us.Provider;

public final class ProgressStatusInstallHealthReporter_Factory implements Factory<ProgressStatusInstallHealthReporter> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public ProgressStatusInstallHealthReporter_Factory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public ProgressStatusInstallHealthReporter get() {
    // A new reporter is constructed on every call; no instance is kept by the factory.
    return newInstance(healthLoggerBuilderProvider.get());
  }

  public static ProgressStatusInstallHealthReporter_Factory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new ProgressStatusInstallHealthReporter_Factory(healthLoggerBuilderProvider);
  }

  public static ProgressStatusInstallHealthReporter newInstance(
      HealthLoggerBuilder healthLoggerBuilder) {
    return new ProgressStatusInstallHealthReporter(healthLoggerBuilder);
  }
}
