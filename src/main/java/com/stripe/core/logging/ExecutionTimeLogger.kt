package com.stripe.core.logging

import com.squareup.wire.Message
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class ExecutionTimeLogger<D : Message<D, DB>, DB : Message.Builder<D, DB>, S : Message<S, SB>, SB : Message.Builder<S, SB>>(
    private val logger: HealthLogger<D, DB, S, SB>
) {
    /**
     * Utility to measure the timing of lambda execution. It is up to the runnable to optionally
     * propagate exceptions resulting from the execution of the lambda.
     */
    suspend fun <R> reportExecution(
        eventSetter: (SB, Timer?) -> Unit,
        runnable: suspend () -> R,
        outcomeAndTags: (R) -> Pair<Outcome, Map<String, String>>
    ): R = coroutineScope {
        val timer = logger.startTimer(eventSetter = eventSetter)
        // An exception from runnable skips endTimer and propagates, so the timer is never closed
        // on failure.
        val result = async { runnable() }.await()
        // Outcome and tags come from the result, letting callers classify failures that were
        // returned as values.
        val (outcome, tags) = outcomeAndTags(result)
        logger.endTimer(timer, outcome = outcome, tags = tags)
        result
    }

    /**
     * Utility to measure the timing of lambda execution. Failures are recorded as a generic
     * error and propagated to the client.
     */
    suspend fun <R> reportExecutionWithException(
        tags: Map<String, String> = emptyMap(),
        eventSetter: (SB, Timer?) -> Unit,
        runnable: suspend () -> R
    ): R = coroutineScope {
        val timer = logger.startTimer(tags, eventSetter)
        try {
            val result = async { runnable() }.await()
            logger.endTimer(timer, Outcome.Ok)
            result
        } catch (t: Throwable) {
            // The error is recorded as GenericError before being rethrown, so the caller still
            // sees the original throwable.
            logger.endTimer(timer, Outcome.GenericError)
            throw t
        }
    }

    /**
     * Utility to measure the timing of flow execution. It is up to the runnable to optionally
     * propagate exceptions resulting from the execution of the lambda.
     */
    fun <R> reportFlowExecution(
        runnable: () -> Flow<R>,
        shouldTimerEnd: (R) -> Boolean,
        getOutcomeAndTags: (R) -> Pair<Outcome, Map<String, String>>,
        eventSetter: (SB, Timer?) -> Unit
    ): Flow<R> {
        val timer = logger.startTimer(eventSetter = eventSetter)
        // The timer starts when this method is called, not when the flow is collected. It may end
        // on several emissions, or never if no result satisfies shouldTimerEnd.
        return runnable().onEach { result ->
            if (shouldTimerEnd(result)) {
                val (outcome, tags) = getOutcomeAndTags(result)
                logger.endTimer(timer, outcome = outcome, tags = tags)
            }
        }
    }

    /**
     * Utility to measure the timing of flow execution. Failures are recorded as a generic
     * error and propagated to the client.
     */
    suspend fun <R> reportFlowExecutionWithException(
        tags: Map<String, String> = emptyMap(),
        eventSetter: (SB, Timer?) -> Unit,
        runnable: suspend () -> Flow<R>
    ) = coroutineScope {
        val timer = logger.startTimer(tags, eventSetter)
        // The returned flow is cold. The timer starts now but ends only when a collector finishes
        // or fails, so an uncollected flow leaves it open.
        runnable().onCompletion { cause ->
            if (cause != null) {
                logger.endTimer(timer, Outcome.GenericError)
                // Re-throwing keeps the collector's exception after the timer is closed, so a
                // failed flow ends the timer once as GenericError.
                throw cause
            } else {
                logger.endTimer(timer, Outcome.Ok)
            }
        }
    }
}
