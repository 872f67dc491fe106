package com.stripe.readerupdate

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
enum class UpdateState { NONE, CHECKING_FOR_UPDATE, INSTALLING_UPDATE }
