/*
 * Builds LinkGoogleAccountMutation.LinkGoogleToAccount from a reader: the typename at field 0 is
 * asserted non-null, while the linked user (field 1, via ListWrapperDecoder) and the error (field
 * 2, via AssetsDataMapper) are read without assertion and may stay null.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object PaymentMapper : Function1<ResponseReader, LinkGoogleAccountMutation.LinkGoogleToAccount> {
    override fun `invoke`(reader: ResponseReader): LinkGoogleAccountMutation.LinkGoogleToAccount {
        return LinkGoogleAccountMutation.LinkGoogleToAccount(reader.readString(LinkGoogleAccountMutation.LinkGoogleToAccount.RESPONSE_FIELDS[0])!!, reader.readObject<LinkGoogleAccountMutation.LinkedCurrentUser>(LinkGoogleAccountMutation.LinkGoogleToAccount.RESPONSE_FIELDS[1], ListWrapperDecoder), reader.readObject<LinkGoogleAccountMutation.LinkError>(LinkGoogleAccountMutation.LinkGoogleToAccount.RESPONSE_FIELDS[2], AssetsDataMapper))
    }
}
