/*
 * Builds CalculateShippingCostQuery.ShippingCalculation from its typename string plus a
 * ShipmentDetailFragment read through ListItemMapper.
 */
package unnamed

import app.fragments.ShipmentDetailFragment
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object HolderDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // The fragment is read with the Fragments class's own FIELDS array, not the outer one, and
        // it must be non-null.
        return CalculateShippingCostQuery.ShippingCalculation(reader.readString(CalculateShippingCostQuery.ShippingCalculation.FIELDS[0])!!, CalculateShippingCostQuery.ShippingCalculation.Fragments(reader.readFragment(CalculateShippingCostQuery.ShippingCalculation.Fragments.FIELDS[0], ListItemMapper)!! as ShipmentDetailFragment))
    }
}
