/*
 * Queries the weekly rewards for the binder's campaign id and passes a non-empty list to the
 * binder's renderBoxes. When the data path is null, it logs the first GraphQL error message if
 * there is one. An empty list and an ApolloException both end without drawing or logging.
 */
package app.tickets

import logging.ErrorLogger
import unnamed.GetWeeklyRewardsQuery
import app.network.GraphQLClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException

class CampaignRewardsFetcher(
    private val binder: CampaignItemBinder,
    private val graphQLClient: GraphQLClient,
) {
    suspend fun fetch() {
        try {
            val response = graphQLClient.client
                .query(GetWeeklyRewardsQuery(binder.data.id))
                .await()

            val weeklyRewards = response.data?.currentUser?.weeklyRewards

            when {
                weeklyRewards == null -> {
                    response.errors?.firstOrNull()?.message?.let { ErrorLogger.log(it) }
                }
                weeklyRewards.isEmpty() -> Unit
                else -> binder.renderBoxes(weeklyRewards)
            }
        } catch (_: ApolloException) {
        }
    }
}
