package com.stripe.core.dagger

/** A [Qualifier] for reporting traces */
@Retention(AnnotationRetention.RUNTIME)
annotation class ReportTraces
