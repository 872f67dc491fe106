package com.stripe.core.dagger

/** A [Qualifier] for Armada dependencies. */
@Retention(AnnotationRetention.RUNTIME)
annotation class Armada
