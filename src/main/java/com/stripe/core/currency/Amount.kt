package com.stripe.core.currency

import java.util.Currency
import java.util.Locale

/**
 * Represents a monetary value
 *
 * @param value the value, in minor currency units (ex: cents)
 * @param currencyCode the currency code of the amount, an ISO 4217 alphabetic currency code
 */
data class Amount(val value: Long, val currencyCode: String) {
    /**
     * Returns the [Currency] instance that is defined by [currencyCode].
     * If the currency code is invalid, returns null.
     */
    val currency: Currency?
        get() =
            try {
                // Uppercasing with Locale.ROOT lets lowercase codes such as "usd" resolve, and
                // keeps locale case rules from changing the letters.
                Currency.getInstance(currencyCode.uppercase(Locale.ROOT))
            } catch (_: IllegalArgumentException) {
                // An unrecognised code yields null, so callers must handle a missing currency.
                null
            }
}
