/*
 * Fetches the current user's data through the shared Apollo client: address validity, game
 * history, purchase history, shipment history, balance and won prizes. Each method runs one
 * GraphQL query, awaits it inside the calling coroutine and catches only ApolloException. The two
 * history fetches return a pair of optional page data and an ApiError, while the other methods
 * hand results and errors to caller-supplied callbacks, except the balance call, which only logs.
 * Paged queries take a cursor and limit and pass back the server's next offset for the following
 * call.
 */
package app.services

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import app.fragments.GameFragment
import app.fragments.PaymentFragment
import app.fragments.UserOrderFragment
import app.fragments.WonPrizeFragment
import app.model.ApiError
import app.network.GraphQLClient
import timber.log.Timber
import unnamed.CheckValidAddressQuery
import unnamed.UserBalanceQuery
import unnamed.UserGameHistoryQuery
import unnamed.UserPurchasesHistoryQuery
import unnamed.UserShippingHistoryQuery
import unnamed.UserWonPrizesQuery

class UserServices(val graphQLClient: GraphQLClient) {


    /**
     * Any null link from the response data down to isValidForShipping gives false rather than an
     * error, so a GraphQL error response without an exception also reads as invalid. Only
     * ApolloException reaches errorCallback, with an empty string when it has no message.
     */
    suspend fun validateAddress(
        resultCallback: (Boolean) -> Unit,
        errorCallback: (String) -> Unit
    ) {
        try {
            val response = graphQLClient.apolloClient.query(CheckValidAddressQuery()).await()

            val isAddressValid = response.data?.currentUser?.shippingAddress?.isValidForShipping ?: false
            resultCallback.invoke(isAddressValid)
        } catch (e: ApolloException) {
            errorCallback.invoke(
                e.localizedMessage.orEmpty()
            )
        }
    }


    /**
     * The ApiError is always returned, even on success, where its message is the first GraphQL
     * error or null. The first element is null only when plays is null, while an empty page gives
     * an empty list.
     */
    suspend fun fetchUserItems(
        cursor: String,
        limit: Int
    ): Pair<Pair<List<GameFragment>, String?>?, ApiError> {
        return try {
            val response = graphQLClient.apolloClient
                .query(UserGameHistoryQuery(Input.optional(cursor), Input.optional(limit)))
                .await()

            val playsData = response.data?.currentUser?.plays
            // Null entries in the page are dropped.
            val playsList = playsData?.data?.mapNotNull { it?.fragments?.gameFragment }
            val nextOffset = playsData?.nextOffset
            val data = playsList?.let { it to nextOffset }

            val errorMessage = response.errors?.firstOrNull()?.message
            Pair(data, ApiError(null, null, errorMessage))
        } catch (e: ApolloException) {
            Pair(null, ApiError(e.cause, null, e.localizedMessage))
        }
    }


    /**
     * Follows the same return contract as fetchUserItems, but entries are read through
     * userPaymentsFragment and mapped without dropping nulls.
     */
    suspend fun fetchItemsPage(cursor: String, limit: Int): Pair<Pair<List<PaymentFragment>, String?>?, ApiError> {
        return try {
            val response = graphQLClient.apolloClient
                .query(
                    UserPurchasesHistoryQuery(
                        Input.optional(cursor),
                        Input.optional(limit)
                    )
                )
                .await()

            val paymentsData = response.data?.currentUser?.payments
            val paymentsList = paymentsData?.fragments?.userPaymentsFragment?.data?.map { it.fragments.paymentFragment }
            val nextOffset = paymentsData?.fragments?.userPaymentsFragment?.nextOffset

            val data = paymentsList?.let { it to nextOffset }
            val errorMessage = response.errors?.firstOrNull()?.message
            Pair(data, ApiError(null, null, errorMessage))
        } catch (e: ApolloException) {
            Pair(null, ApiError(e.cause, null, e.localizedMessage))
        }
    }

    /**
     * Every path ends in one callback: either the page's order fragments with the next offset, or
     * an ApiError.
     */
    suspend fun getShipments(
        cursor: String,
        limit: Int,
        forwarder2: (List<UserOrderFragment>, String?) -> Unit,
        forwarder3: (ApiError) -> Unit
    ) {
        try {
            val response = graphQLClient.apolloClient
                .query(
                    UserShippingHistoryQuery(
                        Input.optional(cursor),
                        Input.optional(limit)
                    )
                )
                .await()

            val orders = response.data?.currentUser?.orders
            if (orders != null) {
                forwarder2.invoke(
                    orders.data.map { it.fragments.userOrderFragment },
                    orders.nextOffset
                )
            } else {
                // Without data, report the server's error if there is one, else a default error
                val error = response.errors?.firstOrNull()?.message
                // The presence test uses the first error, but the message passed on comes from the
                // last entry of the error list.
                if (error != null) {
                    forwarder3.invoke(
                        ApiError(null, null, response.errors?.lastOrNull()?.message.orEmpty())
                    )
                } else {
                    forwarder3.invoke(ApiError())
                }
            }
        } catch (e: ApolloException) {
            forwarder3.invoke(
                ApiError(e.cause, null, e.localizedMessage)
            )
        }
    }

    /**
     * The result is not returned or stored; only the raw data or the exception message is written
     * to the log.
     */
    suspend fun getUserCurrentBalance() {
        try {
            val response = graphQLClient.apolloClient.query(UserBalanceQuery()).await()
            Timber.d("User Balance: ${response.data}")
        } catch (e: ApolloException) {
            Timber.e("Error: ${e.localizedMessage}")
        }
    }

    suspend fun getPrizes(
        resultCallback: (List<WonPrizeFragment>) -> Unit,
        errorCallback: (ApiError) -> Unit
    ) {
        try {
            val response = graphQLClient.apolloClient.query(UserWonPrizesQuery()).await()

            val wonPrizes = response.data?.currentUser?.wonPrizes
            if (wonPrizes != null) {
                val wonPrizeList = wonPrizes.map { it.fragments.wonPrizeFragment }
                resultCallback.invoke(wonPrizeList)
            } else {
                // If wonPrizes is null and the response has no errors, neither callback runs.
                val errorMessage = response.errors?.firstOrNull()?.message
                errorMessage?.let {
                    errorCallback.invoke(ApiError(null, null, it))
                }
            }
        } catch (e: ApolloException) {
            errorCallback.invoke(
                ApiError(e.cause, null, e.localizedMessage)
            )
        }
    }
}
