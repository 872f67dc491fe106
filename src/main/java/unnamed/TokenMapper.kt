/*
 * Builds a ShippingAddress from a required typename and a required boolean, read by index from
 * RESPONSE_FIELDS. A null in either one throws.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

internal object TokenMapper : (ResponseReader) -> CheckValidAddressQuery.ShippingAddress {
    override fun invoke(reader: ResponseReader): CheckValidAddressQuery.ShippingAddress {
        val fields = CheckValidAddressQuery.ShippingAddress.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        val flag: Boolean = reader.readBoolean(fields[1])!!
        return CheckValidAddressQuery.ShippingAddress(typename, flag)
    }
}
