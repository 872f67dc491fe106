package com.stripe.core.transaction

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The settings of the connected reader's account. */
interface SettingsRepository {
    fun getTippingConfig(): TippingConfig

    data class TippingConfig(val localized_tipping_config: Map<String, LocalizedTippingConfig> = emptyMap())

    /** The tips offered for one currency: fixed percentages, fixed amounts, or both around a threshold. */
    data class LocalizedTippingConfig(
        val fixed_percentage: List<Int>? = null,
        val fixed_amount: List<Long>? = null,
        val smart_tip: SmartTip? = null,
    )

    data class SmartTip(val threshold: Long, val below_threshold: List<Long>, val above_threshold: List<Int>)
}
