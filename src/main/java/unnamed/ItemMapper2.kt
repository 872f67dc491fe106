/*
 * Exposes UserFragment.Mapper.map as a one-argument function and returns its UserFragment
 * unchanged.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper2 : Lambda<UserFragment>(1),
    (ResponseReader) -> UserFragment {
    override fun invoke(reader: ResponseReader): UserFragment {
        return UserFragment.Mapper.map(reader)
    }
}
