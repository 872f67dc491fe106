package fomo

import graphql.GraphQLClient

import jt.h

import unnamed.GetFomoWinnersQuery

/**
 * The callback always runs once, with an empty list on a caught error or a missing result, so
 * callers need no separate failure path.
 */
suspend fun fetchFomoWinners(
        repository: GraphQLClient,
        callback: (List<GetFomoWinnersQuery.RecentWin>) -> Unit,
) {
    try {
        val response =
                repository.apolloClient.b(
                                GetFomoWinnersQuery()
                        )
                        .h()

        // A response with no data gives an empty list rather than null.
        val winners =
                response.b?.recentWins // This is a List<GetFomoWinnersQuery.RecentWin>
                        ?: emptyList() // Handle null case

        callback(winners)
    } catch (e: v7.b_2) {
        // Handle error
        callback(emptyList())
    }
}
