/*
 * Handles the offline-unstable state, counting reachable results before declaring the network
 * online; any unreachable result sends it back to OFFLINE_STABLE.
 */
package com.stripe.stripeterminal.connectivity

import com.stripe.core.statemachine.StateHandler

class OfflineUnstableHandler(
) : StateHandler<StripeHealthCheckerState, StripeHealthCheckerData>() {
    private var attemptCount = 0

    override fun onEnter(data: StripeHealthCheckerData?, state: StripeHealthCheckerState?) {
        super.onEnter(data, state)
        //  this is greater then 0 after enter
        attemptCount++
    }

    override fun onExit(to: StripeHealthCheckerState) {
        super.onExit(to)
        attemptCount = 0
    }

    override fun onUpdate(new: StripeHealthCheckerData, oldData: StripeHealthCheckerData?) {
        super.onUpdate(new, oldData)
        if (!new.reachable) {
            transitionTo(StripeHealthCheckerState.OFFLINE_STABLE, "Health check call failed")
        } else {
            // attemptCount is already 1 from onEnter, so two more reachable updates (2, then 3)
            // reach ONLINE_STABLE; onExit resets it to 0 so the next entry counts from scratch.
            if (++attemptCount >= 3) {
                transitionTo(StripeHealthCheckerState.ONLINE_STABLE, "Consecutive health check calls succeeded")
            }
        }
    }
}
