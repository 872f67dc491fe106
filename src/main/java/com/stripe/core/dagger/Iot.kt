package com.stripe.core.dagger

/** A [Qualifier] for Iot dependencies. */
@Retention(AnnotationRetention.RUNTIME)
annotation class Iot
