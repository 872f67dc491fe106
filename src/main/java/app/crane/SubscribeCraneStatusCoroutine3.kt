/*
 * Subscribes to maintenance updates for the crane id through CraneAvailabilityHandler; errors go
 * to NoopEventHandler and are dropped.
 */
package app.crane

import app.bridge.SubscriptionManager

suspend fun CraneViewModel.subscribeCraneAvailability(subscriptions: SubscriptionManager, id: String) {
        subscriptions.subscribeToMachineMaintenance(
            CraneAvailabilityHandler(this), NoopEventHandler, id
        )
    }
