/*
 * Builds a ShipmentDetailFragment from a required typename and a required list whose items are
 * decoded by ShippingMethodDecoder, in FIELDS order.
 */
package unnamed

import app.fragments.ShipmentDetailFragment
import app.fragments.ShippingMethodDecoder
import com.apollographql.apollo.api.internal.ResponseReader

internal object ListItemMapper : (ResponseReader) -> ShipmentDetailFragment {
    override fun invoke(reader: ResponseReader): ShipmentDetailFragment {
        val fields = ShipmentDetailFragment.FIELDS
        val typename = reader.readString(fields[0])!!
        // A null list throws here because of !!. Items are passed on exactly as the decoder
        // returns them.
        val items = reader.readList(fields[1], ShippingMethodDecoder)!!
        return ShipmentDetailFragment(typename, items)
    }
}
