package com.stripe.core.dagger

/** A [Qualifier] for an [Executor] for IO work */
@Retention(AnnotationRetention.RUNTIME)
annotation class IO
