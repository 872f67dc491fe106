/*
 * Adapts UserFragment.Mapper.map into a plain function value, for use wherever a reader lambda is
 * expected.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

object DelegatingItemReader : (ResponseReader) -> Any {
    override fun invoke(reader: ResponseReader): Any {
        return UserFragment.Mapper.map(reader)
    }
}
