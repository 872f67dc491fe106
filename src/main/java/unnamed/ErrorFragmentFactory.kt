package unnamed

/**
 * Builds a Money from a response row; the first field is always the non-null typename, the second
 * an optional detail.
 */
object ErrorFragmentFactory : jt.m_2(1), ht.l_2<p7.j_2, PaymentTypes.Money> {
    override fun invoke(reader: p7.j_2): PaymentTypes.Money {
        val fields = PaymentTypes.Money.RESPONSE_FIELDS
        val typename: String = reader.h(fields[0])!!
        val detail = reader.g(fields[1], MoneyDetailReader)
        return PaymentTypes.Money(typename, detail)
    }
}
