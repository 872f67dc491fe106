/*
 * Runs the in-game crane calls through the GraphQL client: starting a paid game, checking and
 * requesting assistance, and cancelling the current game. Each method suspends on one Apollo query
 * or mutation and reports the outcome only through the given callbacks. Domain errors from the
 * payload are turned into ApiError values. playCredit and quitGame also log success or failure
 * through CraneLogger. The class keeps no state besides the client, and no call order between the
 * methods is enforced here.
 */
package app.services

import app.crane.state.CraneLogger
import app.model.ApiError
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import app.network.GraphQLClient
import transport.GraphQLErrorMapper
import transport.GraphQLErrorTransporter
import type.PrizeType
import unnamed.CancelGameMutation
import unnamed.CanRequestAssistanceQuery
import unnamed.PlayCraneMutation
import unnamed.RequestAssistanceMutation

class InGameServices(val client: GraphQLClient) {

    suspend fun playCredit(
        craneId: String,
        balanceType: PrizeType,
        onSuccess: (PlayCraneMutation.CurrentUser) -> Unit,
        onError: (ApiError) -> Unit,
    ) {
        try {
            client.apolloClient
                .mutate(
                    PlayCraneMutation(machine = craneId, balanceType = balanceType)
                )
                .await().also { response ->
                    val newUserInfo = response.data?.startGame
                    newUserInfo?.error.apply {
                        // Inside apply, message resolves to the payload error's message because
                        // the null check smart-casts the receiver.
                        if (this != null) {
                            val model = ApiError(null, null, message)
                            onError(model)

                            CraneLogger.logWithParams(
                                "PlayCraneMutation", mapOf(
                                    "errorMessage" to message,
                                    "craneId" to craneId,
                                    "balanceType" to balanceType.rawValue
                                )
                            )
                        } else {
                            // Check the errors in the response
                            response.errors?.let {
                                // Only the first GraphQL error message reaches onError, but all
                                // errors are logged. If that first message is null, onError is
                                // skipped. Because the success check below still runs, a response
                                // with both errors and currentUser calls onError and then
                                // onSuccess.
                                val errors = response.errors?.firstOrNull()?.message
                                errors?.let { err ->
                                    val cloudError =
                                        ApiError(null, null, err)
                                    onError(cloudError)
                                }

                                CraneLogger.logErrors(
                                    "PlayCraneMutation", it.toTypedArray(), mapOf(
                                        "craneId" to craneId,
                                        "balanceType" to balanceType.rawValue
                                    )
                                )
                            }

                            // Check if the user information is available in the response
                            newUserInfo?.currentUser?.let { userData ->
                                onSuccess(userData)

                                // Log the success message
                                CraneLogger.logMessage(
                                    "PlayCraneMutation", "Game started", mapOf()
                                )
                            }
                        }
                    }
                }
        } catch (exception: ApolloException) {
            // Transport-level failures keep the exception's cause in ApiError, unlike the payload
            // errors above.
            exception.let {
                val localizedErrorMessage = it.localizedMessage

                val cloudError = ApiError(
                    it.cause, null, localizedErrorMessage
                )
                onError(cloudError)


                val errorData = mapOf("errorMessage" to localizedErrorMessage)
                CraneLogger.logWithParams("PlayCraneMutation", errorData)
            }
        }
    }

    suspend fun checkRequestAssistance(
        onSuccess: (Boolean) -> Unit,
        onError: (ApiError) -> Unit,
    ) {
        try {
            client.apolloClient
                .query(CanRequestAssistanceQuery())
                .await().also { response ->
                    val canRequest = response
                        .data?.currentUser
                        ?.currentPlay?.canRequestAssistance

                    // A null anywhere in the chain (no user, no current play) is reported as
                    // false, not as an error.
                    onSuccess(canRequest ?: false)
                }
        } catch (e: Exception) {
            onError(ApiError(null, null, e.message))

        }
    }


    suspend fun quitGame(
        onQuit: () -> Unit,
        onError: (ApiError) -> Unit,
    ) {
        // This method has no try, so a failure in the mutation or in await propagates to the
        // caller instead of reaching onError.
        client.apolloClient
            .mutate(CancelGameMutation())
            .await().also { response ->
                val error = response.data?.cancelGame?.error
                // A null error counts as a successful quit, even when cancelGame itself is missing
                // from the data.
                if (error == null) {
                    onQuit()
                    CraneLogger.logMessage(
                        "CancelGameMutation", "Quit success", mapOf()
                    )

                } else {
                    onError(ApiError(null, null, error.message))

                    CraneLogger.logWithParams(
                        "CancelGameMutation", mapOf(
                            "error" to error.message, "detail" to error.details.toString()
                        )
                    )
                }
            }
    }

    suspend fun requestAssistance(
        onSuccess: (Int) -> Unit,
        onError: (ApiError) -> Unit,
    ) {
        try {
            this.client.apolloClient
                .mutate(RequestAssistanceMutation())
                .await().data
                ?.requestAssistance
                .let { assist ->
                    if (assist?.success == true) {
                        // A missing duration falls back to the fixed value 184.
                        onSuccess(assist.duration ?: 184)
                    } else {
                        // When success is not true and no error fragment is present, onError
                        // is called without a message.
                        assist?.error?.fragments?.errorFragment?.let {
                            // The error fragment is wrapped in a transporter so GraphQLErrorMapper
                            // can build the ApiError from it.
                            val transporter = GraphQLErrorTransporter(it)
                            onError(GraphQLErrorMapper.toErrorModel(transporter))
                        } ?: onError(ApiError(null, null, null))
                    }
                }
        } catch (e: Exception) {
            // Network and parsing failures end here with only the exception message.
            onError(ApiError(null, null, e.message))
        }
    }
}
