/*
 * Builds a LeaderBoardWorker from one dependency resolved by type, and fails if no definition
 * provides it.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import leaderboardscreen.LeaderBoardWorker

object ProgressServiceDefinition : Function2<Scope, ParametersHolder, LeaderBoardWorker> {
    override fun invoke(scope: Scope, params: ParametersHolder) = LeaderBoardWorker(scope.get())
}
