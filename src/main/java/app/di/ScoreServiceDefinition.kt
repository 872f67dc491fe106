package app.di

import r10.h_2
import o10.a_2
import app.repositories.AdInfoHolder

/**
 * Builds the holder from one dependency resolved from the scope.
 */
object ScoreServiceDefinition : Function2<h_2, a_2, AdInfoHolder> {
    override fun invoke(scope: h_2, params: a_2) = AdInfoHolder(scope.get())
}
