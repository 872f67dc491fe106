package app.crane

import app.bridge.CraneSubscriptions

/**
 * Subscribes to this crane's queue. Updates go to the status handler and errors to the logger.
 */
suspend fun CraneViewModel.subscribeCraneStatus(subscriptions: CraneSubscriptions, id: String) {
        subscriptions.subscribeToOneCraneQueue(
            CraneStatusUpdateHandler(this), CraneEventLogger, id
        )
    }
