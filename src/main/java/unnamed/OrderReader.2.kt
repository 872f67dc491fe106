/*
 * Builds an OrderOperation.Order from FIELDS entries 0 to 5 in constructor order; entries 0 and 1
 * are asserted non-null with !!, entries 2 to 4 pass through without that check, and entry 5 uses
 * PaymentMethodReader.
 */
package unnamed

object OrderReader : jt.m_2(1), Function1<p7.j_2, OrderOperation.Order> {
    override fun invoke(reader: p7.j_2): OrderOperation.Order {
        return OrderOperation.Order(
            reader.h(OrderOperation.Order.FIELDS[0])!!,
            reader.f<String>(OrderOperation.Order.FIELDS[1] as n7.q_2.d_2)!!,
            reader.h(OrderOperation.Order.FIELDS[2]),
            reader.h(OrderOperation.Order.FIELDS[3]),
            reader.h(OrderOperation.Order.FIELDS[4]),
            reader.g(OrderOperation.Order.FIELDS[5], PaymentMethodReader)
        )
    }
}
