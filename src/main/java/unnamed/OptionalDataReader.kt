package unnamed

object OptionalDataReader : jt.m_2(1), ht.l_2<p7.j_2.a_2, PaymentDetailOperation.PaymentDetail?> {
    /**
     * Reads one list element; a null element stays null instead of failing.
     */
    override fun invoke(reader: p7.j_2.a_2): PaymentDetailOperation.PaymentDetail? {
        return reader.a(DataReader2) as PaymentDetailOperation.PaymentDetail?
    }
}
