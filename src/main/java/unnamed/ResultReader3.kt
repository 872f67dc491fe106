package unnamed

object ResultReader3 : (p7.j_2.a_2) -> Any? {
    override fun invoke(reader: p7.j_2.a_2): Any? {
        // List elements may be null, so the result is cast to a nullable type.
        return reader.a(EntityReader3) as UserShippingHistoryQuery.OrderEntry?
    }
}
