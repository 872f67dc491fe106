/*
 * Builds a ShippingMethodFragment.Box from a response reader by reading its __typename and its
 * nested box fragment.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object BoxMapper : (ResponseReader) -> ShippingMethodFragment.Box {
    override fun invoke(reader: ResponseReader): ShippingMethodFragment.Box {
        // Both reads are required, so a missing typename or fragment makes its !! throw
        // NullPointerException.
        return ShippingMethodFragment.Box(
            typename = reader.readString(field = ShippingMethodFragment.Box.FIELDS[0])!!,
            fragments = ShippingMethodFragment.Box.Fragments(
                boxFragment = reader.readFragment(
                    field = ShippingMethodFragment.Box.Fragments.FIELDS[0],
                    BoxFragmentDecoder
                )!!
            )
        )
    }
}
