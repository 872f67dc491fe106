/*
 * Builds an AppEnvironment from the Android context set at Koin startup and one dependency
 * resolved by type.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.bridge.AppEnvironment

object UserServiceDefinition : Function2<Scope, ParametersHolder, AppEnvironment> {
    override fun invoke(scope: Scope, params: ParametersHolder) = AppEnvironment(scope.androidContext(), scope.get())
}
