/*
 * Wraps the crane GraphQL queries and mutations behind suspend functions that deliver results
 * through callbacks instead of return values. Each method awaits one Apollo call on the shared
 * client, picks a crane fragment or a list of them out of the response, and calls either the
 * success or the error callback. Transport failures arrive as ApolloException and become an
 * ApiError built from the exception's cause and message. Several paths call no callback at all, so
 * callers should not assume exactly one callback per call.
 */
package app.services

import app.crane.state.CraneLogger
import app.crane.state.AnalyticsLogger.LogHelper
import app.crane.state.AnalyticsLogger.LogHelper.LogEvent2
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import app.fragments.CraneFragment
import app.fragments.UpdateCraneFragment
import app.model.ApiError
import app.network.GraphQLClient
import unnamed.CancelGameMutation
import unnamed.CraneQuery
import unnamed.CranesQuery
import unnamed.ReserveCraneMutation
import unnamed.UpdatedCranesQuery

class CraneServices(private val graphQLClient: GraphQLClient) {


    /**
     * The timed event is logged once before the query and again only after a list is delivered, so
     * failed loads log it once. When data is missing and no error message exists, neither callback
     * is called.
     */
    suspend fun execute(onResult: (List<CraneFragment>) -> Unit, onError: (ApiError) -> Unit) {
        LogHelper.logTimedEvent(LogEvent2.LOAD_ALL_CRANES)

        try {
            val response = graphQLClient.apolloClient.query(CranesQuery()).await()

            val cranes = response.data?.machines?.map { it.fragments.craneFragment }

            if (cranes != null) {
                onResult(cranes)
                LogHelper.logTimedEvent(LogEvent2.LOAD_ALL_CRANES)
            } else {
                val err = response.errors.let { it?.firstOrNull()?.message }
                if (err != null) {
                    // first() cannot fail here because err being non-null proves the error list
                    // has an entry with a message.
                    val error = ApiError(null, null, response.errors?.first()?.message ?: "")
                    onError(error)
                }
            }
        } catch (e: ApolloException) {
            onError(ApiError(e.cause, null, e.localizedMessage))

        }
    }

    /**
     * Errors are never reported: a missing list and an ApolloException both reach the caller as an
     * empty list, so callers cannot tell failure from no cranes.
     */
    suspend fun fetchCranes(onResult: (List<UpdateCraneFragment>) -> Unit) {
        try {
            val response = graphQLClient.apolloClient.query(UpdatedCranesQuery()).await()
            val cranes = response.data?.machines?.map { it.fragments.updateCraneFragment }
            if (cranes != null) {
                onResult(cranes)
                // This logs the same timed event as execute, so both calls feed one timing
                // entry.
                LogHelper.logTimedEvent(LogEvent2.LOAD_ALL_CRANES)
            } else {
                onResult(emptyList())
            }

        } catch (e: ApolloException) {
            onResult(emptyList())
        }
    }

    suspend fun getCraneDetails(onSuccess: (CraneFragment) -> Unit,
                                onError: (ApiError) -> Unit,
                                craneId: String) {
        try {
            val response = graphQLClient.apolloClient.query(CraneQuery(craneId)).await()

            val crane = response.data?.machine?.fragments?.craneFragment
            if (crane != null) {
                onSuccess(crane)
                // Returning early keeps the error check below from running after a successful
                // result.
                return
            }

            val message = response.errors?.firstOrNull()?.message
            if (message != null) {
                onError(ApiError(null, null, message))
            }
        } catch (e: ApolloException) {
            onError(ApiError(e.cause, null, e.localizedMessage))
        }
    }


    suspend fun deleteReservation(onSuccess: (CraneFragment?) -> Unit,
                                  onError: (ApiError) -> Unit) {

        try {
            val response = graphQLClient.apolloClient.mutate(CancelGameMutation()).await()

            val res = response.data?.cancelGame?.error
            // Success needs both a null domain error on cancelGame and no top-level GraphQL
            // errors; onSuccess may still get null if the response carries no machine.
            if (res == null && !response.hasErrors()) {
                CraneLogger.logWithParams("CancelGameMutation", mapOf("isSuccess" to true))
                val craneFragment = response.data?.cancelGame?.machine?.fragments?.craneFragment
                onSuccess(craneFragment)
            } else {
                // Only the cancelGame error message is used, so with top-level GraphQL errors
                // alone the ApiError message is null.
                val error = ApiError(errorMessage = response.data?.cancelGame?.error?.message)
                onError(error)
            }

        } catch (e: ApolloException) {
            val error = ApiError(errorMessage = e.localizedMessage)
            onError(error)
            CraneLogger.logWithParams("CancelGameMutation", mapOf(
                    "isSuccess" to false,
                    "error" to e.localizedMessage))

        }

    }

    suspend fun reserveCrane(onSuccess: (CraneFragment) -> Unit, onError: (ApiError) -> Unit, craneId: String) {
        try {
            val response = graphQLClient.apolloClient.mutate(ReserveCraneMutation(craneId)).await()
            val data = response.data
            // After onError here the let block below is skipped because data is null, so the error
            // is not reported twice.
            if (data == null) {
                // Handle if data is null
                onError(ApiError(null, null, "Issue appeared in fetching server data"))
            }

            data?.let { responseData ->
                val queueForMachine = responseData.queueForMachine
                val machine = queueForMachine.machine?.fragments?.craneFragment
                val error = queueForMachine.error?.message
                val errro1 = response.errors
                // Checks go in a fixed order: a returned machine wins, then the queue's own error,
                // then top-level GraphQL errors, then a generic ApiError; callbacks run before
                // logging in every branch.
                if (machine != null) {
                    onSuccess(machine)
                    CraneLogger.logWithParams("ReserveCraneMutation", mapOf(
                            "craneId" to machine.id,
                            "status" to machine.status
                    ))

                } else if (error != null) {
                    // A code such as "42" becomes 42; a non-numeric code becomes null instead of
                    // throwing.
                    onError(ApiError(null, queueForMachine.error?.code?.toIntOrNull(), error))
                    CraneLogger.logWithParams("ReserveCraneMutation", mapOf("errorMessage" to error))

                } else if (errro1 != null) {
                    onError(ApiError(null, null, errro1.first().message))
                    CraneLogger.logErrors("ReserveCraneMutation", errro1.toTypedArray(), emptyMap())

                } else {
                    onError(ApiError())
                    CraneLogger.logMessage("ReserveCraneMutation", "Unknown error", emptyMap())

                }
            }

        } catch (e: ApolloException) {
            onError(ApiError(e.cause, null, e.localizedMessage))
            CraneLogger.logWithParams("ReserveCraneMutation", mapOf(
                    "errorMessage" to e.localizedMessage))

        }
    }

}
