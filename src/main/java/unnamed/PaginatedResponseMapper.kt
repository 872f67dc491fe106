package unnamed

public object PaginatedResponseMapper : Function1<p7.j_2, CurrentUserQuery.CurrentUser> {
    override fun invoke(reader: p7.j_2): CurrentUserQuery.CurrentUser {
        val fields = CurrentUserQuery.CurrentUser.FIELDS
        val typename = reader.h(fields[0])!!
        // The count and details are required; only the fourth field may be absent, and a missing
        // required value fails the whole read.
        val count = ReaderHelpers.readRequiredInt(reader, fields[1])
        val details: CurrentUserQuery.Details = reader.g(fields[2], DetailsMapper)!!
        // Null when the response omits this object.
        val optionalDetails: CurrentUserQuery.OptionalDetails? = reader.g(fields[3], OptionalDetailsMapper)
        return CurrentUserQuery.CurrentUser(typename, count, details, optionalDetails)
    }
}
