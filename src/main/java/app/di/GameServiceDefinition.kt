package app.di

import r10.h_2
import o10.a_2
import app.services.InGameServices

/**
 * Builds the services from one dependency resolved from the scope.
 */
object GameServiceDefinition : Function2<h_2, a_2, InGameServices> {
    override fun invoke(scope: h_2, params: a_2) = InGameServices(scope.get())
}
