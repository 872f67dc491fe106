package app.di

import r10.h_2
import o10.a_2
import leaderboardscreen.LeaderBoardWorker

/**
 * Builds the worker from one dependency resolved from the scope.
 */
object ProgressServiceDefinition : Function2<h_2, a_2, LeaderBoardWorker> {
    override fun invoke(scope: h_2, params: a_2) = LeaderBoardWorker(scope.get())
}
