package com.stripe.core.paymentcollection

/**
 * Clears the contact card state and prepares for the next collection.
 */
internal object ClearContactCardStateAndPrepareNextCollectionEvent : AutomationEvent()
