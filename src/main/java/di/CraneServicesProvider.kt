/*
 * Builds CraneServices from one dependency that scope.get() resolves by the constructor's declared
 * parameter type; the parameters holder is never read.
 */
package di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.services.CraneServices

object CraneServicesProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CraneServices {
        return CraneServices(scope.get())
    }
}
