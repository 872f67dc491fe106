package com.stripe.core.dagger

/** A [Qualifier] for the persistent preferred activity on the system */
@Retention(AnnotationRetention.RUNTIME)
annotation class PersistentPreferredActivity
