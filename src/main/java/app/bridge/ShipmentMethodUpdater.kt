/*
 * Copies the server's free-shipping answer onto a shipment method and hands the same method on.
 */
package app.bridge

import com.ralravio.tokyocatch.models.ShipmentMethod
import unnamed.FreeShippingAvailabilityQuery

/**
 * Stores what the server reports for the selected prizes on the shipment method: the free-shipping
 * availability, the date from which shipping is free and the paid shipping price (missing values
 * become empty text). Then hands the method on.
 */
class ShipmentMethodUpdater(
    private val method: ShipmentMethod,
    private val onUpdated: (ShipmentMethod) -> Unit,
) : (FreeShippingAvailabilityQuery.FreeShippingCurrentUser) -> Unit {
    override fun invoke(currentUser: FreeShippingAvailabilityQuery.FreeShippingCurrentUser) {
        // The method passed in is changed in place, so anyone else holding it sees the new values
        // too.
        method.freeShippingAvailability = currentUser.freeShippingAvailability
        // Missing dates and prices become "", so these fields are never null after the update.
        method.dateToFreeShipment = currentUser.freeShippingAvailableFrom ?: ""
        method.fee = currentUser.paidShippingPrice ?: ""
        onUpdated(method)
    }
}
