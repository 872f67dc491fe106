// Stand-in for Stripe's Android SDK (com.stripe:stripe-android): the members the app calls. The
// served library can't stand beside the first commit's copies that call its classes by R8 member
// names (see README). No Stripe server is reached.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {
    companion object {
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            // Kept only in memory, while Stripe's own class also saves it to shared preferences.
            instance = PaymentConfiguration(publishableKey)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized")
    }
}
