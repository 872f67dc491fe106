/*
 * Builds a FeatureFlagsRepository from the given SharedPrefs, paired with a newly constructed
 * FactoryImageNotSupportedHelper.
 */
package com.stripe.core.featureflag.dagger

import com.stripe.core.factoryimage.FactoryImageNotSupportedHelper
import com.stripe.core.featureflag.FeatureFlagsRepository
import com.stripe.core.storage.SharedPrefs

class FactoryImageNotSupportedFeatureFlagRepositoryModule {
    fun provideFactoryNotSupportedFeatureFlagRepository(
        sharedPrefs: SharedPrefs
    ): FeatureFlagsRepository {
        // Each call creates a new repository and a new helper, and nothing is cached here.
        return FeatureFlagsRepository(
            sharedPrefs = sharedPrefs,
            factoryImageNotSupportedHelper = FactoryImageNotSupportedHelper()
        )
    }
}
