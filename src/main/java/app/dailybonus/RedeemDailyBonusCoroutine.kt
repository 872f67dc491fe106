/*
 * Sends the redeem mutation for one bonus id and reports the outcome through onFailure or
 * onSuccess. Checks run in a fixed order: GraphQL errors first, then the mutation's own error
 * message, then the returned balance fragment, and the first failing check ends the run. The trace
 * only receives a status parameter here and is never sent, so sending it is left to whoever owns
 * the trace. bonusLabel is the failure message whenever the server gives none. run must be called
 * from a coroutine, and it borrows the client from the worker.
 */
package app.dailybonus

import app.crane.state.AnalyticsEvent
import app.crane.state.AnalyticsLogger
import app.fragments.UserBalanceFragment
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import unnamed.RedeemDailyBonusRewardMutation

class RedeemDailyBonusCoroutine(
        private val bonusId: String,
        private val worker: RedeemDailyBonusWorker,
        private val onFailure: (error: String) -> Unit,
        private val trace: AnalyticsEvent,
        private val onSuccess: (UserBalanceFragment) -> Unit,
        private val bonusLabel: String,
) {
    public suspend fun run() {
        try {
            val mutation = RedeemDailyBonusRewardMutation(bonusId)
            val response = worker.graphQLClient.apolloClient.mutate(mutation).await()

            // Only the first error's message counts; if that message is null, execution falls
            // through to the data checks.
            response.errors?.firstOrNull()?.message?.let {
                onFailure(it)
                AnalyticsLogger.LogHelper.logWithTag("RedeemDailyBonusWorker", "Fail - $it")
                trace.putParam("Error: ${it}", "status")

                // Because let is inline, this return leaves run itself, so onSuccess cannot also
                // fire.
                return
            }

            // This error sits inside the mutation payload, separate from the transport-level
            // errors checked above.
            var bonusError = response.data?.redeemReward?.error?.message
            if (bonusError != null) {
                onFailure(bonusError)
                trace.putParam("Error: ${bonusError}", "status")
                AnalyticsLogger.LogHelper.logWithTag("RedeemDailyBonusWorker", "Fail - ${bonusError}")
                return
            }

            val balances =
                    response.data?.redeemReward?.currentUser?.balances?.fragments?.userBalanceFragment
            // A missing balance fragment counts as a failure even when no error was reported.
            if (balances != null) {
                AnalyticsLogger.LogHelper.logWithTag("RedeemDailyBonusWorker", "Success - Balance: ${balances.tickets}")
                trace.putParam("Success", "status")
                onSuccess(balances)
            } else {
                AnalyticsLogger.LogHelper.logWithTag("RedeemDailyBonusWorker", "Fail - ${bonusLabel}")
                trace.putParam("Error", "status")
                onFailure(bonusLabel)
            }
        } catch (apolloException: ApolloException) {
            AnalyticsLogger.LogHelper.logWithTag("RedeemDailyBonusWorker", "Fail - $bonusLabel")
            trace.putParam("Error: ${apolloException.message}", "status")
            onFailure(bonusLabel)
        }
    }
}
