/*
 * Builds a NotificationServices from one scope dependency, matched to the constructor parameter's
 * type.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.services.NotificationServices

object RankServiceDefinition : Function2<Scope, ParametersHolder, NotificationServices> {
    override fun invoke(scope: Scope, params: ParametersHolder) = NotificationServices(scope.get())
}
