package type

import n7.j_2
import n7.k_2
import p7.d_2

/**
 * wonPrizeIds is required and always written, even when empty; only shippingAddress can be
 * omitted.
 */
data class OrderInput(
    val shippingAddress: j_2<AddressInput> = j_2(null, false),
    val wonPrizeIds: List<String>,
) : k_2 {
    // The shipping address is written only when it was explicitly set.
    override fun marshaller(): d_2 = d_2 { writer ->
        if (shippingAddress.b) writer.e("shippingAddress", shippingAddress.a?.marshaller())
        // Each prize id is written as a separate list item, preserving list order.
        writer.b("wonPrizeIds") { listItemWriter -> wonPrizeIds.forEach { listItemWriter.b(it) } }
    }
}
