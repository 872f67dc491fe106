package unnamed

internal object ItemsMapper : (p7.j_2) -> UserWonPrizesQuery.CurrentUser {
    override fun invoke(reader: p7.j_2): UserWonPrizesQuery.CurrentUser {
        val fields = UserWonPrizesQuery.CurrentUser.FIELDS
        val typename = reader.h(fields[0])!!
        // Both the list and each element must be non-null; any null prize throws.
        val prizes = reader.c(fields[1], ShippingAddressReader)!!.map { it!! }
        return UserWonPrizesQuery.CurrentUser(typename, prizes)
    }
}
