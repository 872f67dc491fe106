/*
 * Builds ShipmentDetailFragment.ShippingMethod by reading the required typename, then decoding the
 * shipping method fragment through ShippingMethodFragmentDecoder and wrapping it in a Fragments
 * holder. A null from either read makes `!!` throw.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductFragmentMapper : (ResponseReader) -> ShipmentDetailFragment.ShippingMethod {
  override fun invoke(reader: ResponseReader): ShipmentDetailFragment.ShippingMethod {
    val typename = reader.readString(ShipmentDetailFragment.ShippingMethod.FIELDS[0])!!
    val shippingMethodFragment =
        reader.readFragment(ShipmentDetailFragment.ShippingMethod.Fragments.FIELDS[0]) { reader ->
      ShippingMethodFragmentDecoder(reader)
    }!!

    return ShipmentDetailFragment.ShippingMethod(
        __typename = typename,
        fragments = ShipmentDetailFragment.ShippingMethod.Fragments(
            shippingMethodFragment = shippingMethodFragment,
        ),
    )
  }
}
