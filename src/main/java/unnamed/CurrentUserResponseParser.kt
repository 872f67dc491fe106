/*
 * Delegates parsing to ErrorFragment.ErrorFragmentMapper and returns its result typed only as
 * Any?.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

object CurrentUserResponseParser : (ResponseReader) -> Any? {
    override fun invoke(p1: ResponseReader): Any? {
        val fields = ErrorFragment.FIELDS
        return ErrorFragment.ErrorFragmentMapper.read(p1)
    }
}
