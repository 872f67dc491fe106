/*
 * Creates a ShipmentDetailViewModel from a Shipment that the caller passes as the first injection
 * parameter; nothing is taken from the scope.
 */
package di

import com.ralravio.tokyocatch.models.Shipment
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shipmentdetail.ShipmentDetailViewModel

object ShipmentDetailViewModelProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShipmentDetailViewModel {
        val shipment: Shipment = parametersHolder.component1()

        return ShipmentDetailViewModel(shipment)
    }
}
