/*
 * Builds an AssistanceRequestService from one dependency, which scope.get() resolves by the type
 * its constructor parameter declares; the passed parameters are unused.
 */
package di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.services.AssistanceRequestService

object AssistanceRequestServiceProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AssistanceRequestService {
        return AssistanceRequestService(scope.get())
    }
}
