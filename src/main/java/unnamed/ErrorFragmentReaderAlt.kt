/*
 * Wraps ErrorFragment.ErrorFragmentMapper.read as a function object, so code that expects a
 * (ResponseReader) -> ErrorFragment can be passed this directly.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.ErrorFragment

object ErrorFragmentReaderAlt  : (ResponseReader) -> ErrorFragment {
    override fun invoke(reader: ResponseReader) = ErrorFragment.ErrorFragmentMapper.read(reader)
}
