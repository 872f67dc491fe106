package app.fragments

import p7.j_2

/**
 * Unwraps one list element into a ShippingMethodObjectDecoder read of that element.
 */
object ShippingMethodDecoder : (j_2.a_2) -> Any? {
    override fun invoke(reader: j_2.a_2): Any? {
        return reader.a(ShippingMethodObjectDecoder)
    }
}
