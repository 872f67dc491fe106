/*
 * Handles the offline-stable state of the health checker: a reachable health-check result moves it
 * to OFFLINE_UNSTABLE, while unreachable results leave it where it is.
 */
package com.stripe.stripeterminal.connectivity

import com.stripe.core.statemachine.StateHandler

class OfflineStableHandler(
    ) : StateHandler<StripeHealthCheckerState, StripeHealthCheckerData>() {

    override fun onUpdate(
        new: StripeHealthCheckerData,
        oldData: StripeHealthCheckerData?
    ) {
        super.onUpdate(new, oldData)
        if(new.reachable) {
            transitionTo(StripeHealthCheckerState.OFFLINE_UNSTABLE, "Health check call succeeded")
        }
    }
}
