/*
 * Gives Dagger the OfflineRepository returned by OfflineStorageModule.Companion, which receives an
 * OfflineApiLevelChecker and two concrete repositories, DefaultOfflineRepository and
 * UnsupportedOfflineRepository. All three inputs come from injected Providers, and get() resolves
 * them in that order before the companion method sees any of them.
 */
package com.stripe.offlinemode.dagger;

import com.stripe.offlinemode.DefaultOfflineRepository;
import com.stripe.offlinemode.OfflineRepository;
import com.stripe.offlinemode.UnsupportedOfflineRepository;
import com.stripe.offlinemode.helpers.OfflineApiLevelChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineStorageModule_Companion_ProvideOfflineRepositoryFactory implements Factory<OfflineRepository> {
  private final Provider<OfflineApiLevelChecker> offlineApiLevelCheckerProvider;

  private final Provider<DefaultOfflineRepository> defaultOfflineRepositoryProvider;

  private final Provider<UnsupportedOfflineRepository> unsupportedOfflineRepositoryProvider;

  public OfflineStorageModule_Companion_ProvideOfflineRepositoryFactory(
      Provider<OfflineApiLevelChecker> offlineApiLevelCheckerProvider,
      Provider<DefaultOfflineRepository> defaultOfflineRepositoryProvider,
      Provider<UnsupportedOfflineRepository> unsupportedOfflineRepositoryProvider) {
    this.offlineApiLevelCheckerProvider = offlineApiLevelCheckerProvider;
    this.defaultOfflineRepositoryProvider = defaultOfflineRepositoryProvider;
    this.unsupportedOfflineRepositoryProvider = unsupportedOfflineRepositoryProvider;
  }

  public static OfflineStorageModule_Companion_ProvideOfflineRepositoryFactory create(
      Provider<OfflineApiLevelChecker> offlineApiLevelCheckerProvider,
      Provider<DefaultOfflineRepository> defaultOfflineRepositoryProvider,
      Provider<UnsupportedOfflineRepository> unsupportedOfflineRepositoryProvider) {
    return new OfflineStorageModule_Companion_ProvideOfflineRepositoryFactory(offlineApiLevelCheckerProvider, defaultOfflineRepositoryProvider, unsupportedOfflineRepositoryProvider);
  }

  public static OfflineRepository provideOfflineRepository(
      OfflineApiLevelChecker offlineApiLevelChecker,
      DefaultOfflineRepository defaultOfflineRepository,
      UnsupportedOfflineRepository unsupportedOfflineRepository) {
    // The companion method receives both repository objects already constructed, so anything their
    // constructors do happens on every call, whatever the method returns. The result then passes
    // through a_2.p.
    OfflineRepository repository = OfflineStorageModule.Companion.provideOfflineRepository(offlineApiLevelChecker, defaultOfflineRepository, unsupportedOfflineRepository);
    androidx.databinding.a_2.p(repository);
    return repository;
  }

  @Override
  public OfflineRepository get() {
    // Arguments resolve left to right: checker, then default repository, then unsupported
    // repository. Each get() repeats all three lookups, so with unscoped bindings that means two
    // new repository objects per call.
    return provideOfflineRepository(offlineApiLevelCheckerProvider.get(), defaultOfflineRepositoryProvider.get(), unsupportedOfflineRepositoryProvider.get());
  }
}
