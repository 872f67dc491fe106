/*
 * Builds ArmadaIngester objects from three injected providers, which it stores at construction.
 * Each get() resolves the update client and the feature-flag repository right away but passes on
 * the reader provider itself, so the ingester decides when to obtain a Reader.
 */
package com.stripe.readerupdate;

import com.stripe.core.featureflag.FeatureFlagsRepository;
import com.stripe.core.hardware.Reader;

import qr.Factory;

import us.Provider;

public final class ArmadaIngester_Factory implements Factory<ArmadaIngester> {
  private final Provider<UpdateClient> updateClientProvider;

  private final Provider<Reader> readerProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public ArmadaIngester_Factory(Provider<UpdateClient> updateClientProvider,
      Provider<Reader> readerProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.updateClientProvider = updateClientProvider;
    this.readerProvider = readerProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  public static ArmadaIngester_Factory create(Provider<UpdateClient> updateClientProvider,
      Provider<Reader> readerProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new ArmadaIngester_Factory(updateClientProvider, readerProvider, featureFlagsRepositoryProvider);
  }

  public static ArmadaIngester newInstance(UpdateClient updateClient,
      Provider<Reader> readerProvider, FeatureFlagsRepository featureFlagsRepository) {
    return new ArmadaIngester(updateClient, readerProvider, featureFlagsRepository);
  }

  @Override
  public ArmadaIngester get() {
    // Java evaluates arguments left to right, so updateClientProvider.get() runs before
    // featureFlagsRepositoryProvider.get(). readerProvider is not resolved here, which matches the
    // Provider<Reader> parameter of newInstance.
    return newInstance(updateClientProvider.get(), readerProvider, featureFlagsRepositoryProvider.get());
  }
}
