package com.stripe.core.dagger

/** A [Qualifier] for [DevicePolicyManager] dependencies. */
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceAdmin
