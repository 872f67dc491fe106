/*
 * Builds VersionChecker, aliased as SystemManager, from SystemServices; the explicit type argument
 * on get() ties the lookup to that definition.
 */
package di

import app.bridge.VersionChecker as SystemManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.services.SystemServices

object SystemManagerProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SystemManager {
        return SystemManager(scope.get<SystemServices>())
    }
}
