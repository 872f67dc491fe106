package com.stripe.core.dagger

/** A [Qualifier] to indicate the version code of the package. */
@Retention(AnnotationRetention.RUNTIME)
annotation class VersionCode
