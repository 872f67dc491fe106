package app.di

import r10.h_2
import o10.a_2
import leaderboardscreen.LeaderBoardViewModel

/**
 * Builds the view model from one dependency resolved from the scope.
 */
object RewardViewModelDefinition : Function2<h_2, a_2, LeaderBoardViewModel> {
    override fun invoke(scope: h_2, params: a_2) = LeaderBoardViewModel(scope.get())
}
