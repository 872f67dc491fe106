/*
 * Builds a ShippingMethodFragment from its FIELDS. typename and shippingMethodId are required
 * strings, and the boxes list is read item by item through BoxReader. A null at any of these three
 * reads throws on !!.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ShippingMethodFragmentDecoder : (ResponseReader) -> ShippingMethodFragment {
    override fun invoke(reader: ResponseReader): ShippingMethodFragment {
        return ShippingMethodFragment.run {
            ShippingMethodFragment(
                typename = reader.readString(FIELDS[0])!!,
                shippingMethodId = reader.readString(FIELDS[1])!!,
                boxes = reader.readList(FIELDS[2], BoxReader)!!
            )
        }
    }
}
