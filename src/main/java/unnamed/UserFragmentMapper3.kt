/*
 * Passes the reader straight to UserFragment.Mapper.map and returns the UserFragment it builds.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

object UserFragmentMapper3 : (ResponseReader) -> UserFragment {

    override fun invoke(reader: ResponseReader): UserFragment {
        return UserFragment.Mapper.map(reader)
    }
}
