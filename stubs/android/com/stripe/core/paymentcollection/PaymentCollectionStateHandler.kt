package com.stripe.core.paymentcollection

import com.stripe.core.statemachine.StateHandler
import kotlinx.coroutines.CoroutineScope

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The handler of one state of the payment collection. */
abstract class PaymentCollectionStateHandler(
    val state: PaymentCollectionState,
    protected val coroutineScope: CoroutineScope,
) : StateHandler<PaymentCollectionState, PaymentCollectionData>() {
    protected val collectionEventLogger = CollectionEventLogger()
    private val events = mutableListOf<AutomationEvent>()

    open fun onPaymentCollectionDataUpdate(new: PaymentCollectionData, oldData: PaymentCollectionData?) = Unit

    final override fun onUpdate(new: PaymentCollectionData, old: PaymentCollectionData?) =
        onPaymentCollectionDataUpdate(new, old)

    override fun onEnter(data: PaymentCollectionData?, state: PaymentCollectionState?) = Unit

    override fun onExit(to: PaymentCollectionState) = Unit

    /** Raises an event for the collection to act on. */
    protected fun yieldEvent(event: AutomationEvent) {
        events += event
    }

    protected fun generateStartPollingForCardStatusEvent() = yieldEvent(PollingForCardStatusEvent(start = true))

    protected fun generateStopPollingForCardStatusEvent() = yieldEvent(PollingForCardStatusEvent(start = false))

    private data class PollingForCardStatusEvent(val start: Boolean) : AutomationEvent()

    /** Times a collection attempt, from its start to the state it ends in. */
    class CollectionEventLogger {
        private var startMillis: Long? = null

        fun start() {
            startMillis = System.currentTimeMillis()
        }

        fun end(data: PaymentCollectionData, state: PaymentCollectionState) {
            val start = startMillis ?: return
            startMillis = null
            android.util.Log.i("PaymentCollection", "collection ended in $state after ${System.currentTimeMillis() - start} ms")
        }
    }
}
