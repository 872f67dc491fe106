package com.stripe.core.paymentcollection

/**
 * Resets the number of failed insertions to zero.
 */
internal object ClearNumberOfFailedInsertionsEvent : AutomationEvent()
