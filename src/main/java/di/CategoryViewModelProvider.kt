/*
 * Creates a CategoryViewModel for one Category supplied by the caller, together with the
 * CraneManager resolved from the scope.
 */
package di

import app.bridge.CraneManager
import category.CategoryViewModel
import com.ralravio.tokyocatch.models.Category
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoryViewModelProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): CategoryViewModel {
        // The Category must be passed as the first injection parameter, because nothing here
        // supplies a default.
        val category: Category = parametersHolder.component1()
        val craneManager: CraneManager = scope.get()
        return CategoryViewModel(category, craneManager)
    }
}
