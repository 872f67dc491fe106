package com.stripe.core.dagger

/** A [Qualifier] to indicate the name of the package. */
@Retention(AnnotationRetention.RUNTIME)
annotation class PackageName
