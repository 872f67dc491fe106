/*
 * Builds a ShippingAddressFragment from nine string fields, read in index order from
 * ShippingAddressFragment.FIELDS and passed positionally to its constructor, so the argument order
 * must follow the array order. A null in any required field makes `!!` throw.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductMapper : (ResponseReader) -> ShippingAddressFragment {
  override fun invoke(reader: ResponseReader): ShippingAddressFragment {
    val fields = ShippingAddressFragment.FIELDS
    val typename = reader.readString(fields[0])!!
    val thumbnailImageUrl = reader.readString(fields[1])!!
    val name = reader.readString(fields[2])!!
    // Fields 5 and 7 are optional; all others are required
    return ShippingAddressFragment(
        typename,
        thumbnailImageUrl,
        name,
        reader.readString(fields[3])!!,
        reader.readString(fields[4])!!,
        reader.readString(fields[5]),
        reader.readString(fields[6])!!,
        reader.readString(fields[7]),
        reader.readString(fields[8])!!,
    )
  }
}
