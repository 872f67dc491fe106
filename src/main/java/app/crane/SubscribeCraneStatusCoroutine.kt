/*
 * Subscribes to queue updates for the crane id, sending updates to CraneStatusUpdateHandler and
 * errors to CraneEventLogger.
 */
package app.crane

import app.bridge.SubscriptionManager

suspend fun CraneViewModel.subscribeCraneStatus(subscriptions: SubscriptionManager, id: String) {
        subscriptions.subscribeToOneCraneQueue(
            CraneStatusUpdateHandler(this), CraneEventLogger, id
        )
    }
