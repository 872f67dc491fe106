package app.di

import r10.h_2
import o10.a_2
import app.bridge.AppEnvironment

/**
 * Passes the scope-derived value first, then one resolved dependency.
 */
object UserServiceDefinition : Function2<h_2, a_2, AppEnvironment> {
    override fun invoke(scope: h_2, params: a_2) = AppEnvironment(androidx.databinding.a_2.l(scope), scope.get())
}
