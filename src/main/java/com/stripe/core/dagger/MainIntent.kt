package com.stripe.core.dagger

/** A [Qualifier] for an [Intent] to be started when the app starts */
@Retention(AnnotationRetention.RUNTIME)
annotation class MainIntent
