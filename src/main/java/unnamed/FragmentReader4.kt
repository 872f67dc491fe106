/*
 * Function object that leaves reading a UserFragment entirely to UserFragment.Mapper.map with the
 * same reader.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object FragmentReader4 : Lambda<UserFragment>(1), Function1<ResponseReader, UserFragment> {
    override fun invoke(reader: ResponseReader): UserFragment {
        return UserFragment.Mapper.map(reader)
    }
}
