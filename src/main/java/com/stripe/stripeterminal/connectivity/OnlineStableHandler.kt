/*
 * Handles the online-stable state: an unreachable health-check result moves it to ONLINE_UNSTABLE,
 * and reachable results keep it where it is.
 */
package com.stripe.stripeterminal.connectivity

import com.stripe.core.statemachine.StateHandler

class OnlineStableHandler(
    ) : StateHandler<StripeHealthCheckerState, StripeHealthCheckerData>() {
    override fun onUpdate(new: StripeHealthCheckerData, oldData: StripeHealthCheckerData?) {
        super.onUpdate(new, oldData)
        if (!new.reachable) {
            transitionTo(StripeHealthCheckerState.ONLINE_UNSTABLE, "Health check call failed")
        }
    }
}
