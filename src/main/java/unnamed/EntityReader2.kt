package unnamed

object EntityReader2 : (p7.j_2) -> Any {
    override fun invoke(reader: p7.j_2): Any {
        // The type name is required; the two nested objects may be null.
        return LinkFacebookAccountMutation.LinkFacebookToAccount(
            reader.h(LinkFacebookAccountMutation.LinkFacebookToAccount.RESPONSE_FIELDS[0])!!,
            reader.g(LinkFacebookAccountMutation.LinkFacebookToAccount.RESPONSE_FIELDS[1], ResultHolderDecoder),
            reader.g(LinkFacebookAccountMutation.LinkFacebookToAccount.RESPONSE_FIELDS[2], ResultWrapperAdapter)
        )
    }
}
