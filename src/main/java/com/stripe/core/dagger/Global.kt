package com.stripe.core.dagger

/** A [Qualifier] for globally-scoped dependencies */
@Retention(AnnotationRetention.RUNTIME)
annotation class Global
