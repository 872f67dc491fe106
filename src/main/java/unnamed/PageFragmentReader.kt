/*
 * Casts its argument to ResponseReader and delegates to ErrorFragment.ErrorFragmentMapper to read
 * an ErrorFragment.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.ErrorFragment

object PageFragmentReader : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val reader = p1 as ResponseReader
        return ErrorFragment.ErrorFragmentMapper.read(reader)
    }

}
