/*
 * Wraps ErrorFragment's own mapper as a function type, passing the reader straight through without
 * reading any field here.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMapper : (ResponseReader) -> ErrorFragment {
    override fun invoke(reader: ResponseReader): ErrorFragment {
        return ErrorFragment.ErrorFragmentMapper.read(reader)
    }
}
