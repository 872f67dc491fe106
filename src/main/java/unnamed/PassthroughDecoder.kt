/*
 * Hands the reader straight to UserFragment.Mapper, so the result is whatever that mapper returns.
 */
package unnamed

import app.fragments.UserFragment
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object PassthroughDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        return UserFragment.Mapper.map(reader)
    }
}
