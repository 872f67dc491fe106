package com.stripe.core.dagger

/** A [Qualifier] for injecting an Updater [Executor] */
@Retention(AnnotationRetention.RUNTIME)
annotation class UpdaterSingleThread
