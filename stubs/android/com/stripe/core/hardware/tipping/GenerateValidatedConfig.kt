package com.stripe.core.hardware.tipping

import com.stripe.core.currency.Amount
import com.stripe.core.transaction.SettingsRepository

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The tipping options of [config] for a payment of [amount]. */
fun generateValidatedConfig(config: SettingsRepository.LocalizedTippingConfig, amount: Amount): TipConfigValidationResult {
    val currency = amount.currency ?: return InvalidTipConfig("unknown currency ${amount.currencyCode}")
    val stringAmount = amount.value.toString()
    val smartTip = config.smart_tip
    return when {
        config.fixed_percentage != null -> PercentageTips(currency, stringAmount, config.fixed_percentage.map { it.toString() }, false)
        config.fixed_amount != null -> FixedAmountTips(currency, stringAmount, config.fixed_amount.map { it.toString() }, false)
        smartTip != null && amount.value < smartTip.threshold ->
            FixedAmountTips(currency, stringAmount, smartTip.below_threshold.map { it.toString() }, true)
        smartTip != null -> PercentageTips(currency, stringAmount, smartTip.above_threshold.map { it.toString() }, true)
        else -> InvalidTipConfig("no tipping options")
    }
}
