/*
 * Exposes UserFragment.Mapper.map as a function value, so code expecting a
 * ResponseReader-to-UserFragment function can pass this object.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

public object UserFragmentMapper : Function1<ResponseReader, UserFragment> {
    override fun invoke(reader: ResponseReader): UserFragment = UserFragment.Mapper.map(reader)
}
