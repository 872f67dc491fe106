/*
 * Builds CraneManager from one dependency resolved by the constructor's parameter type; the
 * parameters are ignored.
 */
package di

import app.bridge.CraneManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CraneManagerProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CraneManager {
        return CraneManager(scope.get())
    }
}
