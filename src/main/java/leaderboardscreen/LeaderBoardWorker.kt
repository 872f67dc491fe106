/*
 * Fetches the leaderboard for one timeframe over GraphQL and converts it with OrderMapper. It then
 * returns a new LeaderBoardPeriod that keeps the same name, dates and description but has its
 * entries sorted by descending score.
 */
package leaderboardscreen

import app.network.GraphQLClient
import leaderboard.LeaderBoardPeriod
import leaderboard.TopCatcher
import transport.OrderMapper
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import unnamed.GetLeaderboardQuery
import type.TopCatcherTimeframe

/**
 * Returns null when the response has no leaderboard or the request throws ApolloException, so callers treat
 * both cases as nothing to show.
 */
class LeaderBoardWorker(private val graphQLClient: GraphQLClient) {
    suspend fun execute(timeframe:TopCatcherTimeframe):LeaderBoardPeriod?{
        return try {
            val response = graphQLClient.client.query(GetLeaderboardQuery(Input.optional(timeframe))).await()
            val leaderboard = response.data?.leaderboard?:return null
            val leaderboardPeriod = OrderMapper.toOrder(leaderboard)
            // sortedWith is stable, so tied scores keep their mapped order; scores 5, 9, 5 become
            // 9, 5, 5.
            val topCatchers = leaderboardPeriod.topCatchers.sortedWith(EntryComparator())
            LeaderBoardPeriod(leaderboardPeriod.name, leaderboardPeriod.startAt, leaderboardPeriod.endAt, topCatchers, leaderboardPeriod.description)
        }catch (e: ApolloException) {
            // Only ApolloException is caught; any other exception from the query or the mapping
            // reaches the caller.
            return null
        }
    }

    private class EntryComparator : Comparator<TopCatcher> {
        /**
         * Passing e2 before e1 reverses the natural ascending order.
         */
        override fun compare(e1: TopCatcher, e2: TopCatcher): Int {
            // The highest score comes first
            return compareValues(e2.score, e1.score)
        }
    }
}
