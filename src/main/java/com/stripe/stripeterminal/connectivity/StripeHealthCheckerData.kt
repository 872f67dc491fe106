/*
 * Carries one health-check result, reachable or not, into the state handlers.
 */
package com.stripe.stripeterminal.connectivity

data class StripeHealthCheckerData(
    val reachable: Boolean
)
