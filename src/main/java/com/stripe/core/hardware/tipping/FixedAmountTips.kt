package com.stripe.core.hardware.tipping

import java.util.Currency

/** Tipping is configured as fixed amounts. */
public data class FixedAmountTips(
    val currency: Currency,
    val stringAmount: String,
    val amountTips: List<String>,
    val isSmartTip: Boolean
) : TipConfigValidationResult()
