/*
 * Function object around ErrorFragment.Parser.parse; SignInErrorReader passes it to readFragment
 * to get an error's fragment data.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ErrorFragmentReader : (ResponseReader) -> ErrorFragment {
    override fun invoke(reader: ResponseReader): ErrorFragment {
        val fields = ErrorFragment.FIELDS
        return ErrorFragment.Parser.parse(reader)
    }
}
