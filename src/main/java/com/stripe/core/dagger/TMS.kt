package com.stripe.core.dagger

/** A [Qualifier] for TMS dependencies. */
@Retention(AnnotationRetention.RUNTIME)
annotation class TMS
