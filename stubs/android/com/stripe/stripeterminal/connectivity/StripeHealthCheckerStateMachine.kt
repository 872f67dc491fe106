package com.stripe.stripeterminal.connectivity

import com.stripe.core.statemachine.StateHandler
import com.stripe.core.statemachine.StateHandlerDelegate

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Moves between the health states by the handler of the current state, as health checks come in. */
class StripeHealthCheckerStateMachine(
    private val handlers: Map<StripeHealthCheckerState, StateHandler<StripeHealthCheckerState, StripeHealthCheckerData>>,
) : StateHandlerDelegate<StripeHealthCheckerState, StripeHealthCheckerData> {
    var state: StripeHealthCheckerState? = null
        private set
    private var data: StripeHealthCheckerData? = null

    init {
        handlers.values.forEach { it.setDelegate(this) }
    }

    fun reset(state: StripeHealthCheckerState) {
        this.state = state
        data = null
    }

    fun update(reachable: Boolean) {
        val old = data
        val new = StripeHealthCheckerData(reachable)
        data = new
        state?.let { handlers[it]?.onUpdate(new, old) }
    }

    override fun getData(): StripeHealthCheckerData = data ?: StripeHealthCheckerData(false)

    override fun transitionTo(nextState: StripeHealthCheckerState, reason: String?) {
        val from = state
        from?.let { handlers[it]?.onExit(nextState) }
        state = nextState
        handlers[nextState]?.onEnter(data, from)
    }

    override fun updateDataWithoutCallback(data: StripeHealthCheckerData) {
        this.data = data
    }
}
