package unnamed

import kotlin.jvm.internal.Lambda
import p7.ResponseReader

object ResultHolderDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // The typename must be present and the fragment must be non-null; a missing fragment makes
        // !! throw.
        return LinkFacebookAccountMutation.CurrentUser(reader.readString(LinkFacebookAccountMutation.CurrentUser.FIELDS[0])!!, LinkFacebookAccountMutation.CurrentUser.CurrentUserFragments(reader.readFragment(LinkFacebookAccountMutation.CurrentUser.CurrentUserFragments.FIELDS[0], ConnectionConfigMapper)!! as UserFragment))
    }
}
