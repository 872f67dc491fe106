package com.stripe.stripeterminal.internal.models

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** What the SDK reports about the app and device it runs in. */
data class ApplicationInformation(
    val appId: String,
    val appVersion: String,
    val clientType: String,
    val clientVersion: String,
    val deviceUuid: String,
    val deviceName: String,
    val deviceModel: String,
    val deviceOsVersion: String,
    val embeddedWithinStripeReactNativeSdk: Boolean,
    val reactNativeSdkVersion: String,
)
