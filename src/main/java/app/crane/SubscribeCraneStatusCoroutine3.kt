package app.crane

import app.bridge.CraneSubscriptions

/**
 * Watches this crane's maintenance flag. Errors are ignored through NoopEventHandler.
 */
suspend fun CraneViewModel.subscribeCraneAvailability(subscriptions: CraneSubscriptions, id: String) {
        subscriptions.subscribeToCraneStatus(
            id, CraneAvailabilityHandler(this), NoopEventHandler
        )
    }
