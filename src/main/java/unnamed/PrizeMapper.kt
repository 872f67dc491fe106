/*
 * Passes the reader to ErrorFragment.ErrorFragmentMapper.read, so it can be used as a plain
 * function value.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

object PrizeMapper : Lambda<ErrorFragment>(1),
    (ResponseReader) -> ErrorFragment {
    override fun invoke(reader: ResponseReader): ErrorFragment {
        return ErrorFragment.ErrorFragmentMapper.read(reader)
    }
}
