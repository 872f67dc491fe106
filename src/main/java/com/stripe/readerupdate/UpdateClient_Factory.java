/*
 * Builds UpdateClient objects from an ArmadaApi, an OkHttpClient, the device-info, feature-flag
 * and settings repositories, and an active reader config listener. The providers are captured at
 * construction. Each get() resolves all six, in that order, before constructing a new client
 * through newInstance. ArmadaIngester_Factory and ArmadaMonitor_Factory both take a
 * Provider<UpdateClient>, so how often a client is built depends on how that provider is bound.
 */
package com.stripe.readerupdate;

import com.stripe.core.device.ActiveReaderConfigListener;
import com.stripe.core.device.DeviceInfoRepository;
import com.stripe.core.featureflag.FeatureFlagsRepository;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.proto.api.armada.ArmadaApi;

import qr.Factory;

import qw.OkHttpClient;

import us.Provider;

public final class UpdateClient_Factory implements Factory<UpdateClient> {
  private final Provider<ArmadaApi> armadaApiProvider;

  /**
   * The HTTP client is resolved on every get() and handed to the new UpdateClient. Whether clients
   * share one OkHttpClient depends on how this provider is bound.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * The field is typed as ActiveReaderConfigListener despite its repository-style name, and
   * newInstance passes it on under that type.
   */
  private final Provider<ActiveReaderConfigListener> activeReaderConfigRepositoryProvider;

  public UpdateClient_Factory(Provider<ArmadaApi> armadaApiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ActiveReaderConfigListener> activeReaderConfigRepositoryProvider) {
    this.armadaApiProvider = armadaApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.activeReaderConfigRepositoryProvider = activeReaderConfigRepositoryProvider;
  }

  public static UpdateClient_Factory create(Provider<ArmadaApi> armadaApiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ActiveReaderConfigListener> activeReaderConfigRepositoryProvider) {
    return new UpdateClient_Factory(armadaApiProvider, okHttpClientProvider, deviceInfoRepositoryProvider, featureFlagRepositoryProvider, settingsRepositoryProvider, activeReaderConfigRepositoryProvider);
  }

  /**
   * Usable without the factory when all six values are already resolved.
   */
  public static UpdateClient newInstance(ArmadaApi armadaApi,
      OkHttpClient okHttpClient, DeviceInfoRepository deviceInfoRepository,
      FeatureFlagsRepository featureFlagRepository, SettingsRepository settingsRepository,
      ActiveReaderConfigListener activeReaderConfigRepository) {
    return new UpdateClient(armadaApi, okHttpClient, deviceInfoRepository, featureFlagRepository, settingsRepository, activeReaderConfigRepository);
  }

  @Override
  public UpdateClient get() {
    // A failure in any provider, for example the HTTP client, stops the call before the
    // UpdateClient constructor runs.
    return newInstance(armadaApiProvider.get(), okHttpClientProvider.get(), deviceInfoRepositoryProvider.get(), featureFlagRepositoryProvider.get(), settingsRepositoryProvider.get(), activeReaderConfigRepositoryProvider.get());
  }
}
