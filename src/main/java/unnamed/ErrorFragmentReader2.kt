/*
 * Single-argument function object that passes the whole reader to
 * ErrorFragment.ErrorFragmentMapper.read, so the fragment's parsing rules live there.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ErrorFragmentReader2 : Lambda<ErrorFragment>(1), Function1<ResponseReader, ErrorFragment> {
    override fun invoke(reader: ResponseReader): ErrorFragment {
        return ErrorFragment.ErrorFragmentMapper.read(reader)
    }
}
