/*
 * Builds CheckFreeShippingAvailableQuery.CurrentUser from a required type name and a required
 * availability string. The string becomes the FreeShippingAvailability entry whose rawValue
 * matches it, and a null value in either field throws.
 */
package unnamed

import type.FreeShippingAvailability
import com.apollographql.apollo.api.internal.ResponseReader

object EnumReader : (ResponseReader) -> Any {
    override fun invoke(reader: ResponseReader): Any {
        return CheckFreeShippingAvailableQuery.CurrentUser(
            reader.readString(CheckFreeShippingAvailableQuery.CurrentUser.responseFields[0])!!,
            // Unrecognised raw values fall back to UNKNOWN__.
            reader.readString(CheckFreeShippingAvailableQuery.CurrentUser.responseFields[1])!!.let { rawValue ->
                FreeShippingAvailability.values().firstOrNull { it.rawValue == rawValue }
                    ?: FreeShippingAvailability.UNKNOWN__
            }
        )
    }
}
