package com.stripe.core.dagger

/**
 * A [Qualifier] to safely pass transaction prompt strings in and out of. Never log this value or
 * store it anywhere other than ephemeral [ViewModel] storage.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Transaction
