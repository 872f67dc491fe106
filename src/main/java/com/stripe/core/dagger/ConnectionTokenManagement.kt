package com.stripe.core.dagger

/** A [Qualifier] for scoping dependencies to connection token store clients activity */
@Retention(AnnotationRetention.RUNTIME)
annotation class ConnectionTokenManagement
