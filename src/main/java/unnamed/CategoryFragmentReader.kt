/*
 * Wraps CategoryFragment.Parser.parse in a function object so it can be passed wherever a reader
 * lambda is expected.
 */
package unnamed

import app.fragments.CategoryFragment
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryFragmentReader : (ResponseReader) -> CategoryFragment {
    override fun invoke(reader: ResponseReader): CategoryFragment {
        val fields = CategoryFragment.FIELDS
        return CategoryFragment.Parser.parse(reader)
    }
}
