/*
 * Wraps four checkout GraphQL calls: shipping cost calculation, free-shipping checks, order
 * submission and shipment method refresh. Each suspend method awaits its query or mutation and
 * reports through caller-supplied callbacks instead of returning a value. An ApolloException is
 * caught both around the request itself and around reading the response. The methods share only
 * the GraphQL client and hold no state, so they can be called in any order.
 */
package app.services

import app.fragments.ShipmentDetailFragment
import app.model.ApiError
import type.FreeShippingAvailability
import transport.GraphQLErrorMapper
import transport.GraphQLErrorTransporter
import app.network.GraphQLClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import type.OrderInput
import unnamed.CalculateShippingCostQuery
import unnamed.CheckFreeShippingAvailableQuery
import unnamed.CheckoutItemsMutation
import unnamed.FreeShippingAvailabilityQuery

class ItemCheckoutServices(private val graphQLClient: GraphQLClient) {

    suspend fun getShipmentMethods(
        items: List<String>,
        itemsAvailable: (ShipmentDetailFragment) -> Unit,
        itemsUnavailable: (ApiError) -> Unit
    ) {
        val response = try {
            graphQLClient.client.query(CalculateShippingCostQuery(items)).await()
        } catch (e: ApolloException) {
            itemsUnavailable(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
            return
        }

        try {
            // Server errors take precedence here: any error in the response is reported even if
            // shipping data also came back.
            val error = response.errors?.firstOrNull()?.message
            if (error != null) {
                itemsUnavailable(ApiError(errorMessage = error))
                return
            }

            val order = response.data
            val fragments = order?.shippingCalculation?.fragments
            val shipmentDetail = fragments?.shipmentDetailFragment
            if (shipmentDetail != null) {
                itemsAvailable.invoke(shipmentDetail)
                return
            }

            // Reached when there are neither errors nor a shipment detail, so the caller still
            // gets a default ApiError.
            itemsUnavailable(ApiError())
        } catch (e: ApolloException) {
            itemsUnavailable(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }

    /**
     * Never reports an error. A failed request, a missing user or a missing availability value all
     * collapse to UNAVAILABLE, so the caller only ever receives an availability value.
     */
    suspend fun checkShippable(
        items: List<String>,
        availabilityResponse: (FreeShippingAvailability) -> Unit
    ) {
        val response = try {
            graphQLClient.client.query(CheckFreeShippingAvailableQuery(items)).await()
        } catch (e: ApolloException) {
            availabilityResponse(FreeShippingAvailability.UNAVAILABLE)
            return
        }

        try {
            val freeShippingAvailability = response.data?.currentUser?.freeShippingAvailability
            availabilityResponse(freeShippingAvailability ?: FreeShippingAvailability.UNAVAILABLE)
        } catch (e: ApolloException) {
            availabilityResponse(FreeShippingAvailability.UNAVAILABLE)
        }
    }

    /**
     * Submits the order and signals success only when the mutation returns an order; isSuccess is
     * never called with false.
     */
    suspend fun validateOrder(
        order: OrderInput,
        clearCart: Boolean,
        isSuccess: (Boolean) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val response = try {
            graphQLClient.client.mutate(CheckoutItemsMutation(order, clearCart)).await()
        } catch (e: ApolloException) {
            onError(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
            return
        }

        try {
            val orders = response.data?.orderWonPrizes
            if (orders?.order != null) {
                isSuccess(true)
                return
            }

            // A typed error in the payload is mapped through the transporter and mapper before
            // falling back to the generic GraphQL errors list.
            val apiError = orders?.error?.fragments?.errorFragment
            if (apiError != null) {
                onError(GraphQLErrorMapper.toErrorModel(GraphQLErrorTransporter(apiError)))
                return
            }

            // If none of the three checks matches, no callback is invoked.
            val errorMessage = response.errors?.lastOrNull()?.message
            if (errorMessage != null) {
                onError(ApiError(errorMessage = errorMessage))
                return
            }
        } catch (e: ApolloException) {
            onError(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }

    suspend fun updateShipmentMethod(
        items: List<String>,
        resultCallback: (FreeShippingAvailabilityQuery.FreeShippingCurrentUser) -> Unit,
        errorCallback: (ApiError) -> Unit
    ) {
        val response = try {
            // The items are copied into an ArrayList before the query is built.
            graphQLClient.client.query(FreeShippingAvailabilityQuery(ArrayList(items))).await()
        } catch (e: ApolloException) {
            errorCallback(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
            return
        }

        try {
            if (response.data?.currentUser != null) {
                val freeShippingAvailability = response.data!!.currentUser!!
                resultCallback(freeShippingAvailability)
                return
            }

            // As in the category fetch, the first error is checked but the last error's message is
            // reported, with an empty string if it is null.
            val error = response.errors?.firstOrNull()?.message
            if (error != null) {
                errorCallback(ApiError(errorMessage = response.errors?.lastOrNull()?.message ?: ""))
                return
            }

            errorCallback(ApiError())
        } catch (e: ApolloException) {
            errorCallback(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }

}
