package com.stripe.core.dagger

/** A [Qualifier] for AIDL dependencies. */
@Retention(AnnotationRetention.RUNTIME)
annotation class Aidl
