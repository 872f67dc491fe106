/*
 * Sorts the server's free-shipping answer for a prize selection into full, partial, none or
 * unknown shipping. ResultForwarder makes that mapping and hands the result to its callback.
 */
package app.bridge

import type.FreeShippingAvailability

/** Whether the selected won prizes can be shipped: all of them, some of them, or none. */
enum class CanShippingResult {
    CAN_SHIPPING,
    PARTIAL_CAN_SHIPPING,
    CAN_NOT_SHIPPING,
    /**
     * UNKNOWN is returned only when the server value itself is UNKNOWN__.
     */
    UNKNOWN
}

/**
 * Turns the server's free-shipping availability of a prize selection into a [CanShippingResult]
 * for [onResult]: UNAVAILABLE means nothing can ship, a partial availability that some prizes can,
 * an unknown value stays unknown, and any other availability that all can.
 */
class ResultForwarder(private val onResult: (CanShippingResult) -> Unit) : (FreeShippingAvailability) -> Unit {
    override fun invoke(availability: FreeShippingAvailability) {
        val result = when {
            // The exact matches are checked before the prefix test, so the order of the branches
            // decides the result.
            availability == FreeShippingAvailability.UNAVAILABLE -> CanShippingResult.CAN_NOT_SHIPPING
            availability == FreeShippingAvailability.UNKNOWN__ -> CanShippingResult.UNKNOWN
            // This test uses the raw value, so any value whose raw string starts with "PARTIAL"
            // counts as partial, for example "PARTIAL_X".
            availability.rawValue.startsWith("PARTIAL") -> CanShippingResult.PARTIAL_CAN_SHIPPING
            else -> CanShippingResult.CAN_SHIPPING
        }
        onResult(result)
    }
}
