package com.stripe.core.factoryimage

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Tells whether the device runs a factory image that the SDK does not support. */
class FactoryImageNotSupportedHelper
