/*
 * Converts a page of order fragments into Shipment models and passes them, with the unchanged
 * cursor, to a callback. Each shipment's status comes from the order status's position in its
 * enum. Its destination line joins address parts with a localized label taken from the host's
 * context, and its boxes are mapped through ShippedBoxMapper. The instance itself serves as the
 * function that receives the fragments and cursor.
 */
package app.bridge

import app.fragments.UserOrderFragment
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Shipment
import transport.ShippedBoxMapper
import transport.ShippedBoxTransporter

class ShipmentsBuilder(
    private val host: AccountManager,
    private val callback: (List<Shipment>, String?) -> Unit,
) : (List<UserOrderFragment>, String?) -> Unit {

    override fun invoke(fragments: List<UserOrderFragment>, cursor: String?) {
        val shipments = fragments.map { f ->
            val shippingAddress = f.shippingAddress.fragments.shippingAddressFragment
            // Gives "<address1>, <state>, <country>, ph: <phone>".
            val destination = buildString {
                append(shippingAddress.address1)
                append(", ")
                append(shippingAddress.state)
                append(", ")
                append(shippingAddress.country)
                append(", ")
                append("ph: ${shippingAddress.phoneNumber}")
            }
            Shipment(
                id = f.id,
                name = f.name,
                // Second order status is shipped, third is canceled, everything else is pending
                status = when (f.status.ordinal) {
                    // This relies on the declaration order of the status enum; reordering its
                    // constants changes the mapping.
                    1 -> Shipment.Status.SHIPPED
                    2 -> Shipment.Status.CANCELED
                    else -> Shipment.Status.PENDING
                },
                createdAt = f.createdAt,
                cancelledAt = f.cancelledAt,
                fulfilledAt = f.fulfilledAt,
                destination = "${host.context.getString(R.string.shipping_destination)}: $destination",
                shippedBoxes = ShippedBoxMapper.toShippedBoxes(
                    ShippedBoxTransporter(f.boxes.filterNotNull().map { i -> i.fragments.boxFragment })
                ),
            )
        }
        callback.invoke(shipments, cursor)
    }
}
