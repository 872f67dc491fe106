package unnamed

internal object TokenMapper : (p7.j_2) -> CheckValidAddressQuery.ShippingAddress {
    override fun invoke(reader: p7.j_2): CheckValidAddressQuery.ShippingAddress {
        val fields = CheckValidAddressQuery.ShippingAddress.RESPONSE_FIELDS
        val typename = reader.h(fields[0])!!
        // Both fields are required, so an absent validity flag throws rather than defaulting.
        val flag: Boolean = reader.d(fields[1])!!
        return CheckValidAddressQuery.ShippingAddress(typename, flag)
    }
}
