/*
 * Builds UserDetailsQuery.CurrentUser from a reader: __typename comes from RESPONSE_FIELDS[0],
 * then a UserFragment is read through UserFragmentReader and wrapped in CurrentUser.Fragments.
 * Both reads are required, and a null from either throws through !!.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.UserFragment
import kotlin.jvm.internal.Lambda

object UserMapper : Lambda<UserDetailsQuery.CurrentUser>(1), (ResponseReader) -> UserDetailsQuery.CurrentUser {
    public override fun invoke(reader: ResponseReader): UserDetailsQuery.CurrentUser {
        val __typename: String = reader.readString(UserDetailsQuery.CurrentUser.RESPONSE_FIELDS[0])!!
        val userFragment: UserFragment = reader.readFragment(UserDetailsQuery.CurrentUser.Fragments.RESPONSE_FIELDS[0], UserFragmentReader)!!
        return UserDetailsQuery.CurrentUser(__typename = __typename, fragments = UserDetailsQuery.CurrentUser.Fragments(userFragment = userFragment))
    }
}
