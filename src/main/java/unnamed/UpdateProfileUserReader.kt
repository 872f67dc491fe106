/*
 * Reads UpdateProfileMutation.UpdateProfileUser: a required typename, then its user fragment from
 * the same object through NestedObjectReader.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

object UpdateProfileUserReader : (ResponseReader) -> UpdateProfileMutation.UpdateProfileUser {
    override fun invoke(reader: ResponseReader): UpdateProfileMutation.UpdateProfileUser {
        val typename = reader.readString(UpdateProfileMutation.UpdateProfileUser.RESPONSE_FIELDS[0])!!
        val fragmentFields = UpdateProfileMutation.UpdateProfileUser.UpdateProfileUserFragments.RESPONSE_FIELDS
        // The fragment result must be non-null and is cast to UserFragment; a null or a different
        // type throws before the user is built.
        return UpdateProfileMutation.UpdateProfileUser(typename, UpdateProfileMutation.UpdateProfileUser.UpdateProfileUserFragments(
            reader.readFragment(fragmentFields[0],
                NestedObjectReader
            )!! as UserFragment))
    }
}
