package unnamed

@Suppress("SameParameterValue", "RemoveCurlyBracesFromTemplate", "FunctionName")
class UserDetailsDataMapper : p7.i<UserDetailsQuery.Data> {
    /**
     * Reads RESPONSE_FIELDS[0] through UserMapper; a null object gives Data(currentUser = null).
     */
    override fun a(reader: e8.a_2): UserDetailsQuery.Data {
        return UserDetailsQuery.Data(reader.g(UserDetailsQuery.Data.RESPONSE_FIELDS[0], UserMapper) as UserDetailsQuery.CurrentUser?)
    }
}
