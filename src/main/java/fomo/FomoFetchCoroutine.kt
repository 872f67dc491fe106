/*
 * Runs the recent-winners query through the Apollo client and hands the list to the callback,
 * using an empty list when the response has no data or an ApolloException is thrown.
 */
package fomo

import app.network.GraphQLClient

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException

import unnamed.GetFomoWinnersQuery

suspend fun fetchFomoWinners(
        repository: GraphQLClient,
        callback: (List<GetFomoWinnersQuery.RecentWin>) -> Unit,
) {
    try {
        val response =
                repository.apolloClient.query(
                                GetFomoWinnersQuery()
                        )
                        .await()

        val winners =
                response.data?.recentWins // This is a List<GetFomoWinnersQuery.RecentWin>
                        ?: emptyList() // Handle null case

        // The callback runs in the caller's coroutine, after await has suspended until the
        // response arrived.
        callback(winners)
    } catch (e: ApolloException) {
        // Handle error
        callback(emptyList())
    }
}
