package com.stripe.stripeterminal.api

import com.stripe.stripeterminal.external.models.ListLocationsParameters
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The Stripe API calls of the terminal session. */
interface ApiClient {
    suspend fun listLocations(parameters: ListLocationsParameters, connectionToken: String): LocationList

    fun retrieveLocation(locationId: String, connectionToken: String): Location?

    fun retrievePaymentIntent(clientSecret: String, connectionToken: String? = null): PaymentIntent

    fun retrieveSetupIntent(clientSecret: String, connectionToken: String? = null): SetupIntent

    fun cancelPaymentIntent(intent: PaymentIntent): PaymentIntent

    fun cancelSetupIntent(intent: SetupIntent, params: SetupIntentCancellationParameters): SetupIntent

    data class LocationList(val locations: List<Location>, val hasMore: Boolean)
}
