/*
 * Fetches two values about the current user's video rewards through GraphQL queries and hands them
 * to callbacks. Each method suspends on its query, reads one field from the response data, and
 * calls onSuccess exactly once on a normal response. An ApolloException goes to onError as its
 * localized message, or as an empty string when that message is null. The two methods share no
 * state besides the client and can be called in any order.
 */
package app.services

import app.model.VideoAdReward
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import app.network.GraphQLClient
import unnamed.VideoRewardFrequencyQuery
import unnamed.VideoRewardNextClaimTimeQuery

class AssistanceRequestService(val client: GraphQLClient) {
    suspend fun loadRequestCount(
        onSuccess: (Int) -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            client.apolloClient
                .query(VideoRewardFrequencyQuery())
                .await()
                .data?.currentUser?.videoRewardTime
                .let { data ->
                    val databaseResult = data ?: 0
                    onSuccess(databaseResult)
                }
        } catch (e: ApolloException) {
            onError(e.localizedMessage.orEmpty())
        }
    }

    suspend fun loadRequestDetails(
        onSuccess: (VideoAdReward) -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            client.apolloClient
                .query(VideoRewardNextClaimTimeQuery())
                .await()
                .data?.currentUser?.lastVideoReward
                .let { result ->
                    if (result != null) {
                        onSuccess(
                            VideoAdReward(
                                result.expiresAt,
                                result.balances
                            )
                        )
                    } else {
                        // A missing last reward is still a success, reported as a VideoAdReward
                        // with both fields null rather than as an error.
                        onSuccess(
                            VideoAdReward(
                                null,
                                null
                            )
                        )
                    }
                }
        } catch (e: ApolloException) {
            onError(e.localizedMessage.orEmpty())
        }
    }
}
