/*
 * Passes the whole read to UserOrderFragment.UserOrderFragmentMapper.map, so the mapper can be
 * handed around as a reader function.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object UserOrderFragmentDecoder : (ResponseReader) -> UserOrderFragment {
    override fun invoke(reader: ResponseReader): UserOrderFragment {
        return UserOrderFragment.FIELDS.let { UserOrderFragment.UserOrderFragmentMapper.map(reader) }
    }
}
