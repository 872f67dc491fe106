package app.di

import r10.h_2
import o10.a_2
import app.repositories.DashboardRepository

/**
 * Builds the repository from one dependency resolved from the scope.
 */
object LeaderboardServiceDefinition : Function2<h_2, a_2, DashboardRepository> {
    override fun invoke(scope: h_2, parameters: a_2) = DashboardRepository(scope.get())
}
