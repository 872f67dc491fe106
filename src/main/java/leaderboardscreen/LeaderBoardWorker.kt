package leaderboardscreen

import graphql.GraphQLClient
import leaderboard.LeaderBoardPeriod
import leaderboard.TopCatcher
import transport.OrderMapper
import n7.j_2
import unnamed.GetLeaderboardQuery
import types.Timeframe
import v7.b_2

/**
 * Returns null when the response has no leaderboard or the request throws b_2, so callers treat
 * both cases as nothing to show.
 */
class LeaderBoardWorker(private val graphQLClient: GraphQLClient) {
    suspend fun execute(timeframe:Timeframe):LeaderBoardPeriod?{
        return try {
            val response = graphQLClient.client.b(GetLeaderboardQuery(j_2(timeframe, true))).await()
            // A missing data or leaderboard field ends the call with null instead of throwing.
            val leaderboard = response.b?.leaderboard?:return null
            val leaderboardPeriod = OrderMapper.toOrder(leaderboard)
            leaderboardPeriod.topCatchers.sortedWith(EntryComparator())
            leaderboardPeriod
        }catch (e: b_2) {
            return null
        }
    }

    private class EntryComparator : Comparator<TopCatcher> {
        override fun compare(e1: TopCatcher, e2: TopCatcher): Int {
            return compareValues(e1.score, e2.score)
        }
    }
}
