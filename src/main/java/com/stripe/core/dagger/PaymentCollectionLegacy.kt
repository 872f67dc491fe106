package com.stripe.core.dagger

/** A [Qualifier] for payment collection dependencies */
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentCollectionLegacy
