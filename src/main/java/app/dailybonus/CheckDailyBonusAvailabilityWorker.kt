/*
 * Fetches the current user's daily bonus reward over GraphQL on a main-thread coroutine and
 * reports the result through exactly one callback per run, unless a non-Apollo exception is
 * thrown. The reward's status name becomes a small code: 0 for no reward, 2 for REDEEMABLE, 3 for
 * TICKET_ACTIVE and 1 for any other name. Only code 2 with a non-null id calls onAvailable; every
 * other handled outcome calls fail. Each run builds its own analytics event and sends it with a
 * status parameter on every path except an unrecognised status.
 */
package app.dailybonus

import app.crane.state.AnalyticsEvent
import app.crane.state.AnalyticsLogger
import app.network.GraphQLClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import unnamed.CheckDailyBonusAvailableQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CheckDailyBonusAvailabilityWorker(
        private val graphQLClient: GraphQLClient,
) {
    fun run(fail: () -> Unit, onAvailable: (bonusId: String) -> Unit) {

        // Each call creates a fresh scope with a SupervisorJob that nothing shown cancels, so the
        // request outlives any caller and the callbacks run on the main thread.
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            val trace = AnalyticsEvent("dailyBonus")
            try {
                val bonusData = CheckDailyBonusAvailableQuery()
                val response = graphQLClient.apolloClient.query(bonusData).await()
                val dailyBonusReward = response.data?.currentUser?.dailyBonusReward
                val bonusId = dailyBonusReward?.id
                val bonusStatus = when (dailyBonusReward?.status?.name) { // 0 when no reward was returned
                    null -> 0
                    "REDEEMABLE" -> 2
                    "TICKET_ACTIVE" -> 3
                    else -> 1
                }

                // A reward with a known status but a null id also takes the else branch and is
                // logged as not available.
                if (bonusStatus != 0 && bonusId != null) {
                    // 2: redeemable, 3: ticket already active; other statuses go to fail
                    if (bonusStatus == 2) {
                        trace.putParam("REDEEMABLE", "status")
                        trace.send()

                        AnalyticsLogger.LogHelper.logWithTag("CheckDailyBonusAvailabilityWorker", "Available - id: $bonusId")
                        onAvailable(bonusId)
                    } else if (bonusStatus == 3) {
                        trace.putParam("TICKET_ACTIVE - Claimed", "status")
                        trace.send()
                        AnalyticsLogger.LogHelper.logWithTag("CheckDailyBonusAvailabilityWorker", "Claimed")
                        fail()
                    } else {
                        // Code 1 (an unrecognised status name) calls fail without sending the
                        // analytics event.
                        fail()
                    }
                } else {
                    // Here fail runs before the event is sent, so the callback sees no sent trace
                    // yet.
                    fail()

                    trace.putParam("No available", "status")
                    trace.send()
                    AnalyticsLogger.LogHelper.logWithTag("CheckDailyBonusAvailabilityWorker", "Not available - null")
                }
            } catch (apolloException: ApolloException) {
                // Error
                trace.putParam("Error: ${apolloException.message}", "status")
                // Only ApolloException is caught; any other exception skips both callbacks.
                trace.send()
                fail()
            }
        }

    }
}
