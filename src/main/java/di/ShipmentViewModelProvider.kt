/*
 * Creates a ShipmentViewModel from the ShipmentMethod passed as the first parameter. That value
 * sits between two scope lookups, each resolved by the type of the constructor parameter it fills.
 */
package di

import com.ralravio.tokyocatch.models.ShipmentMethod
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shipment.ShipmentViewModel

object ShipmentViewModelProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShipmentViewModel {
        val shipmentMethod: ShipmentMethod = parametersHolder.component1()

        return ShipmentViewModel(
            scope.get(),
            shipmentMethod,
            scope.get()
        )
    }
}
