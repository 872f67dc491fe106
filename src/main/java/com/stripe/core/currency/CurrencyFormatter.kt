package com.stripe.core.currency

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.abs
import kotlin.math.sign

/**
 * A class for formatting an amount of money into a human-readable string representation using its
 * corresponding symbol.
 */
class CurrencyFormatter {
    private fun formatWithCurrency(value: Long, currency: Currency, locale: Locale?): String {
        // Currencies without a default number of fraction digits report -1
        val fractionDigits =
            if (currency.defaultFractionDigits == -1) 0 else currency.defaultFractionDigits
        // Scales minor units to major units, e.g. 1234 with 2 fraction digits gives 12.34, and a
        // currency with 0 digits keeps 1234.
        val fractionalAmount = BigDecimal.valueOf(value).movePointLeft(fractionDigits)
        // A null locale falls back to the JVM default locale.
        val formatter = (locale?.let { NumberFormat.getCurrencyInstance(it) }
            ?: NumberFormat.getCurrencyInstance())
        formatter.currency = currency

        // The absolute value is formatted and the sign is prepended for negative amounts
        val sign = if (fractionalAmount.signum() == -1) "-" else ""
        // The sign goes before the text, so -1234 USD in en_US formats as "-$12.34".
        val fractionalAmountFormatted = sign + formatter.format(fractionalAmount.abs())
        return fractionalAmountFormatted
    }

    /**
     * Used when the code is not a known currency. The value stays in unscaled minor units, so -500
     * with "xyz" gives "-XYZ 500".
     */
    private fun formatWithFallback(value: Long, currencyCode: String): String {
        // Build sign string if negative
        val sign = if (value.sign == -1) "-" else ""
        return buildString {
            append(sign)
            append(currencyCode.uppercase())
            append(' ')
            append(abs(value))
        }
    }

    /** Formats an [Amount] object in a locale-specific representation. */
    fun format(amount: Amount, locale: Locale? = null): String {
        val currency = amount.currency
        return (currency?.let { formatWithCurrency(amount.value, it, locale) }
            ?: formatWithFallback(amount.value, amount.currencyCode))
    }
}
