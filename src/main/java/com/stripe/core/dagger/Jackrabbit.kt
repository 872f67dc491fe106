package com.stripe.core.dagger

/** A [Qualifier] for Jackrabbit dependencies */
@Retention(AnnotationRetention.RUNTIME)
annotation class Jackrabbit
