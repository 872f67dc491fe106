package unnamed

internal object PaginatedPaymentsMapper : (p7.j_2) -> Any? {
    override fun invoke(reader: p7.j_2): Any? {
        val fields = VerifyAccountMutation.VerifyAccount.RESPONSE_FIELDS
        // Reads fields by index: 0 is required (!! throws on null), while 1, 2 and 3 may be null.
        // The reads follow the order of RESPONSE_FIELDS.
        return VerifyAccountMutation.VerifyAccount(
                reader.h(fields[0])!!,
                reader.h(fields[1]),
                reader.g(fields[2], UserPayloadMapper) as VerifyAccountMutation.CurrentUser?,
                reader.g(fields[3], PlayDataReader) as VerifyAccountMutation.Error?
        )
    }
}
