/*
 * Builds a FreeShippingCurrentUser by reading the five descriptors of
 * FreeShippingCurrentUser.FIELDS in index order and mapping the availability string to an enum
 * constant.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import type.FreeShippingAvailability

object FreeShippingCurrentUserReader : (ResponseReader) -> FreeShippingAvailabilityQuery.FreeShippingCurrentUser {
    override fun invoke(reader: ResponseReader): FreeShippingAvailabilityQuery.FreeShippingCurrentUser {
        val typename = reader.readString(FreeShippingAvailabilityQuery.FreeShippingCurrentUser.FIELDS[0])!!
        // The id comes from the custom-type adapter as Any; a null id throws at !!, and a value
        // that is not a String fails the cast.
        val id = reader.readCustomType<Any>(FreeShippingAvailabilityQuery.FreeShippingCurrentUser.FIELDS[1] as ResponseField.CustomTypeField)!! as String
        // The enum arrives as its raw string, and a null value throws here before any matching is
        // done.
        val rawAvailability = reader.readString(FreeShippingAvailabilityQuery.FreeShippingCurrentUser.FIELDS[2])!!
        // Values the client does not know map to UNKNOWN__.
        val freeShippingAvailability = FreeShippingAvailability.values().firstOrNull { it.rawValue == rawAvailability }
            ?: FreeShippingAvailability.UNKNOWN__
        val freeShippingAvailableFrom = reader.readString(FreeShippingAvailabilityQuery.FreeShippingCurrentUser.FIELDS[3])
        val paidShippingPrice = reader.readString(FreeShippingAvailabilityQuery.FreeShippingCurrentUser.FIELDS[4])
        return FreeShippingAvailabilityQuery.FreeShippingCurrentUser(typename, id, freeShippingAvailability, freeShippingAvailableFrom, paidShippingPrice)
    }
}
