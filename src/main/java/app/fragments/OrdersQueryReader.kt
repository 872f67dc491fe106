package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * This object can be passed anywhere a reader function is expected, and it hands off to the
 * OrderFragment mapper.
 */
object OrdersQueryReader : (ResponseReader) -> OrderFragment {
    override fun invoke(reader: ResponseReader): OrderFragment {
        return OrderFragment.OrderFragmentMapper.map(reader)
    }
}
