/*
 * Lets a readObject call parse a user object by passing the reader straight to UserFragment's
 * mapper, without adding any fields of its own.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object NestedObjectReader : Lambda<UserFragment>(1), Function1<ResponseReader, UserFragment> {
    override fun invoke(reader: ResponseReader): UserFragment {
        return UserFragment.Mapper.map(reader)
    }
}
