package unnamed

import app.fragments.ShipmentDetailFragment
import app.fragments.ShippingMethodDecoder

internal object ListItemMapper : (p7.j_2) -> ShipmentDetailFragment {
    override fun invoke(reader: p7.j_2): ShipmentDetailFragment {
        val fields = ShipmentDetailFragment.FIELDS
        val typename = reader.h(fields[0])!!
        // The item list is required; a missing list throws here.
        val items = reader.c(fields[1], ShippingMethodDecoder)!!
        return ShipmentDetailFragment(typename, items)
    }
}
