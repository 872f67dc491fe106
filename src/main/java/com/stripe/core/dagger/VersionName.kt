package com.stripe.core.dagger

/** A [Qualifier] to indicate the version name of the package. */
@Retention(AnnotationRetention.RUNTIME)
annotation class VersionName
