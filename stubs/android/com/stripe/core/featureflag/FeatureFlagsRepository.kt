package com.stripe.core.featureflag

import com.stripe.core.factoryimage.FactoryImageNotSupportedHelper
import com.stripe.core.storage.SharedPrefs

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The SDK's feature flags, kept in its preferences. */
class FeatureFlagsRepository(
    private val sharedPrefs: SharedPrefs,
    private val factoryImageNotSupportedHelper: FactoryImageNotSupportedHelper,
)
