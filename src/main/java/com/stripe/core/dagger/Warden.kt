package com.stripe.core.dagger

/** A [Qualifier] for Warden dependencies */
@Retention(AnnotationRetention.RUNTIME)
annotation class Warden
