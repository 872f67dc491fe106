package com.stripe.stripeterminal.adapter

import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.TransactionResult
import com.stripe.core.hardware.magstripe.MagStripeReadResult
import com.stripe.core.hardware.status.DisconnectCause
import com.stripe.core.hardware.status.ReaderEvent
import com.stripe.core.hardware.updates.ReaderUpdateException
import java.util.EnumSet

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The adapter of BBPOS readers driven through the transaction state machine. */
abstract class BbposAdapterLegacy : BbposAdapter() {
    /** Where the consumers hand the reader's answers; as in [BbposAdapter], none arrives. */
    companion object {
        @JvmStatic
        fun onCapabilitiesChanged(adapter: BbposAdapterLegacy, capabilities: EnumSet<*>) = Unit

        @JvmStatic
        fun onCardStatus(adapter: BbposAdapterLegacy, status: CardStatus) = Unit

        @JvmStatic
        fun onCardStatusMap(adapter: BbposAdapterLegacy, status: Map<*, *>) = Unit

        @JvmStatic
        fun onConnected(adapter: BbposAdapterLegacy, connected: vs.q_2) = Unit

        @JvmStatic
        fun onDisconnect(adapter: BbposAdapterLegacy, cause: DisconnectCause) = BbposAdapter.onDisconnect(adapter, cause)

        @JvmStatic
        fun onMagStripeRead(adapter: BbposAdapterLegacy, result: MagStripeReadResult) = Unit

        @JvmStatic
        fun onReaderEvent(adapter: BbposAdapterLegacy, event: ReaderEvent) = Unit

        @JvmStatic
        fun onReconnected(adapter: BbposAdapterLegacy, reconnected: vs.q_2) = Unit

        @JvmStatic
        fun onSessionEnded(adapter: BbposAdapterLegacy, ended: vs.q_2) = Unit

        @JvmStatic
        fun onSetResult(adapter: BbposAdapterLegacy, result: Set<*>) = Unit

        @JvmStatic
        fun onStatusChanged(adapter: BbposAdapterLegacy, changed: vs.q_2) = Unit

        @JvmStatic
        fun onTransactionResult(adapter: BbposAdapterLegacy, result: TransactionResult) = Unit

        @JvmStatic
        fun onUpdateComplete(adapter: BbposAdapterLegacy, completed: vs.q_2) = Unit

        @JvmStatic
        fun onUpdateFailed(adapter: BbposAdapterLegacy, e: ReaderUpdateException) = BbposAdapter.updateFailed(adapter)
    }
}
