package com.stripe.core.dagger

/** Denotes an object with application-level lifetime. */
@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplication
