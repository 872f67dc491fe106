package com.stripe.core.dagger

/** A [Qualifier] for offline dependencies. */
@Retention(AnnotationRetention.RUNTIME)
annotation class Offline
