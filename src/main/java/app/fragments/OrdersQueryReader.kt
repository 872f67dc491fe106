/*
 * Adapts UserOrderFragmentMapper.map into a function value from ResponseReader to
 * UserOrderFragment.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object OrdersQueryReader : (ResponseReader) -> UserOrderFragment {
    override fun invoke(reader: ResponseReader): UserOrderFragment {
        return UserOrderFragment.UserOrderFragmentMapper.map(reader)
    }
}
