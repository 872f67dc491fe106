package unnamed

import type.FreeShippingAvailability

object EnumReader : (p7.j_2) -> Any {
    override fun invoke(reader: p7.j_2): Any {
        // The type name and the enum field are both required; only an unmatched enum value is
        // tolerated.
        return CheckFreeShippingAvailableQuery.CurrentUser(
            reader.h(CheckFreeShippingAvailableQuery.CurrentUser.responseFields[0])!!,
            // Unrecognised raw values fall back to UNKNOWN__.
            reader.h(CheckFreeShippingAvailableQuery.CurrentUser.responseFields[1])!!.let { rawValue ->
                FreeShippingAvailability.values().firstOrNull { it.rawValue == rawValue }
                    ?: FreeShippingAvailability.UNKNOWN__
            }
        )
    }
}
