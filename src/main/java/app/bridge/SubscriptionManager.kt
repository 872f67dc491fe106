/*
 * Opens GraphQL subscriptions through the Apollo client for crane queue, status, maintenance,
 * viewer-count and play-log updates, and hands each stream to a collector built from the caller's
 * callbacks. Each method suspends while its flow is collected and returns only when the flow
 * completes or fails. An ApolloException raised while subscribing or collecting is caught and
 * turned into an ApiError with its cause and localized message for the matching error callback. It
 * is logged in every method except the viewer-count one. Other exceptions propagate to the caller.
 */
package app.bridge

import app.crane.ConnectionErrorHandler
import app.crane.CraneStatusErrorListener
import app.crane.CraneStatusLoadedListener
import app.crane.CraneStatusUpdateListener
import app.crane.CraneUpdateHandler
import app.crane.ErrorMessageHandler
import logging.ErrorLogger
import app.model.ApiError
import app.model.MachineViewers
import app.network.GraphQLClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toFlow
import com.apollographql.apollo.exception.ApolloException
import com.ralravio.tokyocatch.models.Crane
import unnamed.MachineMaintenanceUpdateSubscription
import unnamed.MachineQueueUpdateSubscription
import unnamed.MachineStatusChangedSubscription
import unnamed.MachineViewerCountSubscription
import unnamed.PlayLogUpdateSubscription

class SubscriptionManager(
    val client: GraphQLClient
) {
    /**
     * Runs until the queue subscription for machineId ends. It uses the same subscription as
     * subscribeToOneCraneQueue, but CraneStatusCollector does the collecting.
     */
    suspend fun subscribeToCraneUpdates(
        machineId: String,
        craneUpdateHandler: CraneUpdateHandler,
        errorHandler: ErrorMessageHandler
    ) {
        try {
            client.apolloClient
                .subscribe(MachineQueueUpdateSubscription(Input.fromNullable(machineId)))
                .toFlow()
                .collect(CraneStatusCollector(craneUpdateHandler, errorHandler))
        } catch (e: ApolloException) {
            ErrorLogger.log("TC Checks --> Error Subscription --> ${e.localizedMessage}")
            // Cause and message come from the exception, and the middle ApiError argument is left
            // null.
            errorHandler(ApiError(e.cause, null, e.localizedMessage))
        }
    }

    /**
     * Takes machineId last, unlike subscribeToCraneUpdates, so callers passing arguments by
     * position must follow this order.
     */
    suspend fun subscribeToOneCraneQueue(
        onCrane: (Crane) -> Unit,
        onError: (ApiError) -> Unit,
        machineId: String
    ) {
        try {
            client.apolloClient
                .subscribe(MachineQueueUpdateSubscription(Input.fromNullable(machineId)))
                .toFlow()
                .collect(CraneQueueCollector(onCrane, onError))
        } catch (e: ApolloException) {
            ErrorLogger.log("TC Checks --> Error Subscription subscribeToOneCraneQueue--> ${e.localizedMessage}")
            onError(ApiError(e.cause, null, e.localizedMessage))
        }
    }

    /**
     * Collects machine status changes. The collector takes onCraneUpdated before statusListener,
     * the reverse of this method's parameter order.
     */
    suspend fun subscribeToOneCraneStatus(
        machineId: String,
        statusListener: CraneStatusUpdateListener,
        onCraneUpdated: CraneStatusLoadedListener,
        onError: CraneStatusErrorListener

    ) {
        try {
            client.apolloClient.subscribe(
                MachineStatusChangedSubscription(Input.fromNullable(machineId))
            )
                .toFlow()
                .collect(CraneSubscriptionCollector(onCraneUpdated,statusListener, onError))
        } catch (e: ApolloException) {
            ErrorLogger.log("TC Checks --> Error Subscription subscribeToOneCraneStatus Catch--> ${e.localizedMessage}")
            onError.invoke(ApiError(e.cause, null, e.localizedMessage))
        }
    }

    /**
     * Subscribes to play-log updates without any machine argument, and only the error handler
     * reaches PlayLogCollector.
     */
    suspend fun subscribeToUserPlayLog(onError: ConnectionErrorHandler) {
        try {
            client.apolloClient.subscribe(PlayLogUpdateSubscription())
                .toFlow()
                .collect(PlayLogCollector(onError))
        } catch (e: ApolloException) {
            ErrorLogger.log("TC Checks --> Error Subscription subscribeToUserPlayLog --> ${e.localizedMessage}")
            onError(ApiError(e.cause, null, e.localizedMessage))

        }
    }

    /**
     * Machine and viewer ids are passed as plain strings rather than wrapped in Input, and
     * isViewerMachine receives any ApolloException as an ApiError.
     */
    suspend fun subscribeToViewerCount(
        machineId: String,
        viewerId: String,
        machineViewerCount: (MachineViewers) -> Unit,
        isViewerMachine: (ApiError) -> Unit
    ) {
        try {
            client.apolloClient.subscribe(
                MachineViewerCountSubscription(
                    machineId = machineId,
                    viewerId = viewerId
                )
            )
                .toFlow()
                .collect(ResponseCollector(machineViewerCount, isViewerMachine))
        } catch (e: ApolloException) {
            // Unlike the other subscriptions, this failure is not written to ErrorLogger.
            isViewerMachine(ApiError(e.cause, null, e.localizedMessage))
        }
    }

    /**
     * Reports each maintenance change of the crane as (crane id, under maintenance).
     */
    suspend fun subscribeToMachineMaintenance(
        callback: (String, Boolean) -> Unit,
        onError: (ApiError) -> Unit,
        machineId: String
    ) {
        try {
            client.apolloClient
                .subscribe(MachineMaintenanceUpdateSubscription(Input.fromNullable(machineId)))
                .toFlow()
                .collect(CraneMaintenanceFlowCollector(callback, onError))
        } catch (e: ApolloException) {
            ErrorLogger.log("TC Checks --> Error Subscription --> ${e.localizedMessage}")
            onError(ApiError(e.cause, null, e.localizedMessage))
        }
    }
}
