/*
 * Immutable snapshot of reader state that each handler receives in onEnter and
 * onApplicationDataUpdate; every field defaults to absent, and cardStatus defaults to NO_CARD, so
 * a snapshot can be built from any subset of summaries.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.tipping.TipSelectionResult
import com.stripe.core.transaction.Summary
import com.stripe.readerconnection.ConnectionSummary
import com.stripe.readerupdate.UpdateSummary

data class ApplicationData(
    val connectionSummary: ConnectionSummary? = null,
    val summary: Summary? = null,
    val updateSummary: UpdateSummary? = null,
    val cardStatus: CardStatus = CardStatus.NO_CARD,
    val tipSelectionResult: TipSelectionResult? = null
)
