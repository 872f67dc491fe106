package com.stripe.core.dagger

/** A [Qualifier] for reporting health */
@Retention(AnnotationRetention.RUNTIME)
annotation class ReportHealth
