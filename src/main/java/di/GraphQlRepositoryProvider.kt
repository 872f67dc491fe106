/*
 * Builds GraphQlRepository from three scope lookups, each resolved by the type of the constructor
 * parameter it fills; the parameters are ignored.
 */
package di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.services.GraphQlRepository

object GraphQlRepositoryProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GraphQlRepository {
        return GraphQlRepository(scope.get(), scope.get(), scope.get())
    }
}
