package com.stripe.core.dagger

/** A [Qualifier] for debugging dependencies. */
@Retention(AnnotationRetention.RUNTIME)
annotation class Debug
