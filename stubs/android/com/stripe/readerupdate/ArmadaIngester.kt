package com.stripe.readerupdate

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class ArmadaIngester(
    private val updateClient: com.stripe.readerupdate.UpdateClient,
    private val readerProvider: us.Provider<com.stripe.core.hardware.Reader>,
    private val featureFlagsRepository: com.stripe.core.featureflag.FeatureFlagsRepository,
)