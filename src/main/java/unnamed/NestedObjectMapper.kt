/*
 * Casts the Any argument to ResponseReader, failing with ClassCastException for any other value,
 * and returns the mapped user order fragment as Any.
 */
package unnamed

import app.fragments.UserOrderFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Delegates straight to UserOrderFragment.UserOrderFragmentMapper, with no typename wrapper.
 */
object NestedObjectMapper : Lambda<Any>(1), Function1<Any, Any> {


    override fun invoke(reader: Any): Any {
        reader as ResponseReader

        return UserOrderFragment.UserOrderFragmentMapper.map(reader)
    }

}
