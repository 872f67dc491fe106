package com.stripe.core.dagger

/** A [Qualifier] for an [Executor] for computational work */
@Retention(AnnotationRetention.RUNTIME)
annotation class Computation
