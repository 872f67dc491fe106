/*
 * Builds GetDisputeCategoryWorker, aliased here as DisputeCategoryWorker, from one dependency
 * resolved by its constructor parameter type; the parameters are unused.
 */
package di

import app.dispute.GetDisputeCategoryWorker as DisputeCategoryWorker
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DisputeCategoryWorkerProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DisputeCategoryWorker {
        return DisputeCategoryWorker(scope.get())
    }
}
