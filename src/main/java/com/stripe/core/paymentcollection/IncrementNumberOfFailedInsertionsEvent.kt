package com.stripe.core.paymentcollection

/**
 * Increments the number of consecutive failed insertion of a contact card.
 */
internal object IncrementNumberOfFailedInsertionsEvent : AutomationEvent()
