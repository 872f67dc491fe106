/*
 * Casts its argument to ResponseReader and returns the ErrorFragment read by
 * ErrorFragment.ErrorFragmentMapper.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.ErrorFragment

object PageFragmentsReader : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val reader = p1 as ResponseReader
        return ErrorFragment.ErrorFragmentMapper.read(reader)
    }
}
