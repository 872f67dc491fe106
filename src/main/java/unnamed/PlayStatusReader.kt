/*
 * Exposes UserFragment parsing as a plain function by delegating each call to
 * UserFragment.Mapper.map.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

object PlayStatusReader : (ResponseReader) -> UserFragment {
    override operator fun invoke(reader: ResponseReader): UserFragment {
        return UserFragment.Mapper.map(reader)
    }
}
