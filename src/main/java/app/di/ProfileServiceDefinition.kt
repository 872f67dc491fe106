package app.di

import r10.h_2
import o10.a_2
import app.repositories.GemBundleRepository

/**
 * Builds the repository from a single dependency resolved from the scope.
 */
object ProfileServiceDefinition : Function2<h_2, a_2, GemBundleRepository> {
    override fun invoke(scope: h_2, params: a_2) = GemBundleRepository(scope.get())
}
