/*
 * Builds the mutation's result object from a response reader. Field 0 is a required type name, and
 * a null value throws. Fields 1 and 2 are nullable objects: ResultHolderDecoder decodes the first
 * and ResultWrapperAdapter the second, and they are cast to CurrentUser and Error.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object EntityReader2 : (ResponseReader) -> Any {
    override fun invoke(reader: ResponseReader): Any {
        return LinkFacebookAccountMutation.LinkFacebookToAccount(
            reader.readString(LinkFacebookAccountMutation.LinkFacebookToAccount.RESPONSE_FIELDS[0])!!,
            reader.readObject(LinkFacebookAccountMutation.LinkFacebookToAccount.RESPONSE_FIELDS[1], ResultHolderDecoder) as LinkFacebookAccountMutation.CurrentUser?,
            reader.readObject(LinkFacebookAccountMutation.LinkFacebookToAccount.RESPONSE_FIELDS[2], ResultWrapperAdapter) as LinkFacebookAccountMutation.Error?
        )
    }
}
