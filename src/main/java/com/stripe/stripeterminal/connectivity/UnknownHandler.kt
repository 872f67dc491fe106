/*
 * Handles the initial UNKNOWN state by leaving it on the first health-check result: reachable goes
 * straight to ONLINE_STABLE, unreachable to OFFLINE_STABLE.
 */
package com.stripe.stripeterminal.connectivity

import com.stripe.core.statemachine.StateHandler

class UnknownHandler(
) : StateHandler<StripeHealthCheckerState, StripeHealthCheckerData>() {

    override fun onUpdate(new: StripeHealthCheckerData, oldData: StripeHealthCheckerData?) {
        super.onUpdate(new, oldData)
        if(new.reachable) {
            transitionTo(StripeHealthCheckerState.ONLINE_STABLE)
        }
        else {
            transitionTo(StripeHealthCheckerState.OFFLINE_STABLE)
        }
    }
}
