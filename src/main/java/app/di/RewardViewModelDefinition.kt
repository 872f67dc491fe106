/*
 * Builds a LeaderBoardViewModel from one dependency resolved by type, and reads no call
 * parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import leaderboardscreen.LeaderBoardViewModel

object RewardViewModelDefinition : Function2<Scope, ParametersHolder, LeaderBoardViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = LeaderBoardViewModel(scope.get())
}
