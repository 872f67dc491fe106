/*
 * Adapts ErrorFragment.Mapper.read into a plain function that turns a ResponseReader into an
 * ErrorFragment.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.ErrorFragment

object ErrorFragmentReader : (ResponseReader) -> ErrorFragment {
    override fun invoke(reader: ResponseReader) = ErrorFragment.Mapper.read(reader)
}
