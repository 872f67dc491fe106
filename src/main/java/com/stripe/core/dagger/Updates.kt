package com.stripe.core.dagger

/** A [Qualifier] for Updates. */
@Retention(AnnotationRetention.RUNTIME)
annotation class Updates
