package com.stripe.core.dagger

/** A [Qualifier] for mainland dependencies. */
@Retention(AnnotationRetention.RUNTIME)
annotation class Mainland
