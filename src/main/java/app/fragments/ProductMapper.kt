package app.fragments

import p7.j_2

/**
 * Reads fields[0] through fields[8] in array order. The constructor arguments are positional, so
 * the indices must stay aligned with the parameter order.
 */
internal object ProductMapper : (j_2) -> CheckoutFragment.Product {
  override fun invoke(reader: j_2): CheckoutFragment.Product {
    val fields = CheckoutFragment.Product.fields
    val typename = reader.h(fields[0])!!
    val thumbnailImageUrl = reader.h(fields[1])!!
    // Indices 5 and 7 carry no `!!` and may be null. Every other index throws if null.
    val name = reader.h(fields[2])!!
    // Fields 5 and 7 are optional; all others are required
    return CheckoutFragment.Product(
        typename,
        thumbnailImageUrl,
        name,
        reader.h(fields[3])!!,
        reader.h(fields[4])!!,
        reader.h(fields[5]),
        reader.h(fields[6])!!,
        reader.h(fields[7]),
        reader.h(fields[8])!!,
    )
  }
}
