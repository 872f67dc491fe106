/*
 * Builds VerifyAccountMutation.CurrentUser from a reader: __typename comes from FIELDS[0], then a
 * UserFragment is read through UserFragmentReader and wrapped in CurrentUser.Fragments, and both
 * are passed as the typename and fragments arguments. A null from either read throws through !!.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.UserFragment
import kotlin.jvm.internal.Lambda

object UserPayloadMapper : Lambda<VerifyAccountMutation.CurrentUser>(1), (ResponseReader) -> VerifyAccountMutation.CurrentUser {
    public override fun invoke(reader: ResponseReader): VerifyAccountMutation.CurrentUser {
        val __typename: String = reader.readString(VerifyAccountMutation.CurrentUser.FIELDS[0])!!
        val userFragment: UserFragment = reader.readFragment(VerifyAccountMutation.CurrentUser.Fragments.FIELDS[0], UserFragmentReader)!!
        return VerifyAccountMutation.CurrentUser(typename = __typename, fragments = VerifyAccountMutation.CurrentUser.Fragments(userFragment = userFragment))
    }
}
