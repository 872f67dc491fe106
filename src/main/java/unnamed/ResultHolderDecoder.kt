/*
 * Builds LinkFacebookAccountMutation.CurrentUser from a typename and a UserFragment.
 */
package unnamed

import app.fragments.UserFragment
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object ResultHolderDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // The fragment comes from ConnectionConfigMapper, read with the Fragments field array; a
        // null typename or fragment throws through !!.
        return LinkFacebookAccountMutation.CurrentUser(reader.readString(LinkFacebookAccountMutation.CurrentUser.RESPONSE_FIELDS[0])!!, LinkFacebookAccountMutation.CurrentUser.Fragments(reader.readFragment(LinkFacebookAccountMutation.CurrentUser.Fragments.RESPONSE_FIELDS[0], ConnectionConfigMapper)!! as UserFragment))
    }
}
