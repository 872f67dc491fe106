package com.stripe.core.paymentcollection.dagger

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
object PaymentCollectionModule {
    /** One thread of the default pool at a time, so the steps of a payment stay in order. */
    fun providePaymentCollectionDispatcher(): aw.CoroutineDispatcher = object : aw.CoroutineDispatcher() {
        private val serial = Dispatchers.Default.limitedParallelism(1)

        override fun dispatch(context: CoroutineContext, block: Runnable) = serial.dispatch(context, block)
    }
}
