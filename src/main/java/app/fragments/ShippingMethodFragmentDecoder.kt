package app.fragments

import p7.j_2

object ShippingMethodFragmentDecoder : (j_2) -> Any? {
    override fun invoke(reader: j_2): Any? {
        // Field order follows FIELDS: 0 typename, 1 shippingMethodId, 2 boxes; each read throws
        // when null.
        return ShippingMethodFragment.run {
            ShippingMethodFragment(
                __typename = reader.h(FIELDS[0])!!,
                shippingMethodId = reader.h(FIELDS[1])!!,
                boxes = reader.c(FIELDS[2], BoxReader)!!
            )
        }
    }
}
