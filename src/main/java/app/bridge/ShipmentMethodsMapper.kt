/*
 * Builds a ShipmentMethod from a shipment detail fragment and reports either that method or an
 * error. Shipping-method fragments are unwrapped, each method's boxes are mapped to ShippedBox
 * models, and their weights are summed. The first resulting method goes to onMethods. On the
 * failure paths, onMethodsError gets an empty ApiError instead, so each invoke that completes
 * calls exactly one of the two callbacks.
 */
package app.bridge

import app.fragments.ShipmentDetailFragment
import app.fragments.ShippingMethodFragment
import transport.ShippedBoxMapper
import transport.ShippedBoxTransporter
import app.model.ApiError
import com.ralravio.tokyocatch.models.ShipmentMethod
import com.ralravio.tokyocatch.models.ShippedBox
import type.FreeShippingAvailability

class  ShipmentMethodsMapper (
    val onMethods: (ShipmentMethod) -> Unit,
    val onMethodsError: (ApiError) -> Unit
): Function1<ShipmentDetailFragment, Unit> {
    override fun invoke(detail: ShipmentDetailFragment) {
        // Null entries and entries without a shippingMethodFragment are dropped, so a list holding
        // only such entries leads to the error branch below.
        val shippingMethods: List<ShippingMethodFragment> = detail.shippingMethods
            .map { it?.fragments?.shippingMethodFragment }
            .filterNotNull()

        val parsedShippingMethods: List<ShipmentMethod> = shippingMethods.map {
            val boxes = it.boxes.mapNotNull { it?.fragments?.boxFragment }
            val parsedBoxes: List<ShippedBox> = ShippedBoxMapper.toShippedBoxes(ShippedBoxTransporter(boxes))

            val shipmentMethodId = it.shippingMethodId
            val boxWeights = parsedBoxes.map { it.totalGrams.toDouble() }
            // A method with no boxes is reported through onMethodsError.
            if (boxWeights.isEmpty()) {
                onMethodsError(ApiError())
                // Because map is inline, this return leaves invoke itself: the remaining methods
                // are not examined, and onMethods is never called.
                return
            }
            val totalWeight = boxWeights.reduce { acc, weight -> acc + weight }

            // Example: boxes of 1500 g and 2500 g give a weight of 4.0 kg. Delivery estimate,
            // cost and free-shipping availability are fixed values here, not taken from the
            // fragment.
            ShipmentMethod(
                id = shipmentMethodId,
                // grams to kilograms
                totalWeightInGrams = (totalWeight / 1000),
                fee = "",
                dateToFreeShipment = "",
                freeShippingAvailability = FreeShippingAvailability.UNAVAILABLE,
                isPaidShipmentChosen = false,
                boxes = parsedBoxes.toMutableList()
            )
        }

        if (parsedShippingMethods.isNotEmpty()) {
            // Only the first method is forwarded; any further methods are built but not reported.
            onMethods(parsedShippingMethods.first())
        } else {
            onMethodsError(ApiError())
        }
    }
}
