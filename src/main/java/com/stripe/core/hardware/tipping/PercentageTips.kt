package com.stripe.core.hardware.tipping

import java.util.Currency

/** Tipping is configured as percentages. */
public data class PercentageTips(
    val currency: Currency,
    val stringAmount: String,
    val percentageTips: List<String>,
    val isSmartTip: Boolean
) : TipConfigValidationResult()
