/*
 * Maps a leaderboard query result into a LeaderBoardPeriod. A null name, start, end or description
 * becomes "". Each top catcher keeps its score and username, and a missing profile image becomes
 * "".
 */
package transport

import leaderboard.LeaderBoardPeriod
import leaderboard.TopCatcher
import unnamed.GetLeaderboardQuery

object OrderMapper {
    fun toOrder(leaderboard: GetLeaderboardQuery.Leaderboard): LeaderBoardPeriod = LeaderBoardPeriod(
        name = leaderboard.name ?: "",
        startAt = leaderboard.startAt ?: "",
        endAt = leaderboard.endAt ?: "",
        topCatchers = leaderboard.topCatchers.map { topCatcher ->
            TopCatcher(
                score = topCatcher.score,
                username = topCatcher.user.username,
                imageUrl = topCatcher.user.profileImageUrl.orEmpty()
            )
        },
        description = leaderboard.description ?: ""
    )
}
