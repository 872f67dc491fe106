package com.stripe.core.hardware

import com.stripe.core.hardware.emv.TransactionType as EmvTransactionType
import java.util.EnumSet

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** What a reader is set up for when it starts a transaction. */
data class ReaderConfiguration(
    val transactionType: TransactionType,
    val transactionAmount: Long,
    val emvTransactionType: EmvTransactionType,
    val readersEnabled: EnumSet<ReaderType>,
    val quickChipMode: QuickChipOption,
) {
    enum class TransactionType { GOODS, REFUND }

    enum class QuickChipOption { USE_EMV, USE_CONFIG, USE_QUICKCHIP }

    enum class ReaderType { SWIPE, INSERT, TAP, MANUAL_ENTRY }

    companion object {
        val SWIPE: EnumSet<ReaderType> = EnumSet.of(ReaderType.SWIPE)
        val INSERT: EnumSet<ReaderType> = EnumSet.of(ReaderType.INSERT)
        val TAP: EnumSet<ReaderType> = EnumSet.of(ReaderType.TAP)
        val SWIPE_OR_INSERT: EnumSet<ReaderType> = EnumSet.of(ReaderType.SWIPE, ReaderType.INSERT)
        val SWIPE_OR_TAP: EnumSet<ReaderType> = EnumSet.of(ReaderType.SWIPE, ReaderType.TAP)
        val INSERT_OR_TAP: EnumSet<ReaderType> = EnumSet.of(ReaderType.INSERT, ReaderType.TAP)
        val SWIPE_OR_INSERT_OR_TAP: EnumSet<ReaderType> = EnumSet.of(ReaderType.SWIPE, ReaderType.INSERT, ReaderType.TAP)
        val MANUAL_ENTRY: EnumSet<ReaderType> = EnumSet.of(ReaderType.MANUAL_ENTRY)
    }
}
