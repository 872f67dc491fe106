/*
 * Builds BbposUpdater objects from an ArmadaMonitor, an ArmadaIngester and a BbposApplicator, plus
 * end-to-end, per-step and install health reporters. The constructor captures the six providers
 * without calling them. Each get() resolves all six and passes the results to newInstance,
 * producing a new updater every time. Its shape matches BbposTmsUpdater_Factory and differs only
 * in the monitor and ingester types, so both updaters use the same applicator type.
 */
package com.stripe.readerupdate;

import com.stripe.readerupdate.healthreporter.ProgressStatusInstallHealthReporter;
import com.stripe.readerupdate.healthreporter.UpdateEndToEndHealthReporter;
import com.stripe.readerupdate.healthreporter.UpdateStepHealthReporter;

import qr.Factory;

import us.Provider;

public final class BbposUpdater_Factory implements Factory<BbposUpdater> {
  private final Provider<ArmadaMonitor> monitorProvider;

  private final Provider<ArmadaIngester> ingesterProvider;

  private final Provider<BbposApplicator> applicatorProvider;

  private final Provider<UpdateEndToEndHealthReporter> endToEndHealthReporterProvider;

  private final Provider<UpdateStepHealthReporter> stepHealthReporterProvider;

  private final Provider<ProgressStatusInstallHealthReporter> installHealthReporterProvider;

  /**
   * Stores the providers as given. A null provider is not rejected here; it fails only when get()
   * dereferences it.
   */
  public BbposUpdater_Factory(Provider<ArmadaMonitor> monitorProvider,
      Provider<ArmadaIngester> ingesterProvider, Provider<BbposApplicator> applicatorProvider,
      Provider<UpdateEndToEndHealthReporter> endToEndHealthReporterProvider,
      Provider<UpdateStepHealthReporter> stepHealthReporterProvider,
      Provider<ProgressStatusInstallHealthReporter> installHealthReporterProvider) {
    this.monitorProvider = monitorProvider;
    this.ingesterProvider = ingesterProvider;
    this.applicatorProvider = applicatorProvider;
    this.endToEndHealthReporterProvider = endToEndHealthReporterProvider;
    this.stepHealthReporterProvider = stepHealthReporterProvider;
    this.installHealthReporterProvider = installHealthReporterProvider;
  }

  public static BbposUpdater_Factory create(Provider<ArmadaMonitor> monitorProvider,
      Provider<ArmadaIngester> ingesterProvider, Provider<BbposApplicator> applicatorProvider,
      Provider<UpdateEndToEndHealthReporter> endToEndHealthReporterProvider,
      Provider<UpdateStepHealthReporter> stepHealthReporterProvider,
      Provider<ProgressStatusInstallHealthReporter> installHealthReporterProvider) {
    return new BbposUpdater_Factory(monitorProvider, ingesterProvider, applicatorProvider, endToEndHealthReporterProvider, stepHealthReporterProvider, installHealthReporterProvider);
  }

  public static BbposUpdater newInstance(ArmadaMonitor monitor, ArmadaIngester ingester,
      BbposApplicator applicator, UpdateEndToEndHealthReporter endToEndHealthReporter,
      UpdateStepHealthReporter stepHealthReporter,
      ProgressStatusInstallHealthReporter installHealthReporter) {
    return new BbposUpdater(monitor, ingester, applicator, endToEndHealthReporter, stepHealthReporter, installHealthReporter);
  }

  @Override
  public BbposUpdater get() {
    // Providers are called left to right in constructor order. Whether the monitor, ingester and
    // applicator are shared or new on each call depends on how those providers are bound, but the
    // BbposUpdater itself is always new.
    return newInstance(monitorProvider.get(), ingesterProvider.get(), applicatorProvider.get(), endToEndHealthReporterProvider.get(), stepHealthReporterProvider.get(), installHealthReporterProvider.get());
  }
}
