package app.fragments

import p7.j_2

/**
 * Builds ShipmentDetailFragment.ShippingMethod. The typename and the nested shipping-method
 * fragment are both required.
 */
internal object ProductFragmentMapper : (j_2) -> ShipmentDetailFragment.ShippingMethod {
  override fun invoke(reader: j_2): ShipmentDetailFragment.ShippingMethod {
    val typename = reader.h(ShipmentDetailFragment.ShippingMethod.fields[0])!!
    // Keyed by the first ShippingMethodFragments field and parsed by ShippingMethodFragmentMapper.
    // `!!` throws if it is absent.
    val shippingMethodFragment =
        reader.b(ShipmentDetailFragment.ShippingMethod.ShippingMethodFragments.fields[0]) { reader ->
      ShippingMethodFragmentMapper(reader)
    }!!

    return ShipmentDetailFragment.ShippingMethod(
        typename = typename,
        fragments = ShipmentDetailFragment.ShippingMethod.ShippingMethodFragments(
            shippingMethodFragment = shippingMethodFragment,
        ),
    )
  }
}
