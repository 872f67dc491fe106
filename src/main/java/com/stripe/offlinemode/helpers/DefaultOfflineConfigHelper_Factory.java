/*
 * Builds DefaultOfflineConfigHelper from the feature-flag, settings and offline repositories for
 * the Dagger graph. get() draws one value from each provider, in constructor order, and passes
 * them through newInstance to the helper's constructor. create() just captures the providers.
 */
package com.stripe.offlinemode.helpers;

import com.stripe.core.featureflag.FeatureFlagsRepository;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.offlinemode.OfflineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultOfflineConfigHelper_Factory implements Factory<DefaultOfflineConfigHelper> {
  private final Provider<FeatureFlagsRepository> featureFlagRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  public DefaultOfflineConfigHelper_Factory(
      Provider<FeatureFlagsRepository> featureFlagRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
  }

  @Override
  public DefaultOfflineConfigHelper get() {
    // DefaultOfflineForwardingManager_Factory also requests an OfflineRepository. The helper and
    // the manager share one repository only if that provider's binding returns the same instance.
    return newInstance(featureFlagRepositoryProvider.get(), settingsRepositoryProvider.get(), offlineRepositoryProvider.get());
  }

  public static DefaultOfflineConfigHelper_Factory create(
      Provider<FeatureFlagsRepository> featureFlagRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider) {
    return new DefaultOfflineConfigHelper_Factory(featureFlagRepositoryProvider, settingsRepositoryProvider, offlineRepositoryProvider);
  }

  /**
   * The parameters are positional and must stay in the helper constructor's order: feature flags,
   * then settings, then the offline repository.
   */
  public static DefaultOfflineConfigHelper newInstance(
      FeatureFlagsRepository featureFlagRepository, SettingsRepository settingsRepository,
      OfflineRepository offlineRepository) {
    return new DefaultOfflineConfigHelper(featureFlagRepository, settingsRepository, offlineRepository);
  }
}
