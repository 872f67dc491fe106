package com.stripe.core.dagger

/** A [Qualifier] for Gator dependencies */
@Retention(AnnotationRetention.RUNTIME)
annotation class Gator
